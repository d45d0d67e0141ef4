/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app;

import app.decode.ByteDecoder;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    public static final ByteDecoder DECODER = bytes -> new String(bytes, StandardCharsets.UTF_8);
}
