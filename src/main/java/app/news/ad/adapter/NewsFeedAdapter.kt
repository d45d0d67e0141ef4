/*
 * Turns ResourceKey items into list rows, where each row is a bare FrameLayout wrapped in a
 * ViewGroupHost. On an item's first bind, a Session is built from the item's key, the adapter's
 * lifecycle owner and its first and second values. PopupDispatcher resolves that Session against
 * the row's host and the data source into a navigator, which is stored in item.extra. Later binds
 * call rebind on that stored navigator with whichever holder's host the list hands over. The
 * navigator lives on the item rather than the holder, so it can move between recycled rows.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.pages2.PopupDispatcher
import app.nav.host.HostFactory
import app.nav.host.ViewGroupHost
import app.cache.pages.model.Slot
import app.ui.banner.session.Session
import app.model5.Receiver
import app.news.R
import app.net.response.ResourceKey
import androidx.lifecycle.LifecycleOwner
import oo0O00OO.o00OO.o0oOOOoo.oo0o0oOO

class NewsFeedAdapter(
    private val hostScope: LifecycleOwner,
    private val dataSource: Receiver<Slot<Session>>
) : oo0o0oOO<ResourceKey, NewsFeedAdapter.ContainerHolder>() {

    companion object {
    }

    override fun oo0o0oOO(holder: ContainerHolder, item: ResourceKey) {
        // The first bind of a slot creates its navigator; later binds reuse it.
        val navigator = item.extra
        if (navigator == null) {
            val cuteHolder = Session(item.key, hostScope, item.first)
            cuteHolder.setSecondary(item.second)
            // Storing the result on the item is what sends every later bind of this item into the
            // rebind branch.
            item.extra = PopupDispatcher.getInstance().resolve(cuteHolder, holder.cardHelper, dataSource)
        } else {
            navigator.rebind(holder.cardHelper, item.first, item.second)
        }
    }

    override fun OOO0000(inflater: LayoutInflater, parent: ViewGroup): ContainerHolder {
        // The container is built in code with a fixed id, full width and content height.
        val container = FrameLayout(parent.context).apply {
            id = R.id.news_container_layout
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerHolder(container)
    }

    class ContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: FrameLayout = itemView as FrameLayout
        /**
         * Created once per holder and reused for every item later bound to this row.
         */
        val cardHelper: ViewGroupHost = HostFactory.create(container)
    }

}
