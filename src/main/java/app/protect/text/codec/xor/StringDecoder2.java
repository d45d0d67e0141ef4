/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.protect.text.codec.xor;

import java.nio.charset.StandardCharsets;

public final class StringDecoder2 {
    public static String decodeXor(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
