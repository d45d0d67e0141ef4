/*
 * Contract for building a banner's view for a given parent from BannerData.
 */
package app.ui.card.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.cache.pages.model.BannerData

interface ViewFactory {
    fun create(context: Context, parent: ViewGroup, banner: BannerData): View
}
