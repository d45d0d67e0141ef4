/*
 * Concrete ad adapter that adds nothing to the behaviour it inherits from AdBaseAdapter.
 */
package app.ad.base;

import app.ad.base2.AdBaseAdapter;

public class DefaultAdapter extends AdBaseAdapter {
}
