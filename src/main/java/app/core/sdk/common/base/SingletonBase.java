package app.core.sdk.common.base;

/** The core SDK's singleton base: the ad layer's one, under this name. */
public class SingletonBase extends ad.manager.common.base.singleton.SingletonBase {
}
