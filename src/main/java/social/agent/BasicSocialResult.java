/*
 * Result with no extra fields; its map holds only retCode and reason.
 */
package social.agent;

import java.util.HashMap;

public class BasicSocialResult extends SocialResult {

    @Override
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
    }
}
