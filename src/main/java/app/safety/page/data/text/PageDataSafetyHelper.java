/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.safety.page.data.text;

import java.nio.charset.StandardCharsets;

public final class PageDataSafetyHelper {
    public static String generatePageRiskId(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
