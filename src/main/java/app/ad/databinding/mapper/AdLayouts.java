/*
 * Holds the one layout id that the ad data-binding mapper binds.
 */
package app.ad.databinding.mapper;

import app.ad.R;

/** This module's layouts (R.layout). */
public class AdLayouts {
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;

    protected AdLayouts() {
    }
}
