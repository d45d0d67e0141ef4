/*
 * Turns a cache key into a file name: the MD5 of its UTF-8 bytes as 32 lowercase hex characters,
 * or the hex of its String hashCode if MD5 is unavailable.
 */
package sdk.core.common.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Cache file names: the MD5 of the key (a URL), in hex. */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String toFileName(String key) {
        try {
            // String.valueOf turns a null key into the text "null", so null still gets a name.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(String.valueOf(key).hashCode());
        }
    }
}
