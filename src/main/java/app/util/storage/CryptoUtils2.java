/*
 * Builds short random tags and tokens, order-independent SHA-1 signatures and uppercase hex
 * digests, and wraps CryptoUtils encryption in Base64 using a key derived from DpGlobalConfig.host
 * plus a password. sign and md5Hex both go through digest, which returns null for empty input or
 * an unavailable algorithm. toHex turns null or empty into "", so most failures come back as an
 * empty string. encryptToBase64 and decryptFromBase64 need the same host and key so that deriveKey
 * gives the same 16 characters.
 */
package app.util.storage;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.solvevik.core.DpDebugHelper;
import app.solvevik.core.DpGlobalConfig;

public class CryptoUtils2 {

    public static String randomTag() {
        try {
            String uuid = UUID.randomUUID().toString();
            // Keeps characters 1 to 3 and the last four characters of a random UUID string, seven
            // characters in all. If UUID generation throws, the current time in milliseconds is
            // returned instead.
            String s = uuid.substring(1, 4);
            return s + uuid.substring(uuid.length() - 4);
        } catch (Throwable e) {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    public static String randomToken() {
        if (!DpDebugHelper.DebugFlags.isApiEncrypt()) {
            return "";
        }
        // nextInt(7) gives 0 to 6, so the length is 6 to 12. An MD5 hex string has 32 characters,
        // so a prefix is normally returned. If hashing throws, the length itself becomes the
        // token.
        int position = random.nextInt(7) + 6;
        try {
            String str = md5Hex(UUID.randomUUID().toString());
            if (str.length() <= position) {
                return str;
            }
            return str.substring(0, position);
        } catch (Throwable e) {
        }
        return "" + position;
    }

    public static String sign(String... paramsArray) {
        if (paramsArray != null && paramsArray.length > 0) {
            try {
                List<String> params = new ArrayList<String>();
                for (String str : paramsArray) {
                    if (str != null) {
                        params.add(str);
                    }
                }
                // Null arguments are dropped and the rest are sorted before joining, so argument
                // order does not change the result: sign("b", "a") and sign("a", "b") both hash
                // "ab". If every argument is null, the joined bytes are empty, sha1 returns null
                // and the result is "".
                Collections.sort(params);
                StringBuilder sb = new StringBuilder();
                for (String p : params) {
                    sb.append(p);
                }
                return toHex(sha1(sb.toString().getBytes()));
            } catch (Throwable e) {
            }
        }
        return "";
    }

    public static byte[] sha1(byte[] paramArray) {
        if (paramArray != null && paramArray.length > 0) {
            return digest(paramArray, "SHA1");
        }
        return null;
    }

    public static byte[] digest(byte[] paramArray, String digestName) {
        if (paramArray != null && paramArray.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance(digestName);
                digest.update(paramArray);
                return digest.digest();
            } catch (Throwable e) {
            }
        }
        return null;
    }

    public static String encryptToBase64(String param, String key) {
        String encryptKey = deriveKey(key);
        byte[] data = CryptoUtils.encrypt(param, encryptKey);
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static String decryptFromBase64(String param, String key) {
        String decryptKey = deriveKey(key);
        byte[] raw = Base64.decode(param, Base64.DEFAULT);
        byte[] data = CryptoUtils.decrypt(raw, decryptKey);
        return new String(data);
    }

    public static String deriveKey(String password) {
        // toHex gives uppercase, so the hash is lowercased before the first 16 characters are
        // kept.
        String key = md5Hex(String.format(Locale.getDefault(), "%s%s", DpGlobalConfig.host, password));
        return key.toLowerCase().substring(0, 16);
    }

    public static String md5Hex(byte[] paramArray) {
        if (paramArray != null && paramArray.length > 0) {
            try {
                byte[] bs = md5(paramArray);
                return toHex(bs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static byte[] md5(byte[] paramArray) {
        return digest(paramArray, "MD5");
    }

    public static String md5Hex(String param) {
        if (param != null && param.length() > 0) {
            return md5Hex(param.getBytes());
        }
        return "";
    }

    public static String toHex(byte[] data) {
        if (data == null)
            return "";
        int l = data.length;
        if (l <= 0) {
            return "";
        }
        char[] out = new char[l << 1];
        int i = 0;
        int j = 0;
        while (i < l) {
            // Masking with 0xF0 and 0x0F removes the sign extension of negative bytes: byte 0xAB
            // (-85) gives indexes 10 and 11, which produce "AB".
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
            i++;
        }
        return new String(out);
    }

    /**
     * Seeded once from nanoTime; only randomToken draws from it here.
     */
    public static Random random = new Random(System.nanoTime());

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

}
