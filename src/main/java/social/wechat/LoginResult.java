package social.wechat;

import social.agent.SocialResult;

/** A WeChat login: the auth answer (its code) and the token exchanged for it. */
public class LoginResult extends SocialResult {
    private final AuthInfo authInfo = new AuthInfo();
    private final TokenInfo tokenInfo = new TokenInfo();

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
