package sdk.plugin.common.core.singleton;

/** The plug-in layer's singleton base: the ad layer's one, under this name. */
public class SingletonBase extends ad.manager.common.base.singleton.SingletonBase {
}
