/*
 * Holds the fields of a token answer, filled by parseJson, with errCode telling whether the last
 * parse succeeded.
 */
package social.wechat;

import org.json.JSONObject;

import social.agent.SocialResult;

/** The answer of WeChat's oauth2 access_token / refresh_token call. */
public class TokenInfo extends SocialResult {

    public enum TokenErrorCode {
        ERR_OK,
        ERR_HTTP,
        ERR_JSON,
        ERR_SERVER
    }

    public TokenErrorCode errCode = TokenErrorCode.ERR_OK;
    public String accessToken;
    public String refreshToken;
    public String openId;
    public String unionId;
    public String scope;
    /** Seconds. */
    public long expiresIn;
    /** Milliseconds, when the token was received. */
    public long createTime;

    /** An answer with "errcode" is the server's refusal. */
    public void parseJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // On a refusal only errCode changes; the token fields keep whatever values they had
            // before.
            if (obj.has("errcode")) {
                errCode = TokenErrorCode.ERR_SERVER;
                return;
            }
            // access_token is required: getString throws when it is absent, and the catch sets
            // ERR_JSON. The other keys use opt and fall back to empty strings or 0.
            accessToken = obj.getString("access_token");
            refreshToken = obj.optString("refresh_token");
            openId = obj.optString("openid");
            unionId = obj.optString("unionid");
            scope = obj.optString("scope");
            expiresIn = obj.optLong("expires_in");
            // Taken from the local clock, so createTime + expiresIn * 1000 is the expiry in
            // milliseconds. For example, expires_in 7200 means two hours after receipt.
            createTime = System.currentTimeMillis();
            errCode = TokenErrorCode.ERR_OK;
        } catch (Exception e) {
            errCode = TokenErrorCode.ERR_JSON;
        }
    }
}
