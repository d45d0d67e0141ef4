package ads.nativead;

import ad.manager.core.AdParam;

/**
 * What the ad manager needs of a native ad to open it: the ad's param, and the download progress
 * that the agent reports while the advertised app downloads.
 */
public abstract class NativeAdInfo {

    public interface NativeDownloadListener {
        void onDownloadStart();

        void onDownloadProgress(int percent);

        void onDownloadError(int errorCode, String errorMessage);

        void onDownloadFinished();

        default void onDownloadFailed(int errorCode, String errorMessage) {
            onDownloadError(errorCode, errorMessage);
        }

        default void onInstalled() {
        }
    }

    public abstract AdParam getADParam();
}
