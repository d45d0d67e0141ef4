/*
 * Declares a plaque ad adapter that adds nothing to its inherited adapter behavior.
 */
package ads.plaque;

import ad.adapter.core.base.AdAdapter;

public class PlaqueAdAdapter extends AdAdapter {
}
