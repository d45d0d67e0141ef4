package ad.manager.core;

/** The result of opening an ad; the ad core receives its ordinal. */
public enum AdBaseView {
    SUCCESS,
    FAIL
}
