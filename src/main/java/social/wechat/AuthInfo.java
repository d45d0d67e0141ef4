package social.wechat;

import social.agent.SocialResult;

/** What WeChat's SendAuth answer carries. */
public class AuthInfo extends SocialResult {
    public String code;
    public String state;
    public String url;
    public String lang;
    public String country;
}
