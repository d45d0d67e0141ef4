/*
 * Keeps two weighted pools, one of strings and one of PageSize values, and returns a pick from
 * each on request. It also reads and writes GridConfig objects through JsonCache, keyed by the
 * name the caller gives. Each pool is built on first access and reused after that.
 */
package app.symbols.registry

import app.cache.json.JsonCache
import app.databinding.internal.layout.WeightedPicker
import app.dialog.award.PageSize
import app.kv.repo.KvEntity
import app.ui.grid.config.GridConfig
import app.util.strings.StringDecoder
import app.util.strings.StringDecoder2
import core.request.DataRequest

/**
 * 符号表：提供带权重的默认名称与默认类型，并读写配置。
 */
class SymbolTable {
    // 名称候选（按权重随机选择）
    val names: WeightedPicker<String> by lazy {
        // The five weights sum to 130 (10+10+20+20+70), so the last entry holds more than half of
        // the total weight.
        WeightedPicker<String>().apply {
            add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 6)), 10)
            add(WeightedPicker.WeightedItem(StringDecoder2.decode(byteArrayOf(), 201)), 10)
            add(WeightedPicker.WeightedItem(StringDecoder2.decode(byteArrayOf(), 64)), 20)
            add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 105)), 20)
            add(WeightedPicker.WeightedItem(StringDecoder2.decode(byteArrayOf(), 77)), 70)
        }
    }

    // 类型候选（按权重随机选择）
    val types: WeightedPicker<PageSize> by lazy {
        // The weights sum to 100, so each weight is its share of the total: 20 for IMAGE_ANALYSIS
        // and 40 for each of the other two.
        WeightedPicker<PageSize>().apply {
            add(WeightedPicker.WeightedItem(PageSize.IMAGE_ANALYSIS), 20)
            add(WeightedPicker.WeightedItem(PageSize.IMAGE_CAPTURE), 40)
            add(WeightedPicker.WeightedItem(PageSize.ALPHA_SCALE), 40)
        }
    }

    /**
     * 根据名称读取配置
     */
    fun findClass(name: String): DataRequest<GridConfig> {
        // This read and the write in resolve both use the given name as the JsonCache key.
        return JsonCache.get(name, GridConfig::class.java)
    }

    /**
     * 按名称保存配置。
     * @param name 键名
     * @param config 要保存的配置
     */
    fun resolve(name: String, config: GridConfig): DataRequest<KvEntity>? {
        return JsonCache.put(name, config)
    }

    /**
     * 获取默认名称（随机选择）
     */
    fun defaultName(): String = names.next()

    /**
     * 获取默认类型（随机选择）
     */
    fun defaultType(): PageSize = types.next()
}
