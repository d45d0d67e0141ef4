/*
 * Shows native ads as RecyclerView rows, with one SdkInfo per row. Each row's FrameLayout supplies
 * a viewGroup that hosts the ad. The first time an SdkInfo is bound, PopupDispatcher creates an
 * entry for it. That entry is stored in the item's category field, so later binds of the same
 * SdkInfo only call show on it. Any Slot reported by the entry has its source forwarded to
 * clickListener.
 */
package ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.R
import app.cache.pages.model.Slot
import app.cache.pages2.PopupDispatcher
import app.model5.Receiver
import app.nav.host.viewGroup
import app.sdk.model.SdkInfo
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import app.ui.adapter.o0o0Oo
import androidx.lifecycle.LifecycleOwner
import oo0O00OO.o00OO.o0oOOOoo.oo0o0oOO

class NativeAdAdapter(private val loader: LifecycleOwner, private val clickListener: Receiver<ActionType>) :
    oo0o0oOO<SdkInfo, NativeAdAdapter.AdViewHolder>() {
    override fun OOO0000(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun oo0o0oOO(holder: AdViewHolder, adInfo: SdkInfo) {
        val controller = adInfo.category
        val hostContainer = holder.binder
        // When the item has no owner, a new o0o0Oo is made on every bind and is not stored back on
        // adInfo.
        val owner = adInfo.owner ?: o0o0Oo()
        // Storing the result in adInfo.category ensures createEntry runs once per SdkInfo, and
        // scrolling back to a row takes the show branch instead.
        if (controller == null) {
            adInfo.category = PopupDispatcher.instance.createEntry(adInfo.name, hostContainer, loader, { it.owner = owner }) { data: Slot<Session> ->
                val actionType = data.source
                clickListener.accept(data.source)
            }
        } else {
            controller.show(hostContainer, owner)
        }
    }

    /**
     * The FrameLayout and its viewGroup are looked up once per holder, so a recycled holder reuses
     * them on every bind.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adLayout = itemView.findViewById<FrameLayout>(R.id.item_ad_layout)
        val binder = adLayout.viewGroup
    }
}
