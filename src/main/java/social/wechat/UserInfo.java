/*
 * Holds a user's profile fields from a userinfo answer, plus an access token set separately.
 * parseJson fills the profile fields and reports whether it succeeded.
 */
package social.wechat;

import org.json.JSONObject;

import social.agent.SocialResult;

/** The answer of WeChat's sns/userinfo call. */
public class UserInfo extends SocialResult {
    public String openId;
    public String unionId;
    public String nickName;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headImgUrl;
    public String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** False for no answer, an answer that is not JSON, or the server's "errcode". */
    public boolean parseJson(String json) {
        if (json == null || json.length() == 0) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("errcode")) {
                return false;
            }
            // openid is required: getString throws when it is absent, and the catch returns false.
            // The other keys fall back to empty strings, or to 0 for sex.
            openId = obj.getString("openid");
            unionId = obj.optString("unionid");
            nickName = obj.optString("nickname");
            sex = obj.optInt("sex");
            province = obj.optString("province");
            city = obj.optString("city");
            country = obj.optString("country");
            headImgUrl = obj.optString("headimgurl");
            // The return code is set to 1 only after a full parse, so a failed parse leaves the
            // inherited return code as it was.
            setRetCode(1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
