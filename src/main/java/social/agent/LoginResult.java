/*
 * Login result that adds a loginType entry, written as decimal text, to the base map.
 */
package social.agent;

import java.util.HashMap;

public class LoginResult extends SocialResult {

    public int loginType = 0;

    @Override
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
        map.put("loginType", String.valueOf(this.loginType));
    }
}
