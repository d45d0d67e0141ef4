/*
 * Gives the WeChat pay flow its own result type, reusing SocialResult without adding anything.
 */
package sdk.wxpay;

import social.agent.SocialResult;

public class WxPayReporter extends SocialResult {
}
