package app.common.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A list of items of several kinds (MultiTypeAdapter): each kind is drawn by the binder registered for it. */
open class HomeTabAdapter : MultiTypeAdapter() {

    fun setItems(items: Collection<Any>) {
        this.items = items.toList()
    }

    fun <T : Any> pageLists(clazz: KClass<T>, binder: ItemViewBinder<T, *>) {
        register(clazz.java, binder)
    }
}
