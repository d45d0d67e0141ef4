/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.security.strings.cipher.impl;

import java.nio.charset.StandardCharsets;

public final class StringCipher {
    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
