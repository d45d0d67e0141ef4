/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.lifecycle.source;

public final class StringDecoder {
    public static String getPreview() {
        return "";
    }
}
