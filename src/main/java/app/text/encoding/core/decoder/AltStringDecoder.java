/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.text.encoding.core.decoder;

import java.nio.charset.StandardCharsets;

public final class AltStringDecoder {
    public static String decodeXor(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
