/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package core.strings.holder;

import app.decode.ByteDecoder;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static final ByteDecoder decoder = bytes -> new String(bytes, StandardCharsets.UTF_8);
}
