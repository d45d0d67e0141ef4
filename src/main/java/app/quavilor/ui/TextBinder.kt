/*
 * A String property delegate that writes each newly assigned value into the activity's titleView;
 * the initial value never reaches the view.
 */
package app.quavilor.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// 属性变化时把新值同步到 titleView
// 捕获外层 outer 引用以访问 binding
@Suppress("UNCHECKED_CAST")
class TextBinder(initialValue: String, private val outer: GalleryMainActivity) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String){
        val text = newValue
        val View = outer.binding
        View.titleView.text = text
    }
}
