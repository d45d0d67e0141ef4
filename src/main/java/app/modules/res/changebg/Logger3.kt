/*
 * Re-exports the RadiusCardView styleable array and its attribute indices, so Java code can pass
 * the array to obtainStyledAttributes and read each corner by its index.
 */
package app.modules.res.changebg

import android.hctsdhq.cdyctsclean.R

/** The change-background module's styleable ids (RadiusCardView's corner radii). */
object Logger3 {
    @JvmField val RadiusCardView: IntArray = R.styleable.RadiusCardView
    @JvmField val RadiusCardView_topLeftRadius: Int = R.styleable.RadiusCardView_topLeftRadius
    @JvmField val RadiusCardView_topRightRadius: Int = R.styleable.RadiusCardView_topRightRadius
    @JvmField val RadiusCardView_bottomLeftRadius: Int = R.styleable.RadiusCardView_bottomLeftRadius
    @JvmField val RadiusCardView_bottomRightRadius: Int = R.styleable.RadiusCardView_bottomRightRadius
}
