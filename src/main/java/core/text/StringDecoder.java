/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package core.text;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static final class ByteStringDecoder {
        public static final class PrimaryDecoder {
            public static String decode(byte[] bytes, int key) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
        }

        public static final class StringDecoder2 {
            public static String decode(byte[] bytes, int key) {
                return new String(bytes, StandardCharsets.UTF_8);
            }
        }
    }
}
