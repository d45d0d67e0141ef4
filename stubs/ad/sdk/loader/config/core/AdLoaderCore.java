// Stand-in for the ad SDK's base loader class (not served): no ad is loaded.
package ad.sdk.loader.config.core;

public class AdLoaderCore {
}
