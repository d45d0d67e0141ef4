/*
 * Forwards app tracking events and payments to the Reyun Tracking SDK. init runs once per
 * instance: it turns on SDK debug mode and registers a TrackManager callback that sends each event
 * to reportEvent. reportEvent and both pay overloads call initTracking first, which starts the SDK
 * lazily with the ReYunAppKey meta-data and the channel, and may start a channel request.
 * onDestroy shuts the SDK down, and the other lifecycle and event overrides do nothing.
 */
package app.track.reyun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import com.reyun.tracking.sdk.Tracking;

import java.util.HashMap;
import java.util.Map;

import app.channel.query.ChannelQuery;
import app.core.status.CoreManager;
import app.sdk.core.base.utils.DeviceTypeUtil;
import ad.lib.utils.common.tools.Logger2;
import app.track.manager.TrackAgent;
import app.track.manager.TrackManager;

//、热云统计 track + pay
public class ReyunTracker extends TrackAgent {

    /**
     * Tracking 是否已初始化
     */
    public boolean keyInitialized = false;
    /**
     * Set before the callback is registered, so repeated init calls return true without
     * registering again.
     */
    public boolean initialized = false;
    public static final String TAG = "track-reyun";

    @Override
    public boolean init(Context context) {
        if (initialized) {
            return true;
        }
        initialized = true;
        Logger2.logDebug(TAG, " init    ");
        Tracking.setDebugMode(true);
        TrackManager.getTrackManager().setCallback(new TrackManager.EventCallback() {
            @Override
            public void onEvent(String id, Map<String, String> properties) {
                reportEvent(id, properties);
            }
        });
        return true;
    }

    @Override
    public void event(Context context, String id) {

    }

    @Override
    public void event(Context context, String id, String dsp) {

    }

    @Override
    public void event(Context context, String id, HashMap<String, String> map) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        Tracking.exitSdk();
    }

    @Override
    public void trackEvent(Context context, String tag, HashMap<String, String> map) {

    }

    public void initTracking() {
        if (keyInitialized) {
            return;
        }
        // The flag is set before the SDK call, so if initialisation throws, it is not attempted
        // again.
        keyInitialized = true;
        String key = DeviceTypeUtil.getMetaData(CoreManager.getCoreManager().getContext(), "ReYunAppKey");
        Tracking.initWithKeyAndChannelId(CoreManager.getCoreManager().getApplication(), key, Utils.getChannel());
        // The buy-channel steps run only when the meta-data key is longer than three characters.
        if (key.length() > 3) {
            Utils.delaySetBuyChannel();
            String buyID = Utils.getNormalBuyID();
            // A channel request is made when the buy id is empty or equals "notMatch".
            if (TextUtils.isEmpty(buyID) || TextUtils.equals(buyID, "notMatch")) {
                ChannelQuery channel = new ChannelQuery();
                channel.requestChannel();
            }
        }
    }

    public void reportEvent(String eventType, Map<String, String> properties) {
        Logger2.logDebug(TAG, " report  event = " + eventType + "  , map = " + ((properties != null) ? properties.toString() : "null"));
        initTracking();
        // Matching ignores case, so "Register" or "PAY" also take these branches. register uses
        // the SDK device id as the account id.
        if (eventType.equalsIgnoreCase("register")) {
            Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
        } else if (eventType.equalsIgnoreCase("pay")) {
            // A pay event always reports a payment of 1.0 with way 1. Since 1 is neither 10 nor
            // 11, the way is sent as the string "1".
            pay(1, 1, 1);
        } else if (eventType.equalsIgnoreCase("launch")) {

        } else {
            // Every other type goes to setEvent with its properties unchanged, except launch,
            // which is dropped.
            Tracking.setEvent(eventType, properties);
        }
    }

    @Override
    public void pay(double money, String payway, int coin, double rmb, int way) {
        initTracking();
        long timeStamp = System.currentTimeMillis() + 455;//id的备注参数，仅用于标识一次交易
        String wayStr = way + "";
        // Ways 10 and 11 become named pay types; any other value is sent as its decimal text, so 7
        // becomes "7".
        if (way == 10) {
            wayStr = "alipay";
        } else if (way == 11) {
            wayStr = "weixinpay";
        }
        // The amount is narrowed to float and always reported in CNY.
        Tracking.setPayment(String.valueOf(timeStamp), wayStr, "CNY", (float) money);
    }

    @Override
    public void pay(double money, double rmb, int way) {
        initTracking();
        long timeStamp = System.currentTimeMillis() + 455;//id的备注参数，仅用于标识一次交易
        String wayStr = way + "";
        if (way == 10) {
            wayStr = "alipay";
        } else if (way == 11) {
            wayStr = "weixinpay";
        }
        Tracking.setPayment(String.valueOf(timeStamp), wayStr, "CNY", (float) money);
    }
}
