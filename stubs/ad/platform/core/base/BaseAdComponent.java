// Stand-in for the ad platform's base component class (ad SDK, not served): no ad is loaded.
package ad.platform.core.base;

public class BaseAdComponent {
}
