/*
 * Binds a list of BackgroundItem rows: image rows load item.path into an ImageView with a
 * cross-fade, and banner rows attach a Navigator. Each banner item also acts as a cache, since
 * bgData is written back on first bind and later binds show it instead of loading again.
 */
package app.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.owner.PageOwner
import app.ui.adapter.SimpleBindingHolder
import app.cache.pages2.PopupDispatcher
import app.nav.host.HostFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.editor.changebg.ui.R
import bgchange.model.BackgroundItem
import app.image.request.typed.CrossFadeFactoryHolder
import app.image.request.typed.ImageLoader

class BackgroundChangeAdapter(
    list: MutableList<BackgroundItem>,
    val imageLoader: PageOwner
) :
    BaseMultiItemQuickAdapter<BackgroundItem, BaseViewHolder>(list) {


    /**
     * convert treats every type other than TYPE_IMAGE as a banner, so a new type needs both a
     * layout here and its own branch there.
     */
    init {
        addItemType(BackgroundItem.TYPE_IMAGE, R.layout.change_bg_item_photo)
        addItemType(BackgroundItem.TYPE_BANNER, R.layout.change_bg_item_banner)
    }

    override fun convert(helper: BaseViewHolder, item: BackgroundItem) {
        when (helper.itemViewType) {

            BackgroundItem.TYPE_IMAGE -> {
                val gallery = helper.getView<ImageView>(R.id.item_gallery_image)
                val typedRequestBuilder =
                    ImageLoader.getManager(gallery).loadString(item.path)
                // Uses the shared cross-fade factory from CrossFadeFactoryHolder and applies the
                // loader defaults before targeting the view.
                typedRequestBuilder.transition(
                    DrawableTransitionOptions.withCrossFade(
                        CrossFadeFactoryHolder.crossFadeFactory
                    )
                )
                    .applyDefaults().into(gallery)

            }
            else -> {
                val bannerView = helper.getView<ViewGroup>(R.id.container_layout)
                // A new host is created around the banner container on every bind.
                val host = HostFactory.create(bannerView)
                // Reuse the existing banner if one was already loaded for this item
                item.bgData?.show(host, item.state ?: SimpleBindingHolder())
                        ?: run {
                            // Runs when bgData is null or when show returns null; the new
                            // Navigator is stored on the item for later binds, and ClearConsumer
                            // clears the session of each slot it receives.
                            item.bgData = PopupDispatcher.instance.load(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 217),
                                host,
                                imageLoader,
                                item.state ?: SimpleBindingHolder(),
                                consumer = ClearConsumer.instance
                            )
                        }

            }
        }
    }
}
