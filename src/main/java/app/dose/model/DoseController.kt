/*
 * A process-wide singleton holds the current reading in a lazily created holder and forwards
 * queries to a SpeedGauge config. A default config is created on first use if none was set. Values
 * reported through the gauge's observe callback are written into the holder, and adjustBy writes
 * its result both to the holder and to the gauge.
 */
package app.dose.model

import o0ooo.ooooO0oO.o0Oo0Oo

class DoseController private constructor() {
    val readings by lazy {
        ensureConfig()
        o0Oo0Oo<Float>()
    }

    private lateinit var config: SpeedGauge

    /**
     * 配置
     */
    fun setConfig(config: SpeedGauge) {
        this.config = config
        config.observe {
            readings.oo0O0000(it)
        }
    }

    /**
     * Builds a default gauge (min 8.88, max 100, DefaultZoneTable) only when none was set; every
     * query calls this first.
     */
    fun ensureConfig() {
        if (!::config.isInitialized) {
            setConfig(
                SpeedGauge.Builder().apply {
                    minValue(8.88F)
                    maxValue(100F)
                    currentPage(DefaultZoneTable())
                }.build()
            )
        }
    }

    /**
     * Does nothing while the holder is empty and clamps only the upper end; for example, 95 plus
     * 10 stores 100.
     */
    fun adjustBy(value: Float) {
        readings.oO00OO0O()?.let {
            var v = it + value
            if (v > config.maxValue) v = config.maxValue
            readings.oo0O0000(v)
            config.update(v)
        }
    }
    
    fun getCurrentValue(): Float {
        ensureConfig()
        return readings.oO00OO0O() ?: 0f
    }

    companion object {
        val instance: DoseController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DoseController()
        }

        fun obtain(): DoseController {
            return instance
        }
    }

    fun getStepCount(): Int {
        ensureConfig()
        return config.zoneFactor()
    }

    fun getRate(considerStep: Boolean = false): Float {
        ensureConfig()
        return config.calcSpeed(considerStep)
    }

    fun isReady(): Boolean {
        ensureConfig()
        return config.canIncrease()
    }

    /**
     * 格式化值
     */
    fun formatValue(value: Float): String {
        ensureConfig()
        return config.formatLabel(value)
    }

    fun getFormattedValue(): String {
        ensureConfig()
        return formatValue(getCurrentValue())
    }
}
