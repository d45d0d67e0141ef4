/*
 * Empty subclass of BaseAdComponent that adds no members or behaviour of its own.
 */
package ads.base;

import ad.platform.core.base.BaseAdComponent;

public class AdBase extends BaseAdComponent {

}
