/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.foundation.common.text.encoding.codec;

public final class StringDecoder {
    public static String currentTag() {
        return "";
    }
}
