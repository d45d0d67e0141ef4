/*
 * Rate-limits the GDT SDK's open-or-install app dialog with a last-show time and a daily show
 * count kept in ConfigStore. Each attempt first clears the count when the stored time falls on a
 * different calendar day. It then asks the SDK to show the dialog only if more than thirty minutes
 * have passed and fewer than three shows are recorded. A nonzero SDK result counts as a show and
 * updates both stored values.
 */
package plugin.gdt;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Calendar;

import base.sdk.support.tools.util.Logger2;
import base.sdk.support.tools.util.ConfigStore;

public class GdtOpenOrInstallDialog {
    //唯一单例
    public static GdtOpenOrInstallDialog gdtShowOpenOrInstallAppDialog;
    private long lastTime;
    private int showCount;
    private int result;
    private boolean closeShow;

    /**
     * Lazily creates the shared instance and runs a show attempt on every call, not just the
     * first.
     */
    public GdtOpenOrInstallDialog getInstance() {
        if (gdtShowOpenOrInstallAppDialog == null) {
            gdtShowOpenOrInstallAppDialog = new GdtOpenOrInstallDialog();
        }
        gdtShowOpenOrInstallAppDialog.showOpenOrInstallAppDialog();
        return gdtShowOpenOrInstallAppDialog;
    }

    public void showOpenOrInstallAppDialog() {
        //获取上次弹出的时间点
        lastTime = ConfigStore.getLong("GDTShowOpenOrInstallAppDialog", "lastTime", 0l);
        Logger2.info("ad-gdt", "showOpenOrInstallAppDialog");
        // Zero means never shown. Example: a show yesterday at 23:50 and a call at 00:10 clears
        // the count, yet the half-hour check below still blocks this call.
        if (lastTime != 0 && !sameDay(lastTime, System.currentTimeMillis())) {
            Logger2.info("ad-gdt", "showOpenOrInstallAppDialog 不是同一天了，清空一天展示数");
            // 不是同一天，清空一天展示数
            ConfigStore.remove("GDTShowOpenOrInstallAppDialog", "showCount");
        }
        Logger2.info("ad-gdt", "showOpenOrInstallAppDialog System.currentTimeMillis()=" + System.currentTimeMillis());
        Logger2.info("ad-gdt", "showOpenOrInstallAppDialog lastTime=" + lastTime);
        Logger2.info("ad-gdt", "showOpenOrInstallAppDialog 相差" + (System.currentTimeMillis() - lastTime));
        //每次弹出前检查
        //1、距上次弹出是否超过半小时
        if (lastTime == 0 || System.currentTimeMillis() - lastTime > 30 * 60 * 1000) {
            //2、读取每天弹出次数
            showCount = ConfigStore.getInt("GDTShowOpenOrInstallAppDialog", "showCount", 0);
            // Counts 0, 1 and 2 pass, allowing three shows a day.
            if (showCount <= 2) {
                result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int i) {
                    }
                });
                Logger2.info("ad-gdt", "showOpenOrInstallAppDialog result:" + result);
                //有弹出时才记录
                if (result != 0) {
                    //上次弹出的时间
                    lastTime = System.currentTimeMillis();
                    ConfigStore.putLong("GDTShowOpenOrInstallAppDialog", "lastTime", lastTime);
                    //今天又弹出了一次，加一次
                    ConfigStore.putInt("GDTShowOpenOrInstallAppDialog", "showCount", ++showCount);
                }

            } else {
                Logger2.info("ad-gdt", "showOpenOrInstallAppDialog 今天已经弹出三次");
            }
        } else {
            Logger2.info("ad-gdt", "showOpenOrInstallAppDialog 还没半个小时");
        }
    }

    //是否同一天
    public static boolean sameDay(long time1, long time2) {
        // Compares year and day of year, in the device's default time zone.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        int dayOfYear1 = calendar1.get(Calendar.DAY_OF_YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        int dayOfYear2 = calendar2.get(Calendar.DAY_OF_YEAR);
        // The year must match too, so the same day of year in different years is not the same day.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && dayOfYear1 == dayOfYear2;
    }
}
