package app.dose.model

/** A gauge that takes new values and tells a listener the value it holds (SpeedGauge). */
interface NotifyItem {
    fun update(value: Float)

    fun observe(listener: (Float) -> Unit)
}
