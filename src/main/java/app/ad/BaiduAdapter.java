/*
 * Routes ad requests to one of five agents by the string type on each AdParam: "msg", "video",
 * "plaque", "plaqueVideo" and "splash". init creates the agents and must run before any other
 * call, since every routing method dereferences them. loadAD prepares an ad and openAD shows it,
 * passing an AdContainer to the feed, interstitial and splash agents. Unknown types are reported
 * back through the AdParam, while clearTimeOutAd and closeAD silently ignore types they do not
 * handle.
 */
package app.ad;

import android.app.Activity;
import android.util.Log;

import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import base.adsdk.core.platform.Logger3;
import base.adsdk.core.platform.TimeRange;
import base.adsdk.support.common.util.ThreadUtils;
import ad.express.agent.BaiduFeedAgent;
import ad.express.agent.BaiduFullScreenAgent;
import ad.express.agent.BaiduInterstitialAgent;
import ad.express.agent.BaiduSplashAgent;
import base.baidu.agent.BaiduSplashManager;
import ad.express.agent.RewardVideoManager;

public class BaiduAdapter extends TimeRange {
	
	public static String TAG = "ad-baidu";
	/**
	 * Feed agent, and the only agent that receives the app id, in loadAdSource.
	 */
	private BaiduFeedAgent messageAd ;
	private BaiduSplashAgent splashAd;
	private BaiduInterstitialAgent plaqueAd;
	private RewardVideoManager videoAd;
	private BaiduFullScreenAgent plaqueVideoAd;

	@Override
	public String getName() {
		return "baidu";
	}
	
	@Override
	public void checkAD(final AdParam item) {
	}

	@Override
	public void clearTimeOutAd(AdParam item) {
		String key = item.getType();
		// "msg" has no case here, so feed ads fall to the default branch and nothing is cleared
		// for them.
		switch (key) {
			case "video":
				videoAd.clearTimeOutAd(item);
				break;
			case "plaque":
				plaqueAd.clearTimeOutAd(item);
				break;
			case "plaqueVideo":
				plaqueVideoAd.clearTimeOutAd(item);
			break;
			case "splash":
				splashAd.clearTimeOutAd(item);
				break;
			default:
			break;
		}
	}

	@Override
	public void closeAD(AdParam item) {
		String key = item.getType();
		// Only feed ads support closing; every other type just logs and returns.
		switch (key) {
			case "msg":
				messageAd.closeMsg(item);
				break;
			default:
				Log.i("baidu", "没有该广告类型");
				break;
		}
	}

	@Override
	public boolean init(Activity activity) {
		messageAd = new BaiduFeedAgent();
		splashAd = new BaiduSplashAgent();
		plaqueAd = new BaiduInterstitialAgent();
		videoAd = new RewardVideoManager();
		plaqueVideoAd = new BaiduFullScreenAgent();
	    // The agents are created before super.init, so they already exist when the base class
	    // initializes.
	    super.init(activity);
		return true;
	}

	@Override
	public void loadAD(final AdParam item) {
		String key = item.getType();
		Log.i(TAG, "loadAD type "+key);
		// Stays null for types handled inline; only the delayed cases assign it.
		Runnable r=null;
		// Interstitial and splash ads are loaded after a two-second delay.
		switch (key) {
			case "msg":
				messageAd.loadMsg(item);
				break;
			case "video":
				videoAd.loadRewardVideo(item);
				break;
			case "plaque":
				r = new Runnable() {
					@Override
					public void run() {
						plaqueAd.loadIntersitial(item);
					}
				};
				ThreadUtils.postDelayed(r,2000);
				break;
			case "plaqueVideo":
				plaqueVideoAd.loadFullScreenVideo(item);
				break;
			case "splash":
				r = new Runnable() {
					@Override
					public void run() {
						splashAd.loadSplash(item);
					}
				};
				ThreadUtils.postDelayed(r,2000);
				break;
			default:
				// Unknown types go back to the caller through reportError rather than being
				// dropped.
				item.reportError("", "Pexin don't have this type Ad");
				break;
		}
	}

	@Override
	public void openAD(final AdParam item, final AdContainer container) {
		String key = item.getType();
		Log.i(TAG, "openAD type " + key);
		switch (key) {
			case "msg":
				messageAd.openMsg(item, container);
				break;
			case "video":
				videoAd.openRewardVideo(item);
				break;
			case "plaque":
				plaqueAd.openIntersitial(item, container);
				break;

			case "plaqueVideo":
				plaqueVideoAd.openFullScreenVideo(item);
				break;
			case "splash":
				splashAd.openSplash(item, container);
				break;
			default:
				// Here unknown types are reported with reportFailNoCode.
				item.reportFailNoCode("", "Pexin doesn't have this type Ad");
				break;
		}
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void loadAdSource(Logger3 t) {
		Log.i(TAG, "百度初始化" );
	    // Only the feed agent is initialized with the app id from the Logger3 source; the other
	    // agents get nothing here.
	    messageAd.init(t.getAppId());
	}


	public void openSplash(String title, String appId, String adId, String extra){
		Log.i(TAG, "百度开屏"+title);
		// Bypasses the agents and calls the BaiduSplashManager singleton directly with title, app
		// id and ad id.
		BaiduSplashManager.getInstance().openSplash(title,appId,adId);
	}

}
