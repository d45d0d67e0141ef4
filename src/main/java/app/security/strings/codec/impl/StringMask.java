/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.security.strings.codec.impl;

import java.nio.charset.StandardCharsets;

public final class StringMask {
    public static String unmask(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
