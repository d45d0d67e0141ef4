package app.track.sdk.common.base;

/** The tracking layer's singleton base: the ad layer's one, under this name. */
public class SingletonBase extends ad.manager.common.base.singleton.SingletonBase {
}
