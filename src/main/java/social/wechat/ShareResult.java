package social.wechat;

import social.agent.SocialResult;

/** The outcome of a share: retCode 1 shared, 2 cancelled, 0 failed. */
public class ShareResult extends SocialResult {
}
