/*
 * Pairs an Int key with an optional, replaceable value and returns the key from ooOOooo.
 */
package app.calendar.data

import oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.oo0o0oOO.o0oOOOoo

class KeyedValue(val key: Int, var value: Any? = null) : o0oOOOoo {
    override fun ooOOooo(): Int = key
}
