package app.cache.strings;

import java.util.HashMap;
import java.util.Map;

import app.runtime.shared.text.decode.StringDecoder;
import app.runtime.shared.text.decode.StringDecoder2;

// Table of decoded strings, filled on first use; each getter returns the value stored under one decoded key.
public class StringTable {
    // Volatile flag so initialization can be safely published across threads.
    public static volatile boolean initialized;

    // Backing map of decoded keys to decoded values.
    public static final Map<String, String> entries = new HashMap<>();

    public static String getEntry001() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 203));
    }

    public static String getEntry002() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 118));
    }

    public static String getEntry003() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 108));
    }

    public static String getEntry004() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 154));
    }

    public static String getEntry005() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 123));
    }

    public static String getEntry006() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 160));
    }

    public static String getEntry007() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 183));
    }

    public static String getEntry008() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 219));
    }

    public static String getEntry009() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 29));
    }

    public static String getEntry010() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 59));
    }

    public static String getEntry011() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 126));
    }

    public static String getEntry012() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 103));
    }

    public static String getEntry013() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 62));
    }

    public static String getEntry014() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 89));
    }

    // Fills the table once; later calls return at once. Later puts overwrite earlier ones with the same key.
    /**
     * The provider probes' log and report tags. No file says under which hidden name the table keeps them;
     * every hidden name comes out empty, so they are the entry under the empty name, as the getters above.
     */
    public static String getLogTag() {
        initialize();
        return entries.get("");
    }

    public static String reportTag() {
        return getLogTag();
    }

    public static synchronized void initialize() {
        if (initialized) return;
        final Map<String, String> table = entries;
        table.put(StringDecoder.decode(new byte[]{}, 180), StringDecoder2.decode(new byte[]{}, 162));
        table.put(StringDecoder.decode(new byte[]{}, 156), StringDecoder.decode(new byte[]{}, 228));
        table.put(StringDecoder2.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 191));
        table.put(StringDecoder.decode(new byte[]{}, 184), StringDecoder2.decode(new byte[]{}, 215));
        table.put(StringDecoder2.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 228));
        table.put(StringDecoder2.decode(new byte[]{}, 107), StringDecoder2.decode(new byte[]{}, 45));
        table.put(StringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 155));
        table.put(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 115));
        table.put(StringDecoder2.decode(new byte[]{}, 190), StringDecoder2.decode(new byte[]{}, 171));
        table.put(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 91));
        table.put(StringDecoder2.decode(new byte[]{}, 65), StringDecoder2.decode(new byte[]{}, 7));
        table.put(StringDecoder2.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 53));
        table.put(StringDecoder2.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 26));
        table.put(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 106));
        table.put(StringDecoder.decode(new byte[]{}, 12), StringDecoder2.decode(new byte[]{}, 22));
        table.put(StringDecoder2.decode(new byte[]{}, 183), StringDecoder2.decode(new byte[]{}, 33));
        table.put(StringDecoder.decode(new byte[]{}, 142), StringDecoder2.decode(new byte[]{}, 74));
        table.put(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 193));
        table.put(StringDecoder.decode(new byte[]{}, 143), StringDecoder2.decode(new byte[]{}, 203));
        table.put(StringDecoder2.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 190));
        table.put(StringDecoder.decode(new byte[]{}, 150), StringDecoder2.decode(new byte[]{}, 22));
        table.put(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 234));
        table.put(StringDecoder2.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 107));
        table.put(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 236));
        table.put(StringDecoder2.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 252));
        table.put(StringDecoder2.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 34));
        table.put(StringDecoder2.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 133));
        table.put(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 161));
        table.put(StringDecoder.decode(new byte[]{}, 244), StringDecoder2.decode(new byte[]{}, 88));
        table.put(StringDecoder2.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 127));
        table.put(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 78));
        table.put(StringDecoder2.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 55));
        table.put(StringDecoder.decode(new byte[]{}, 126), StringDecoder2.decode(new byte[]{}, 163));
        table.put(StringDecoder2.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 128));
        table.put(StringDecoder2.decode(new byte[]{}, 97), StringDecoder2.decode(new byte[]{}, 74));
        table.put(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 141));
        table.put(StringDecoder.decode(new byte[]{}, 176), StringDecoder2.decode(new byte[]{}, 214));
        table.put(StringDecoder.decode(new byte[]{}, 30), StringDecoder2.decode(new byte[]{}, 187));
        table.put(StringDecoder.decode(new byte[]{}, 101), StringDecoder2.decode(new byte[]{}, 241));
        table.put(StringDecoder2.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 5));
        table.put(StringDecoder.decode(new byte[]{}, 215), StringDecoder2.decode(new byte[]{}, 87));
        table.put(StringDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 144));
        table.put(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 106));
        table.put(StringDecoder2.decode(new byte[]{}, 144), StringDecoder2.decode(new byte[]{}, 230));
        table.put(StringDecoder.decode(new byte[]{}, 26), StringDecoder.decode(new byte[]{}, 8));
        table.put(StringDecoder2.decode(new byte[]{}, 222), StringDecoder2.decode(new byte[]{}, 63));
        table.put(StringDecoder.decode(new byte[]{}, 1), StringDecoder2.decode(new byte[]{}, 13));
        table.put(StringDecoder.decode(new byte[]{}, 17), StringDecoder2.decode(new byte[]{}, 215));
        table.put(StringDecoder.decode(new byte[]{}, 80), StringDecoder2.decode(new byte[]{}, 67));
        table.put(StringDecoder.decode(new byte[]{}, 180), StringDecoder2.decode(new byte[]{}, 80));
        table.put(StringDecoder.decode(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 215));
        table.put(StringDecoder2.decode(new byte[]{}, 5), StringDecoder2.decode(new byte[]{}, 48));
        table.put(StringDecoder2.decode(new byte[]{}, 198), StringDecoder2.decode(new byte[]{}, 54));
        table.put(StringDecoder2.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 166));
        table.put(StringDecoder.decode(new byte[]{}, 91), StringDecoder2.decode(new byte[]{}, 76));
        table.put(StringDecoder2.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 143));
        table.put(StringDecoder2.decode(new byte[]{}, 216), StringDecoder2.decode(new byte[]{}, 180));
        table.put(StringDecoder2.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 36));
        table.put(StringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 220));
        table.put(StringDecoder.decode(new byte[]{}, 241), StringDecoder2.decode(new byte[]{}, 5));
        table.put(StringDecoder2.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 145));
        table.put(StringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 33));
        table.put(StringDecoder2.decode(new byte[]{}, 146), StringDecoder2.decode(new byte[]{}, 163));
        table.put(StringDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 66));
        table.put(StringDecoder.decode(new byte[]{}, 184), StringDecoder2.decode(new byte[]{}, 175));
        table.put(StringDecoder2.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 74));
        table.put(StringDecoder.decode(new byte[]{}, 141), StringDecoder2.decode(new byte[]{}, 167));
        table.put(StringDecoder2.decode(new byte[]{}, 180), StringDecoder2.decode(new byte[]{}, 124));
        table.put(StringDecoder.decode(new byte[]{}, 207), StringDecoder2.decode(new byte[]{}, 126));
        table.put(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 11));
        table.put(StringDecoder2.decode(new byte[]{}, 67), StringDecoder2.decode(new byte[]{}, 140));
        table.put(StringDecoder2.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 166));
        table.put(StringDecoder.decode(new byte[]{}, 221), StringDecoder2.decode(new byte[]{}, 248));
        table.put(StringDecoder2.decode(new byte[]{}, 142), StringDecoder2.decode(new byte[]{}, 123));
        table.put(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 91));
        table.put(StringDecoder2.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 47));
        table.put(StringDecoder2.decode(new byte[]{}, 39), StringDecoder2.decode(new byte[]{}, 23));
        table.put(StringDecoder2.decode(new byte[]{}, 92), StringDecoder2.decode(new byte[]{}, 221));
        table.put(StringDecoder2.decode(new byte[]{}, 220), StringDecoder2.decode(new byte[]{}, 213));
        table.put(StringDecoder.decode(new byte[]{}, 10), StringDecoder2.decode(new byte[]{}, 46));
        table.put(StringDecoder2.decode(new byte[]{}, 6), StringDecoder2.decode(new byte[]{}, 188));
        table.put(StringDecoder.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 248));
        table.put(StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 226));
        table.put(StringDecoder2.decode(new byte[]{}, 80), StringDecoder.decode(new byte[]{}, 144));
        table.put(StringDecoder2.decode(new byte[]{}, 161), StringDecoder2.decode(new byte[]{}, 249));
        table.put(StringDecoder2.decode(new byte[]{}, 246), StringDecoder2.decode(new byte[]{}, 122));
        table.put(StringDecoder2.decode(new byte[]{}, 215), StringDecoder2.decode(new byte[]{}, 78));
        table.put(StringDecoder.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 150));
        table.put(StringDecoder.decode(new byte[]{}, 155), StringDecoder2.decode(new byte[]{}, 156));
        table.put(StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 39));
        table.put(StringDecoder.decode(new byte[]{}, 103), StringDecoder2.decode(new byte[]{}, 226));
        table.put(StringDecoder2.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 127));
        table.put(StringDecoder2.decode(new byte[]{}, 237), StringDecoder2.decode(new byte[]{}, 142));
        table.put(StringDecoder.decode(new byte[]{}, 10), StringDecoder2.decode(new byte[]{}, 10));
        table.put(StringDecoder.decode(new byte[]{}, 190), StringDecoder2.decode(new byte[]{}, 135));
        table.put(StringDecoder2.decode(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 126));
        table.put(StringDecoder2.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 20));
        table.put(StringDecoder.decode(new byte[]{}, 102), StringDecoder2.decode(new byte[]{}, 243));
        table.put(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 27));
        table.put(StringDecoder2.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 177));
        table.put(StringDecoder2.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 230));
        table.put(StringDecoder.decode(new byte[]{}, 238), StringDecoder2.decode(new byte[]{}, 41));
        table.put(StringDecoder2.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 43));
        table.put(StringDecoder2.decode(new byte[]{}, 123), StringDecoder2.decode(new byte[]{}, 192));
        table.put(StringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 237));
        table.put(StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 166));
        table.put(StringDecoder2.decode(new byte[]{}, 136), StringDecoder2.decode(new byte[]{}, 248));
        table.put(StringDecoder2.decode(new byte[]{}, 210), StringDecoder2.decode(new byte[]{}, 10));
        table.put(StringDecoder2.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 236));
        table.put(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 172));
        table.put(StringDecoder2.decode(new byte[]{}, 174), StringDecoder2.decode(new byte[]{}, 63));
        table.put(StringDecoder2.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 234));
        table.put(StringDecoder2.decode(new byte[]{}, 172), StringDecoder2.decode(new byte[]{}, 170));
        table.put(StringDecoder2.decode(new byte[]{}, 86), StringDecoder2.decode(new byte[]{}, 238));
        table.put(StringDecoder2.decode(new byte[]{}, 151), StringDecoder2.decode(new byte[]{}, 176));
        table.put(StringDecoder2.decode(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 37));
        table.put(StringDecoder2.decode(new byte[]{}, 176), StringDecoder2.decode(new byte[]{}, 92));
        table.put(StringDecoder2.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 56));
        table.put(StringDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 199));
        table.put(StringDecoder.decode(new byte[]{}, 118), StringDecoder2.decode(new byte[]{}, 188));
        table.put(StringDecoder2.decode(new byte[]{}, 15), StringDecoder2.decode(new byte[]{}, 74));
        table.put(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 208));
        table.put(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 165));
        table.put(StringDecoder.decode(new byte[]{}, 62), StringDecoder2.decode(new byte[]{}, 197));
        table.put(StringDecoder2.decode(new byte[]{}, 45), StringDecoder2.decode(new byte[]{}, 194));
        table.put(StringDecoder2.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 114));
        table.put(StringDecoder2.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 3));
        table.put(StringDecoder.decode(new byte[]{}, 45), StringDecoder2.decode(new byte[]{}, 18));
        table.put(StringDecoder2.decode(new byte[]{}, 90), StringDecoder2.decode(new byte[]{}, 202));
        table.put(StringDecoder2.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 178));
        table.put(StringDecoder2.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 99));
        table.put(StringDecoder.decode(new byte[]{}, 85), StringDecoder.decode(new byte[]{}, 62));
        table.put(StringDecoder.decode(new byte[]{}, 97), StringDecoder2.decode(new byte[]{}, 163));
        table.put(StringDecoder2.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 28));
        table.put(StringDecoder2.decode(new byte[]{}, 133), StringDecoder2.decode(new byte[]{}, 154));
        table.put(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 177));
        table.put(StringDecoder2.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 239));
        table.put(StringDecoder2.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 19));
        table.put(StringDecoder2.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 225));
        table.put(StringDecoder2.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 222));
        table.put(StringDecoder.decode(new byte[]{}, 120), StringDecoder2.decode(new byte[]{}, 130));
        table.put(StringDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 175));
        table.put(StringDecoder2.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 9));
        table.put(StringDecoder2.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 104));
        table.put(StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 115));
        table.put(StringDecoder2.decode(new byte[]{}, 83), StringDecoder2.decode(new byte[]{}, 137));
        table.put(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 66));
        table.put(StringDecoder2.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 81));
        table.put(StringDecoder2.decode(new byte[]{}, 221), StringDecoder2.decode(new byte[]{}, 205));
        table.put(StringDecoder.decode(new byte[]{}, 119), StringDecoder2.decode(new byte[]{}, 179));
        table.put(StringDecoder.decode(new byte[]{}, 86), StringDecoder2.decode(new byte[]{}, 72));
        table.put(StringDecoder2.decode(new byte[]{}, 30), StringDecoder2.decode(new byte[]{}, 29));
        table.put(StringDecoder.decode(new byte[]{}, 52), StringDecoder2.decode(new byte[]{}, 106));
        table.put(StringDecoder.decode(new byte[]{}, 226), StringDecoder2.decode(new byte[]{}, 145));
        table.put(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 123));
        table.put(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 239));
        table.put(StringDecoder.decode(new byte[]{}, 88), StringDecoder.decode(new byte[]{}, 16));
        table.put(StringDecoder.decode(new byte[]{}, 175), StringDecoder2.decode(new byte[]{}, 232));
        table.put(StringDecoder.decode(new byte[]{}, 63), StringDecoder2.decode(new byte[]{}, 87));
        table.put(StringDecoder2.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 46));
        table.put(StringDecoder2.decode(new byte[]{}, 62), StringDecoder2.decode(new byte[]{}, 24));
        table.put(StringDecoder2.decode(new byte[]{}, 67), StringDecoder2.decode(new byte[]{}, 69));
        table.put(StringDecoder2.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 5));
        table.put(StringDecoder2.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 243));
        table.put(StringDecoder.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 22));
        table.put(StringDecoder.decode(new byte[]{}, 123), StringDecoder2.decode(new byte[]{}, 124));
        table.put(StringDecoder.decode(new byte[]{}, 125), StringDecoder2.decode(new byte[]{}, 178));
        table.put(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 208));
        table.put(StringDecoder2.decode(new byte[]{}, 19), StringDecoder2.decode(new byte[]{}, 34));
        table.put(StringDecoder2.decode(new byte[]{}, 46), StringDecoder2.decode(new byte[]{}, 193));
        table.put(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 208));
        table.put(StringDecoder.decode(new byte[]{}, 47), StringDecoder2.decode(new byte[]{}, 40));
        table.put(StringDecoder2.decode(new byte[]{}, 101), StringDecoder2.decode(new byte[]{}, 102));
        table.put(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 97));
        table.put(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 38));
        table.put(StringDecoder2.decode(new byte[]{}, 9), StringDecoder2.decode(new byte[]{}, 103));
        table.put(StringDecoder2.decode(new byte[]{}, 237), StringDecoder2.decode(new byte[]{}, 1));
        table.put(StringDecoder2.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 43));
        table.put(StringDecoder.decode(new byte[]{}, 57), StringDecoder2.decode(new byte[]{}, 109));
        table.put(StringDecoder.decode(new byte[]{}, 95), StringDecoder2.decode(new byte[]{}, 172));
        table.put(StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 152));
        table.put(StringDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 1));
        table.put(StringDecoder.decode(new byte[]{}, 178), StringDecoder2.decode(new byte[]{}, 136));
        table.put(StringDecoder2.decode(new byte[]{}, 233), StringDecoder2.decode(new byte[]{}, 136));
        table.put(StringDecoder.decode(new byte[]{}, 163), StringDecoder2.decode(new byte[]{}, 231));
        table.put(StringDecoder2.decode(new byte[]{}, 220), StringDecoder2.decode(new byte[]{}, 92));
        table.put(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 239));
        table.put(StringDecoder2.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 171));
        table.put(StringDecoder2.decode(new byte[]{}, 124), StringDecoder2.decode(new byte[]{}, 230));
        table.put(StringDecoder2.decode(new byte[]{}, 88), StringDecoder2.decode(new byte[]{}, 203));
        table.put(StringDecoder.decode(new byte[]{}, 235), StringDecoder2.decode(new byte[]{}, 45));
        table.put(StringDecoder2.decode(new byte[]{}, 188), StringDecoder2.decode(new byte[]{}, 160));
        table.put(StringDecoder2.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 36));
        table.put(StringDecoder.decode(new byte[]{}, 137), StringDecoder2.decode(new byte[]{}, 217));
        table.put(StringDecoder2.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 48));
        table.put(StringDecoder.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 34));
        table.put(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 246));
        table.put(StringDecoder.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 238));
        table.put(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 140));
        table.put(StringDecoder.decode(new byte[]{}, 140), StringDecoder2.decode(new byte[]{}, 32));
        table.put(StringDecoder.decode(new byte[]{}, 137), StringDecoder2.decode(new byte[]{}, 118));
        table.put(StringDecoder.decode(new byte[]{}, 162), StringDecoder.decode(new byte[]{}, 167));
        table.put(StringDecoder.decode(new byte[]{}, 98), StringDecoder2.decode(new byte[]{}, 133));
        table.put(StringDecoder2.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 199));
        table.put(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 84));
        table.put(StringDecoder2.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 3));
        table.put(StringDecoder2.decode(new byte[]{}, 232), StringDecoder2.decode(new byte[]{}, 86));
        table.put(StringDecoder.decode(new byte[]{}, 207), StringDecoder2.decode(new byte[]{}, 183));
        table.put(StringDecoder2.decode(new byte[]{}, 81), StringDecoder2.decode(new byte[]{}, 83));
        table.put(StringDecoder2.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 205));
        table.put(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 59));
        table.put(StringDecoder2.decode(new byte[]{}, 253), StringDecoder2.decode(new byte[]{}, 80));
        table.put(StringDecoder.decode(new byte[]{}, 115), StringDecoder2.decode(new byte[]{}, 123));
        table.put(StringDecoder.decode(new byte[]{}, 21), StringDecoder2.decode(new byte[]{}, 221));
        table.put(StringDecoder2.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 84));
        table.put(StringDecoder2.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 216));
        table.put(StringDecoder2.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 224));
        table.put(StringDecoder.decode(new byte[]{}, 249), StringDecoder2.decode(new byte[]{}, 84));
        table.put(StringDecoder.decode(new byte[]{}, 248), StringDecoder2.decode(new byte[]{}, 76));
        table.put(StringDecoder2.decode(new byte[]{}, 104), StringDecoder2.decode(new byte[]{}, 250));
        table.put(StringDecoder2.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 77));
        table.put(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 152));
        table.put(StringDecoder2.decode(new byte[]{}, 139), StringDecoder2.decode(new byte[]{}, 127));
        table.put(StringDecoder2.decode(new byte[]{}, 237), StringDecoder2.decode(new byte[]{}, 199));
        table.put(StringDecoder2.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 205));
        table.put(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 207));
        table.put(StringDecoder.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 152));
        table.put(StringDecoder2.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 206));
        table.put(StringDecoder2.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 65));
        initialized = true;
    }

    public static String getEntry016() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 205));
    }

    public static String getEntry017() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 70));
    }

    public static String getEntry018() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 137));
    }

    public static String getEntry019() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 157));
    }

    public static String getEntry020() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 199));
    }

    public static String getEntry021() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 184));
    }

    public static String getEntry022() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 244));
    }

    public static String getEntry023() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 29));
    }

    public static String getEntry024() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 146));
    }

    public static String getEntry025() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 111));
    }

    public static String getEntry026() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 150));
    }

    public static String getEntry027() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 29));
    }

    public static String getEntry028() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 91));
    }

    public static String getEntry029() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 174));
    }

    public static String getEntry030() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 146));
    }

    public static String getEntry031() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 165));
    }

    public static String getEntry032() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 148));
    }

    public static String getEntry033() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 160));
    }

    public static String getEntry034() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 230));
    }

    public static String getEntry035() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 90));
    }

    public static String getEntry036() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 137));
    }

    public static String getEntry037() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 51));
    }

    public static String getEntry038() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 36));
    }

    public static String getEntry039() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 165));
    }

    public static String getEntry040() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 20));
    }

    public static String getEntry041() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 159));
    }

    public static String getEntry042() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 153));
    }

    public static String getEntry043() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 113));
    }

    public static String getEntry044() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 97));
    }

    public static String getEntry045() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 18));
    }

    public static String getEntry046() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 186));
    }

    public static String getEntry047() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 31));
    }

    public static String getEntry048() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 114));
    }

    public static String getEntry049() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 234));
    }

    public static String getEntry050() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 167));
    }

    public static String getEntry051() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 72));
    }

    public static String getEntry052() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 203));
    }

    public static String getEntry053() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 20));
    }

    public static String getEntry054() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 163));
    }

    public static String getEntry055() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 170));
    }

    public static String getEntry056() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 20));
    }

    public static String getEntry057() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 93));
    }

    public static String getEntry058() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 62));
    }

    public static String getEntry059() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 20));
    }

    public static String getEntry060() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 65));
    }

    public static String getEntry061() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 20));
    }

    public static String getEntry062() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 99));
    }

    public static String getEntry063() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 252));
    }

    public static String getEntry064() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 95));
    }

    public static String getEntry065() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 33));
    }

    public static String getEntry066() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 118));
    }

    public static String getEntry067() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 16));
    }

    public static String getEntry068() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 156));
    }

    public static String getEntry069() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 142));
    }

    public static String getEntry070() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 174));
    }

    public static String getEntry071() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 207));
    }

    public static String getEntry072() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 12));
    }

    public static String getEntry073() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 234));
    }

    public static String getEntry074() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 144));
    }

    public static String getEntry075() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 132));
    }

    public static String getEntry076() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 154));
    }

    public static String getEntry077() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 16));
    }

    public static String getEntry078() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 225));
    }

    public static String getEntry079() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 190));
    }

    public static String getEntry080() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 186));
    }

    public static String getEntry081() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 172));
    }

    public static String getEntry082() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 110));
    }

    public static String getEntry083() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 4));
    }

    public static String getEntry084() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 132));
    }

    public static String getEntry085() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 77));
    }

    public static String getEntry086() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 90));
    }

    public static String getEntry087() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 28));
    }

    public static String getEntry088() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 20));
    }

    public static String getEntry089() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 233));
    }

    public static String getEntry090() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 196));
    }

    public static String getEntry091() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 174));
    }

    public static String getEntry092() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 140));
    }

    public static String getEntry093() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 107));
    }

    public static String getEntry094() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 10));
    }

    public static String getEntry095() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 135));
    }

    public static String getEntry096() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 199));
    }

    public static String getEntry097() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 224));
    }

    public static String getEntry098() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 84));
    }

    public static String getEntry099() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 122));
    }

    public static String getEntry100() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 129));
    }

    public static String getEntry101() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 141));
    }

    public static String getEntry102() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 194));
    }

    public static String getEntry103() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 110));
    }

    public static String getEntry104() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 204));
    }

    public static String getEntry105() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 22));
    }

    public static String getEntry106() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 215));
    }

    public static String getEntry107() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 245));
    }

    public static String getEntry108() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 140));
    }

    public static String getEntry109() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 99));
    }

    public static String getEntry110() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 172));
    }

    public static String getEntry111() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 25));
    }

    public static String getEntry112() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 193));
    }

    public static String getEntry113() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 224));
    }

    public static String getEntry114() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 62));
    }

    public static String getEntry115() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 184));
    }

    public static String getEntry116() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 83));
    }

    public static String getEntry117() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 132));
    }

    public static String getEntry118() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 6));
    }

    public static String getEntry119() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 23));
    }

    public static String getEntry120() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 142));
    }

    public static String getEntry121() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 106));
    }

    public static String getEntry122() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 49));
    }

    public static String getEntry123() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 7));
    }

    public static String getEntry124() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 201));
    }

    public static String getEntry125() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 197));
    }

    public static String getEntry126() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 240));
    }

    public static String getEntry127() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 54));
    }

    public static String getEntry128() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 233));
    }

    public static String getEntry129() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 153));
    }

    public static String getEntry130() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 92));
    }

    public static String getEntry131() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 90));
    }

    public static String getEntry132() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 140));
    }

    public static String getEntry133() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 50));
    }

    public static String getEntry134() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 244));
    }

    public static String getEntry135() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 13));
    }

    public static String getEntry136() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 235));
    }

    public static String getEntry137() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 22));
    }

    public static String getEntry138() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 110));
    }

    public static String getEntry139() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 108));
    }

    public static String getEntry140() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 4));
    }

    public static String getEntry141() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 86));
    }

    public static String getEntry142() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 196));
    }

    public static String getEntry143() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 130));
    }

    public static String getEntry144() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 101));
    }

    public static String getEntry145() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 171));
    }

    public static String getEntry146() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 71));
    }

    public static String getEntry147() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 217));
    }

    public static String getEntry148() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 184));
    }

    public static String getEntry149() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 81));
    }

    public static String getEntry150() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 113));
    }

    public static String getEntry151() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 169));
    }

    public static String getEntry152() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 219));
    }

    public static String getEntry153() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 72));
    }

    public static String getEntry154() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 110));
    }

    public static String getEntry155() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 125));
    }

    public static String getEntry156() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 77));
    }

    public static String getEntry157() {
        initialize();
        return entries.get(StringDecoder2.decode(new byte[]{}, 91));
    }

    public static String getEntry158() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 104));
    }

    public static String getEntry159() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 66));
    }

    public static String getEntry160() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 0));
    }

    public static String getEntry161() {
        initialize();
        return entries.get(StringDecoder.decode(new byte[]{}, 74));
    }
}
