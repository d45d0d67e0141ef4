/*
 * A callback bound to one activity and one event that turns a chosen MediaKind into an action on
 * that activity.
 */
package app.quavilor.ui

import app.pages.models.Event
import app.pages.models.MediaKind

// 按选中的类型分发：ROUTE 经过检查后再执行，PUBLISH 直接执行
@Suppress("UNCHECKED_CAST")
class SelectionHandler(
    private val outer: GalleryMainActivity,
    private val event: Event
) : Function1<MediaKind, Unit> {

    override fun invoke(p: MediaKind){
        handleSelection(p)
    }

    private fun handleSelection(type: MediaKind){
        when(type){
            // ROUTE is wrapped in runChecked, PUBLISH is called directly, and any other kind does
            // nothing.
            MediaKind.ROUTE -> outer.runChecked { outer.route(event) }
            MediaKind.PUBLISH -> outer.publish(event)
            else -> {}
        }
    }
}
