/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package protect.strings;

import java.nio.charset.StandardCharsets;

public final class PrimaryStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
