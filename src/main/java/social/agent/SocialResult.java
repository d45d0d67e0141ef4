/*
 * Base outcome of an agent operation: a return code and reason text, which fillMap writes into the
 * map that callbacks send to native code; subclasses override fillMap, call super, then add keys,
 * and describe returns that map as text.
 */
package social.agent;

import java.util.HashMap;

public class SocialResult {

    public int retCode = 0;
    public String reason = "";

    public String describe() {
        final HashMap<String, String> map = new HashMap<String, String>();
        this.fillMap(map);
        return map.toString();
    }

    public int getRetCode() {
        return this.retCode;
    }

    public void fillMap(HashMap<String, String> map) {
        map.put("retCode", String.valueOf(this.getRetCode()));
        map.put("reason", this.getReason());
    }

    public void setRetCode(int code) {
        this.retCode = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
