/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.support.strings.crypto.codec;

import java.nio.charset.StandardCharsets;

public final class DateFormats {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
