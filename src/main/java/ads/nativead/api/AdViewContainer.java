package ads.nativead.api;

import ad.manager.core.AdContainer;

/**
 * The app's ad slot container as the ad manager sees it: an AdContainer (the activity, and the
 * group that the ad's view goes in).
 */
public interface AdViewContainer extends AdContainer {
}
