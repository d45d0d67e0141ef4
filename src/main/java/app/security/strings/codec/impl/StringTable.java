/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.security.strings.codec.impl;

import java.nio.charset.StandardCharsets;

public final class StringTable {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
