package oo0O00OO.o00OO.o0oOOOoo

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** MultiType's MultiTypeAdapter under the names that this app's lists use. */
open class oo0O00OO_2 : MultiTypeAdapter() {

    /** register */
    fun <T : Any> oO0O000(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    /** setItems */
    fun ooO0ooO(list: List<Any>) {
        items = list
    }
}
