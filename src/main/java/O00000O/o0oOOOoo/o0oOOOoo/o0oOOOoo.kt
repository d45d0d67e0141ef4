package O00000O.o0oOOOoo.o0oOOOoo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson's JSON reading under the names that this app's code uses. */
object o0oOOOoo {
    private val gson = Gson()

    /** fromJson: the object that [json] holds (null for empty text) */
    @JvmStatic
    fun <T> OooOOOo(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    /** fromJson of a list: the elements of the JSON array [json] */
    @JvmStatic
    fun <T> oO00OO0O(json: String?, type: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
