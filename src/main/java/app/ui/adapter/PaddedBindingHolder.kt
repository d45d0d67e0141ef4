/*
 * Inflates the default native model layout for CardBuilder and optionally overrides its root
 * padding. Only the container view is exposed, and reading it before inflateView throws because
 * binding is lateinit.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.databinding.AdDefaultNativeModelBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class PaddedBindingHolder(val padding: Rect? = null) : CardBuilder() {
    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        binding = AdDefaultNativeModelBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // A null padding leaves whatever padding the layout defines.
        padding?.let {
            binding.rootLayout.setPadding(it.left, it.top, it.right, it.bottom)
        }
        return binding.root
    }

    lateinit var binding: AdDefaultNativeModelBinding

    override fun getContainer(): ViewGroup? {
        return binding.containerLayout
    }
}
