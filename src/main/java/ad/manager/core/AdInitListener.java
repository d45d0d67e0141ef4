package ad.manager.core;

/** Told of the ad SDKs' initialization (AdManager2.setADInitListener). */
public interface AdInitListener {
    void onInitState(Boolean success, String agent);
}
