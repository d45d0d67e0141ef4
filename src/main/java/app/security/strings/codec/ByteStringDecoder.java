/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.security.strings.codec;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static final class StringDecoder2 {
        public static String decode(byte[] bytes, int key) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
