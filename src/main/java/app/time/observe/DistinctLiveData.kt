/*
 * Forwards a value to the parent oo0O0000 only when it is unequal to the result of oO00OO0O().
 */
package app.time.observe

import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * 设置值时与当前值比较，只有不同时才通知数据变更，相同时不通知
 */
class DistinctLiveData<T> : o0Oo0Oo<T>() {
    override fun oo0O0000(value: T) {
        if (value != oO00OO0O()) {
            super.oo0O0000(value)
        }
    }
}
