/*
 * A binder item that inflates a guide image and forwards debounced clicks on it to an optional
 * listener, placed with a top margin of 90 and an offset of -18.
 */
package app.search.result.item

import android.view.LayoutInflater
import android.view.View
import app.quavilor.search.binding.GuideFirstBinding
import app.navigation.ViewClicks
import app.ui.binder.BinderItem

class ClickableImageItem(
    /**
     * 点击监听
     */
    private val clickListener: View.OnClickListener?
) : BinderItem {

    override fun createView(inflater: LayoutInflater): View {
        // With a null listener, clicks on the image run no action.
        return GuideFirstBinding.inflate(inflater).also { binding ->
            ViewClicks.setDebouncedClickAction(binding.guideImage) { view ->
                clickListener?.onClick(view)
            }
        }.root
    }

    override val marginTop: Int get() = 90

    override val offset: Int get() = 2 * -9

}
