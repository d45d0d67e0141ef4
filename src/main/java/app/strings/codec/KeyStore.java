/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.strings.codec;

import java.nio.charset.StandardCharsets;

public final class KeyStore {
    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
