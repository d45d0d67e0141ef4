/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.protect.strings.codec.runtime;

import java.nio.charset.StandardCharsets;

public final class StringUnmasker {
    public static String unmask(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
