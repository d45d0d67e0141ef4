/*
 * Looks up this install's purchase channel from a remote endpoint and keeps retrying until
 * Utils.getNormalBuyID holds a value other than empty or "notMatch". requestChannel picks the
 * delay from retryCount, then starts a thread that builds a JSON of app and device identifiers and
 * sends it Codec-encoded as a query parameter. On a 200 reply it decodes "msg" and stores the
 * channel through CoreManager, and the group id, plan id and timestamp through PrefsHelper. The
 * same thread sleeps and calls requestChannel again, so retryCount and delayMillis carry state
 * across attempts and threads.
 */
package app.channel.query;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import java.util.ArrayList;

import app.track.sdk.common.net.HttpClient;
import app.track.sdk.common.net.HttpResponse;
import app.track.sdk.common.utils.AdSizeProvider;
import app.track.sdk.common.utils.Codec;
import ad.sdk.common.util.tools.Logger2;
import app.track.sdk.common.utils.PrefsHelper;
import app.core.status.CoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelQuery {

    /**
     * Counts calls that passed the limit check; it drives the delay schedule in requestChannel.
     */
    public int retryCount = 0;
    /**
     * Sleep before the next attempt, in milliseconds; starts at 1 second.
     */
    public int delayMillis = 1000;

    // True for an optionally negative string of digits only.
    public final boolean checkNumeric(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("-")) {
                // A lone "-" leaves an empty string, which fails the match. For example "-12"
                // gives true, while "1.5" and "+5" give false.
                String sub = str.substring(1, str.length());
                if (sub.matches("[0-9]+")) {
                    return true;
                }
            } else {
                if (str.matches("[0-9]+")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void notifyChannelReady() {
        // Sets the channel flag to 1. This runs both when a channel arrives and at attempt 25
        // without one.
        PrefsHelper.putInt("wb_channel_got", 1);
        Logger2.i("track-reyun", "cBack ---- ");
    }

    public void requestChannel() {
        // The delay between attempts grows with the attempt count; attempts stop at 100.
        if (retryCount == 10) {
            CoreManager.getCoreManager().fallbackBuyChannel(3);
            delayMillis = 2000;
        } else if (retryCount == 15) {
            delayMillis = 5000;
        } else if (retryCount == 25) {
            delayMillis = 600000;
            notifyChannelReady();
        } else if (retryCount == 50) {
            delayMillis = 3600000;
        } else if (retryCount >= 100) {
            return;
        }

        retryCount++;
        Logger2.d("track-reyun", " getBuyChannel");
        new Thread() {
            @Override
            public void run() {
                // A state of 0 skips the request and applies fallback 2, but the retry check below
                // still runs.
                if (Utils.get_net_state() != 0) {
                    String url = "";
                    JSONObject jsonObject = new JSONObject();
                    try {
                        ArrayList<String> imei = AdSizeProvider.getImeiList(CoreManager.getCoreManager().getContext());
                        String IMEI1 = Utils.get_imei();
                        String IMEI2 = Utils.get_imei();
                        // Both fields default to Utils.get_imei(); they take list values only when
                        // the list has at least two entries.
                        if (imei.size() > 1) {
                            IMEI1 = imei.get(0);
                            IMEI2 = imei.get(1);
                        }
                        jsonObject.put("lsn", Utils.get_c_lsn());
                        jsonObject.put("appid", Utils.get_appid());
                        jsonObject.put("idfa", "");
                        jsonObject.put("imei", IMEI1);
                        jsonObject.put("imei2", IMEI2);
                        jsonObject.put("oaid", Utils.get_oaid());
                        jsonObject.put("androidid", Utils.get_androidid());
                        jsonObject.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                        jsonObject.put("model", Build.MODEL);
                        jsonObject.put("os_version", Build.VERSION.RELEASE);
                        url = "https://api.example/query/channel/v3?value="
                                + Codec.encode(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpClient httpClient = new HttpClient();
                    HttpResponse response = httpClient.get3(url);
                    // Any other status is ignored, and the flow falls through to the retry check.
                    if (response.getCode() == 200) {
                        try {
                            Logger2.i("track-reyun"," body  = "+response.getBody());
                            JSONObject object = new JSONObject(response.getBody());
                            if (object.has("msg")) {
                                String msgString = object.getString("msg");
                                // The literal string "null" counts as no message.
                                if (!TextUtils.isEmpty(msgString) && !msgString.equals("null")) {
                                    msgString = Codec.decode(msgString);
                                    JSONObject msg = new JSONObject(msgString);
                                    if (msg.has("channel")) {
                                        String channel = msg.getString("channel");
                                        // getString throws if campaginId is absent; the catch
                                        // below then skips the group, plan and timestamp handling
                                        // too.
                                        String campaginId = msg.getString("campaginId");
                                        CoreManager.getCoreManager().setBuyChannel(channel, campaginId,
                                                0);
                                        notifyChannelReady();
                                    }

                                    if (msg.has("groupid")) {
                                        String groupId = msg.getString("groupid");
                                        // Non-numeric ids are dropped, so only digit strings
                                        // (optionally negative) reach the prefs.
                                        if (checkNumeric(groupId)) {
                                            PrefsHelper.putString("dn_group_id", groupId);
                                        }
                                    }

                                    if (msg.has("planid")) {
                                        String planId = msg.getString("planid");
                                        if (checkNumeric(planId)) {
                                            PrefsHelper.putString("dn_plan_id", planId);
                                        }
                                    }

                                    if (msg.has("timestamp")) {
                                        long timestamp = msg.getLong("timestamp");
                                        PrefsHelper.putLong("dn_register_time", timestamp);
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    CoreManager.getCoreManager().fallbackBuyChannel(2);
                }

                // Retrying continues while the normal buy ID is empty or "notMatch". Each retry
                // sleeps on this worker thread and then starts a new thread through
                // requestChannel.
                if (TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(),"notMatch")){
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        // An interrupt only logs, and the retry follows at once.
                        e.printStackTrace();
                    }
                    requestChannel();
                }
            }
        }.start();
    }
}
