/*
 * Stand-in for umeng's game statistics (UMGameAgent of com.umeng.umsdk:game), which no registry
 * serves. It hands each game event on to umeng's served analytics (MobclickAgent of
 * com.umeng.umsdk:common) as a custom event with its values.
 */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMGameAgent {
    private static Context context;

    public static void init(Context context) {
        UMGameAgent.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Every call ends here as one umeng custom event whose map pairs each key with the value after
     * it, so the level, pay and item records that umeng's game statistics keep apart are not
     * formed.
     */
    private static void event(String name, Object... keysAndValues) {
        if (context == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        MobclickAgent.onEventObject(context, name, map);
    }

    public static void startLevel(String level) {
        event("level_start", "level", level);
    }

    public static void finishLevel(String level) {
        event("level_finish", "level", level);
    }

    public static void failLevel(String level) {
        event("level_fail", "level", level);
    }

    public static void setPlayerLevel(int level) {
        event("player_level", "level", level);
    }

    public static void pay(double cash, double coin, int source) {
        event("pay", "cash", cash, "coin", coin, "source", source);
    }

    public static void pay(double cash, String item, int amount, double price, int source) {
        event("pay", "cash", cash, "item", item, "amount", amount, "price", price, "source", source);
    }

    public static void buy(String item, int amount, double price) {
        event("buy", "item", item, "amount", amount, "price", price);
    }

    public static void use(String item, int amount, double price) {
        event("use", "item", item, "amount", amount, "price", price);
    }

    public static void bonus(double coin, int source) {
        event("bonus", "coin", coin, "source", source);
    }

    public static void bonus(String item, int amount, double price, int source) {
        event("bonus", "item", item, "amount", amount, "price", price, "source", source);
    }
}
