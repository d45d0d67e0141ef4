package sdk.channel.reader.apk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an APK channel reader library (not served): reads the channel that a packer wrote
 * into an APK, from the APK Signing Block (V2, pair id 0x881155ff) or from the ZIP comment (V1:
 * channel bytes, their length as a little-endian short, then the magic "ltlovezh"). Answers null
 * when the file has none or can't be read.
 */
public final class ApkChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private ApkChannelReader() {
    }

    public static String readV2Channel(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            long cdOffset = readUInt(f, eocd + 16);
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long size = footer.getLong();
            if (footer.getLong() != SIG_BLOCK_MAGIC_LO || footer.getLong() != SIG_BLOCK_MAGIC_HI) return null;
            long start = cdOffset - size - 8;
            if (size < 24 || start < 0 || size > Integer.MAX_VALUE) return null;
            ByteBuffer pairs = read(f, start + 8, (int) (size - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int id = pairs.getInt();
                byte[] value = new byte[(int) len - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static String readV1Channel(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            int commentLength = read(f, eocd + 20, 2).getShort() & 0xffff;
            if (commentLength < V1_MAGIC.length + 2) return null;
            ByteBuffer comment = read(f, eocd + 22, commentLength);
            byte[] magic = new byte[V1_MAGIC.length];
            comment.position(commentLength - V1_MAGIC.length);
            comment.get(magic);
            if (!java.util.Arrays.equals(magic, V1_MAGIC)) return null;
            int length = comment.getShort(commentLength - V1_MAGIC.length - 2) & 0xffff;
            int from = commentLength - V1_MAGIC.length - 2 - length;
            if (from < 0) return null;
            return new String(comment.array(), from, length, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The end-of-central-directory record's offset: its signature, searched back over the comment's largest size. */
    private static long findEocd(RandomAccessFile f) throws IOException {
        long fileLength = f.length();
        if (fileLength < 22) return -1;
        int span = (int) Math.min(fileLength, 22 + 0xffff);
        ByteBuffer tail = read(f, fileLength - span, span);
        for (int i = span - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == span - 22 - i) {
                return fileLength - span + i;
            }
        }
        return -1;
    }

    private static long readUInt(RandomAccessFile f, long at) throws IOException {
        return read(f, at, 4).getInt() & 0xffffffffL;
    }

    private static ByteBuffer read(RandomAccessFile f, long at, int length) throws IOException {
        byte[] bytes = new byte[length];
        f.seek(at);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
