package ad.manager.core.listener;

import ad.manager.core.AdError2;
import ad.manager.core.AdParam;

/**
 * Hears what happens to one ad that the app shows: opened, closed, paused, clicked, failed to
 * open, failed to load.
 */
public interface ActionListener {
    void onStart(AdParam param);

    void onStop(AdParam param);

    void onPause(AdParam param);

    void onClicked(AdParam param);

    void onFailure(AdParam param, AdError2 error);

    void onEvent(AdError2 error);
}
