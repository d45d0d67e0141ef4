// Stand-in for the ad loader SDK's base class (ad SDK, not served): no ad is loaded.
package ad.sdk.loader.core;

public class AdSdkBase {
}
