/*
 * Stores a grid's column count and scroll direction on top of TimedValue. Equality and hashing use
 * only these two properties.
 */
package app.ui.grid.config

import app.cache.json.TimedValue
import app.util.text.strings.decode.StringDecoder
import app.util.text.strings.decode.StringDecoder2

/**
 * 网格配置类
 */
class GridConfig(
    /**
     * 列数
     */
    var spanCount: Int = 50,

    /**
     * 是否垂直滚动
     */
    val vertical: Boolean = true
) : TimedValue() {

    /**
     * 刷新配置（重置列数）
     */
    override fun refresh() {
        super.refresh()
        // Because the reset runs after super.refresh, spanCount is 50 when refresh returns, even
        // if the caller had set another value.
        spanCount = 50
    }

    /**
     * 判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridConfig) return false
        return spanCount == other.spanCount && vertical == other.vertical
    }

    /**
     * 生成哈希码
     */
    override fun hashCode(): Int {
        var result = spanCount
        // For example, spanCount 3 with vertical true gives 31 × 3 + 1 = 94.
        result = 31 * result + (if (vertical) 1 else 0)
        return result
    }

    /**
     * 字符串描述
     */
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 242) + spanCount +
            StringDecoder.decode(byteArrayOf(), 128) + vertical +
            StringDecoder.decode(byteArrayOf(), 201)
    }
}
