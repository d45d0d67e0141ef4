package ad.manager.core;

/**
 * A view that renders an ad of one session: AdManager2 tells it what happens to its ad (the ad is
 * matched by AdParam.isSameAd, a load by its session id).
 */
public interface AdRender {
    AdParam getItem();

    int getSessionId();

    void onPrepared(AdParam param);

    void onLoaded(AdParam param);

    void onLoadFail(AdError2 error);

    void onShow();

    void onClick();

    void onOpenSuccess();

    void onOpenFail(AdError2 error);

    void onClosed();
}
