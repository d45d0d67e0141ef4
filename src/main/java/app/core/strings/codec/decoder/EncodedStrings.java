/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.core.strings.codec.decoder;

import java.nio.charset.StandardCharsets;

public final class EncodedStrings {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
