/*
 * SpeedGauge tracks a current value that is capped at maxValue and turns zone tables into per-step
 * speeds. calcSpeed picks a table for the mode in StateController. It draws a raw number from the
 * zone that matches currentValue, divides it by the dose scale's factor and clamps it to the
 * headroom left below maxValue. update stores the capped value and writes min, max, label and
 * scale as JSON through KvLite. observe reads an Entry from JsonCache when currentValue is still
 * zero. Instances come only from Builder, whose build calls observe once so that the cached state
 * is loaded.
 */
package app.dose.model

import app.cache.MmkvStore
import app.cache.json.JsonCache
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.transition.shared.ModeEnum
import app.transition.shared.StateController
import app.ui.util.formatValue
import o0ooo.ooooO0oO.o0Oo0Oo
import o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo

class SpeedGauge private constructor() : NotifyItem {

    /**
     * lateinit, so Builder.currentPage must be called before calcSpeed or zoneFactor runs in a
     * non-COUNT mode, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPage: ZoneTable
    /**
     * Used only in COUNT mode; while it is null, calcSpeed returns 0 and zoneFactor returns 1.
     */
    private var remainingClicks: ZoneTable? = null
    private val channel: o0Oo0Oo<Float> = o0Oo0Oo<Float>()

    private var defaultValue=0f //默认显示值

    // 根据当前状态选择使用的表
    private var selectedTable: ZoneTable? = null

    /**
     * Restored from the cached entry's label in observe and written back as a string in update.
     */
    var minValue = 100f
        private set

    var maxValue = 100f
    /**
     * Zero means no value has been loaded yet, which makes observe read the cache.
     */
    private var currentValue = 0f

    private var disposable: o0oOOOoo? = o0oOOOoo()
    private var doseScale: DoseScale = DoseScale.THOUSAND
    /**
     * Divisor for raw zone numbers; applyDoseScale derives it from a DoseScale.
     */
    private var scaleFactor = 1000.0f
    fun canIncrease(): Boolean {
        // True only while there is positive headroom below maxValue.
        return maxValue-currentValue>0
    }

    /**
     * Example: raw draw 500, zone factor 2, fact true gives 1000, divided by 1000 gives 1.0; with
     * maxValue 100 and currentValue 99.5 the clamp returns 0.5. No table gives 0; empty ranges
     * give 1/scaleFactor before clamping.
     */
    fun calcSpeed(fact: Boolean): Float {
        var speed = 0.0f
        resolveTable()?.let {
            val t = resolveTable()
            var zoneFactor = t?.getFactor(currentValue) ?: 1

            if (it.ranges.isNotEmpty()) {
                var zoneIndex = it.getZone( currentValue)
                // 处理区间不足的情况

                if (zoneIndex > it.ranges.size - 1) {
                    zoneIndex = it.ranges.size - 1
                }
                // With fact, the draw is multiplied by the table's factor for currentValue;
                // otherwise the raw draw is used.
                if (fact) {
                    speed = (it.ranges[zoneIndex].random() * zoneFactor).toFloat()
                } else {
                    speed = it.ranges[zoneIndex].random().toFloat()
                }
            } else {
                logger().error(SpeedGauge::class.java.simpleName + StringDecoder.decode(byteArrayOf(), 57))
                speed = 1f
            }
            // 限流处理
            speed=clampValue(speed/scaleFactor)

            logger().info(StringDecoder.decode(byteArrayOf(), 95) + speed)
        }

        return speed
    }

    fun formatLabel(value: Float): String {
        return formatValue(value, doseScale.value())
    }

    // 选择表
    private fun resolveTable(): ZoneTable? {
        val mode = StateController.state
        // Modes not listed leave selectedTable unchanged, so the previous choice stays in effect.
        when (mode) {
            ModeEnum.NORMAL,
            ModeEnum.AUTO, ModeEnum.MANUAL,
            ModeEnum.TIMED, ModeEnum.LOOP -> {
                selectedTable = currentPage
            }

            ModeEnum.COUNT -> {
                selectedTable = remainingClicks
            }

            else -> {}
        }
        return selectedTable
    }

