package sdk.plugin.common.core.storage;

/** The plug-in layer's settings: the tracking layer's PrefsHelper, under this name. */
public class PrefsHelper extends app.track.sdk.common.utils.PrefsHelper {
    private PrefsHelper() {
    }
}
