/*
 * Forwards game analytics from the SdkPlugin hooks to the Umeng SDK. At application start it
 * pre-initialises the SDK with the app key from metadata and the channel. init runs UMC.initCommon
 * once, and the lifecycle hooks report to MobclickAgent only after that. Level, payment, item and
 * page calls go straight to UMGameAgent or MobclickAgent, and level reports and custom events are
 * also sent through UMC.kafkaEvent. The initialized flag is the only state these methods share.
 */
package app.umeng.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.nat.bridge.UMC;
import androidx.appcompat.app.nat.bridge.Utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import sdk.plugin.base.SdkPlugin;
import sdk.plugin.core.common.utils.Logger2;
import sdk.plugin.core.common.utils.DeviceTypeUtil;

public class UmengAnalyticsPlugin extends SdkPlugin {
    /**
     * Set by init and read by onResume, onPause and onDestroy; it is public, so other code can
     * also change it.
     */
    public boolean initialized = false;

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    public static String[] getTestDeviceInfo(Context context){
        // Returns a two-element array whose entries stay null when context is null or a lookup
        // throws; if the second lookup throws, the first value is kept.
        String[] devInfo=new String[2];
        if(context!=null){
            try {
                devInfo[0]= DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1]=DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return devInfo;
    }

    @Override
    public void applicationAttachBaseContext(Application context) {
    }

    @Override
    public void applicationOnCreate(Application context) {
        // Reads the UMENG_APPKEY metadata entry as the key passed to preInit.
        String openId=DeviceTypeUtil.getMetaData(context, "UMENG_APPKEY");
        UMConfigure.preInit(context, openId, Utils.getChannel());
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // Lifecycle reports are dropped until init has run.
        if(!initialized){
            return;
        }
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        if(!initialized){
            return;
        }
        MobclickAgent.onPause(activity);
    }
    @Override
    public void onDestroy(Activity activity) {
        if(!initialized){
            return;
        }
       // Once initialized, every activity destroy calls onKillProcess.
       MobclickAgent.onKillProcess(activity);
    }

    @Override
    public boolean init(Context context){
        // initCommon runs only on the first call; later calls just return true.
        if(!initialized){
          UMC.initCommon(context);
        }
        initialized=true;
        return true;
    }

    @Override
    public void setOpenGLContext(GL10 context){
    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
        // Status codes in the level report are 0 for start, 1 for finish and -1 for fail; start
        // sends an empty score.
        reportLevel(0,level,"");
    }

    @Override
    public void finishLevel(String level,String score) {
        UMGameAgent.finishLevel(level);
        reportLevel(1,level,score);
    }

    @Override
    public void failLevel(String level,String score) {
        UMGameAgent.failLevel(level);
        reportLevel(-1,level,score);
    }


    /**
     * Every value is sent as a string; for example, finishLevel("3","120") sends game_status "1",
     * game_level "3" and game_score "120".
     */
    public final void reportLevel(int status,String level,String score){
        HashMap<String,String> map=new HashMap<>();
        map.put("game_status",""+status);
        map.put("game_level",level);
        map.put("game_score",score);
        UMC.kafkaEvent("um_plus_game_level",UMC.fixMaps(map));
    }
    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }


    @Override
    public void pay(double cash, double coin, int source) {
        UMGameAgent.pay(cash, coin,mapPayChannel(source));
    }
    @Override
    public void pay(double cash, String item, int amount, double price, int source) {
        UMGameAgent.pay(cash, item, amount, price,mapPayChannel(source));
    }

    // 支付来源映射：1-29 加 20，100-149 减 50，其余及越界结果均为 1
    public static int mapPayChannel(int channel){
        int payChan=1;
        if(channel>=1&&channel<30){
            payChan=channel+20;
        }
        // The two ranges do not overlap, so at most one branch changes payChan.
        if(channel>=100&&channel<150){
            payChan=channel+50-100;
        }
        // For example, source 7 maps to 27 and source 130 maps to 80, while 0, 30 or 150 keep the
        // default of 1.
        return (payChan>0&&payChan<100)?payChan:1;
    }

    @Override
    public void buy(String item, int amount, double price) {
        UMGameAgent.buy(item, amount, price);
    }

    @Override
    public void use(String item, int amount, double price) {
        UMGameAgent.use(item, amount, price);
    }

    @Override
    public void bonus(double coin, int source) {
        UMGameAgent.bonus(coin, source);
    }

    @Override
    public void bonus(String item,int amount, double price,int source) {
        UMGameAgent.bonus(item, amount, price, source);
    }

    @Override
    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void event(Context context, String eventId) {
        // Passes a null map, which the three-argument overload hands to UMC.fixMaps.
        event(context, eventId, (HashMap) null);
    }

    @Override
    public void event(Context context, String eventId, String label) {
        HashMap<String, String> map = new HashMap<>();
        // The label is stored under the event id itself as its key, so event(ctx,"share","wx")
        // sends the map {share=wx}.
        map.put(eventId,label);
        event(context,eventId,map);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> map) {
        // The fixed map goes to both UMC.kafkaEvent and Umeng, so both receive the same
        // parameters.
        HashMap fixed=UMC.fixMaps(map);
        UMC.kafkaEvent(eventId,fixed);
        Logger2.log("tj-umeng", "event " + eventId + "   , " + fixed);
        // An empty parameter map is sent to Umeng as null.
        if(fixed.size()==0){
            MobclickAgent.onEventObject(context, eventId, null);
        }else{
            MobclickAgent.onEventObject(context, eventId, fixed);
        }
    }

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> map, int value) {
        // Passes the caller's map unchanged, without UMC.fixMaps or the kafka copy.
        MobclickAgent.onEventValue(context, eventId, map, value);
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }
    @Override
    public void profileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    @Override
    public void profileSignIn(String type, String id) {
        MobclickAgent.onProfileSignIn(type, id);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onActivityResult(Activity activity,int requestCode, int resultCode, Intent data) {

    }
}