    private fun logger(): LogWrapper.TagLogger {
        return LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 103))
    }

    /**
     * Returns value if it fits strictly under the headroom, otherwise the headroom, or 0 once
     * currentValue reaches maxValue. Example: headroom 0.5, value 0.3 gives 0.3, and value 0.5 or
     * 1 gives 0.5.
     */
    fun clampValue(value: Float): Float {
        val maxAllowed = maxValue - currentValue
        return when {
            (maxAllowed - value) > 0 -> value
            maxAllowed > 0 -> maxAllowed
            else -> 0f
        }
    }

    override fun update(value: Float) {
        // Values above maxValue are stored as maxValue; low values are not raised to minValue.
        currentValue = if (value >= maxValue) maxValue else value
        val label = formatLabel(currentValue)
        val entry = Entry(minValue.toString(), maxValue.toString(), label, doseScale.value())
        val json = gson.toJson(entry)
        // The write runs asynchronously, and its subscription is held in disposable; on success a
        // flag is set in MmkvStore.
        disposable?.ooOOooo(
            KvLite.getRx().putString(TextDecoder.decode(byteArrayOf(), 221), json)
                .o0ooo(ooOOooo.ooOOooo())
                .oo0O00OO(
                    {
                        MmkvStore.instance.putFlag(true)
                        logger().info(StringDecoder.decode(byteArrayOf(), 197) + json)
                    },
                    { error ->
                        logger().error(TextDecoder.decode(byteArrayOf(), 85) + error.message)
                    }
                )
        )
    }

    /**
     * Returns 1 when no table resolves for the current mode.
     */
    fun zoneFactor(): Int {
        val t = resolveTable()
        return t?.getFactor(currentValue)?:1
    }

    private val gson= AppContextHolder.getInstance().gson()

    override fun observe(listener: (Float) -> Unit) {
        // A non-zero value is delivered at once; otherwise the listener is called later, once the
        // cache read completes.
        if (currentValue != 0f)
            listener(
                currentValue
            )
        else {
            disposable?.ooOOooo(
                JsonCache.get<Entry>(StringDecoder.decode(byteArrayOf(), 232), Entry::class.java)
                    .o0ooo(ooOOooo.ooOOooo())
                    .oo0O00OO(
                        { result ->
                            if (result != null) {
                                // 安全转换 unit 为 currentValue
                                currentValue = try {
                                    // A missing or unparsable unit falls back to defaultValue.
                                    result.unit?.toFloat() ?: defaultValue
                                } catch (e: Exception) {
                                    logger().info(TextDecoder.decode(byteArrayOf(), 186) + e.message)
                                    defaultValue
                                }

                                // 根据 count 应用缩放系数
                                applyDoseScale(DoseScale.values().find { it.value() == result.count } ?: DoseScale.THOUSAND)
                                // 安全转换 label 为 minValue
                                minValue = try {
                                    // A missing or unparsable label keeps the current minValue.
                                    result.label?.toFloat() ?: minValue
                                } catch (e: Exception) {
                                    logger().info(StringDecoder.decode(byteArrayOf(), 209) + e.message)
                                    minValue
                                }

                                // 安全转换 value 为 maxValue
                                maxValue = try {
                                    result.value?.toFloat() ?: maxValue
                                } catch (e: Exception) {
                                    logger().info(TextDecoder.decode(byteArrayOf(), 51) + e.message)
                                    maxValue
                                }

                                // 更新 SpeedGauge 对象并通知观察者
                                channel.oo0O0000(currentValue)

                                logger().info(TextDecoder.decode(byteArrayOf(), 146) + currentValue)
                                listener(currentValue)
                            } else {
                                // 如果数据为空，使用默认值
                                currentValue = defaultValue
                                listener(defaultValue)
                            }
                        },
                        { error ->
                            logger().error(TextDecoder.decode(byteArrayOf(), 4) + error.message)
                            // 通知观察者使用默认值
                            currentValue = defaultValue
                            listener(defaultValue)
                        }
                    )
            )
        }
    }

    /**
     * The cached count is matched against DoseScale.value(), and THOUSAND is used when nothing
     * matches.
     */
    private fun applyDoseScale(scale: DoseScale) {
        scaleFactor = when (scale) {
            DoseScale.THOUSAND -> 1000.0f
            DoseScale.HUNDRED -> 100.0f
            DoseScale.TEN -> 10.0f
            DoseScale.ZERO -> 1.0f
        }
    }

   companion object {
       init {
           StringDecoder.decode(byteArrayOf(), 168)
       }
   }

    // Builder 类
    class Builder {
        /**
         * A single instance is shared by every setter, so calling build twice returns the same
         * object.
         */
        private val speedGauge = SpeedGauge()
        fun minValue(minValue: Float): Builder {
            speedGauge.minValue = minValue
            return this
        }

        fun defaultValue(defaultValue: Float): Builder {
            speedGauge.defaultValue = defaultValue
            return this
        }
        fun maxValue(maxValue: Float): Builder {
            speedGauge.maxValue = maxValue
            return this
        }

        fun currentPage(page: ZoneTable): Builder {
            speedGauge.currentPage = page
            return this
        }



        fun doseScale(scale: DoseScale): Builder {
            speedGauge.doseScale = scale
            // Sets scaleFactor together with doseScale so that the two stay in step.
            speedGauge.applyDoseScale(scale)
            return this
        }

        fun build(): SpeedGauge {
            // currentValue is still zero here, so this always starts the asynchronous cache read;
            // the fields may change after build returns.
            speedGauge.observe {
            }
            return speedGauge
        }
    }

}
