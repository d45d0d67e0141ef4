// Stand-in for the ad SDK's base adapter class (not served): no ad is loaded.
package ad.adapter.core.base;

public class AdAdapter {
}
