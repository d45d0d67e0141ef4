/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package ad.core.text.codec.strings;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static String decodeXor(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
