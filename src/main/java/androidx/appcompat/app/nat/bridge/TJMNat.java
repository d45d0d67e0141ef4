/*
 * Static analytics facade that forwards game calls to the `PluginManager` singleton without
 * keeping state. These calls cover events, levels, payments, purchases, item use, bonuses and
 * profile sign-in. The event overloads and `setFirstLaunchEvent` fetch the context from
 * `CoreManager` on each call, so they pass whatever context it holds at that moment. The other
 * methods pass their arguments through unchanged.
 */
package androidx.appcompat.app.nat.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import sdk.plugin.base.PluginManager;
import app.core.status.CoreManager;

public final class TJMNat {
    /**
     * Coins and source are forwarded as given; the overload below also carries a currency name and
     * amount.
     */
    public static void bonus(double coins, int source) {
        PluginManager.getInstance().bonus(coins, source);
    }

    public static void bonus(String currency, int amount, double coins, int source) {
        PluginManager.getInstance().bonus(currency, amount, coins, source);
    }

    public static void buy(String item, int amount, double price) {
        PluginManager.getInstance().buy(item, amount, price);
    }

    public static void event(String event) {
        // The context is looked up per call rather than cached here.
        PluginManager.getInstance().event(CoreManager.getCoreManager().getContext(), event);
    }

    public static void event(String event, String label) {
        PluginManager.getInstance().event(CoreManager.getCoreManager().getContext(), event, label);
    }

    public static void event(String event, HashMap<String, String> hashMap) {
        PluginManager.getInstance().event(CoreManager.getCoreManager().getContext(), event, hashMap);
    }

    /**
     * The numeric value travels beside the attribute map, not inside it.
     */
    public static void eventValue(String event, HashMap<String, String> hashMap, int value) {
        PluginManager.getInstance().eventValue(CoreManager.getCoreManager().getContext(), event, hashMap, value);
    }

    public static void failLevel(String level, String code) {
        PluginManager.getInstance().failLevel(level, code);
    }

    public static void finishLevel(String level, String code) {
        PluginManager.getInstance().finishLevel(level, code);
    }

    public static void onPageEnd(String page) {
        PluginManager.getInstance().onPageEnd(page);
    }

    public static void onPageStart(String page) {
        PluginManager.getInstance().onPageStart(page);
    }

    public static void pay(double cash, double payout, int currency) {
        PluginManager.getInstance().pay(cash, payout, currency);
    }

    /**
     * This is the item-specific form of the pay call above, adding the item name and amount.
     */
    public static void pay(double cash, String item, int amount, double payout, int currency) {
        PluginManager.getInstance().pay(cash, item, amount, payout, currency);
    }

    public static void profileSignIn(String id) {
        PluginManager.getInstance().profileSignIn(id);
    }

    /**
     * Provider and id are passed as separate arguments; the single-argument overload sends only
     * the id.
     */
    public static void profileSignIn(String provider, String id) {
        PluginManager.getInstance().profileSignIn(provider, id);
    }

    public static void profileSignOff() {
        PluginManager.getInstance().profileSignOff();
    }

    public static void setFirstLaunchEvent(HashMap<String, String> params) {
        // Only the keys are forwarded and the values are dropped. Their order follows `HashMap`
        // iteration, so it is unspecified, and an empty map yields an empty list.
        Set<String> keys = params.keySet();
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.addAll(keys);
        PluginManager.getInstance().setFirstLaunchEvent(CoreManager.getCoreManager().getContext(), arrayList);
    }

    public static void setPlayerLevel(int level) {
        PluginManager.getInstance().setPlayerLevel(level);
    }

    public static void startLevel(String lvl) {
        PluginManager.getInstance().startLevel(lvl);
    }

    public static void use(String item, int amount, double price) {
        PluginManager.getInstance().use(item, amount, price);
    }
}
