/*
 * Holds one shared text scale factor as LiveData, mapping steps 0, 1 and 2 to 1.0, 1.2 and 1.3,
 * with unknown steps and unmatched scales falling back to step 1 (1.2); getInstance and default
 * return the same lazily created instance.
 */
package app.text.scale

import androidx.lifecycle.MutableLiveData

class FontScale {
    val scaleState: MutableLiveData<Float> = MutableLiveData(stepToScale(1))

    /** Gives the scale its default step when none is set yet. */
    fun prepare() {
        if (scaleState.value == null) setStep(1)
    }

    fun setStep(step: Int) {
        scaleState.setValue(stepToScale(step))
    }

    val scale: Float
        get() = scaleState.getValue() ?: 1.2f

    fun getScaleStep() : Int {
        return toStep(scale)
    }

    companion object {
        private val instanceLazy = lazy { FontScale() }

        fun getInstance() = instanceLazy.value

        val default: FontScale
            get() = getInstance()

    }

    /**
     * Floats are compared exactly, so 1.25f matches no branch and maps to step 1.
     */
    private fun toStep(scale: Float) = when (scale) {
        1f -> 0
        1.2f -> 1
        1.3f -> 2
        else -> 1
    }

    private fun stepToScale(step: Int) = when (step) {
        0 -> 1f
        1 -> 1.2f
        2 -> 1.3f
        else -> 1.2f
    }

}
