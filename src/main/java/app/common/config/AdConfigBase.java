package app.common.config;

/** Base of the ad settings class app.settings.ads.AdConfig, which adds nothing to it. */
public class AdConfigBase {
}
