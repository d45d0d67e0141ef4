/*
 * Wraps one AdDataCallback so that equality and hashing follow the wrapped value alone, and two
 * holders match exactly when their states compare equal.
 */
package app.player.view

import app.util.text.strings.decode.StringDecoder

/**
 * 持有一个 AdDataCallback 值
 *
 * @property state 装载 AdDataCallback 的值
 */
class StateHolder (
    val state: AdDataCallback
) {
    /**
     *  判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateHolder) return false
        return state == other.state
    }

    /**
     *  计算hashCode
     */
    override fun hashCode(): Int {
        return state.hashCode()
    }

    /**
     *  StateHolder字符表示
     */
    override fun toString(): String {
        // The state's own text sits between two decoded strings.
        return StringDecoder.decode(byteArrayOf(), 239) + state +
            StringDecoder.decode(byteArrayOf(), 198)
    }
}
