package app.onboarding.flow

import app.redpacket.function.RedPacketFunction
import app.redpacket.function.SpeedSceneTasks

/**
 * The guide steps by their feed type, the stage of the guide (which types a step's page leaves out)
 * and whether the speed header stands for the third mode.
 */
class GestureStateHolder {

    enum class GestureStage { FIRST, SECOND }

    /** Which landing headers may be picked. */
    class Flags {
        var headerShown = true
        var footerShown = true
        fun isHeaderShown(): Boolean = headerShown
        fun isFooterShown(): Boolean = footerShown
    }

    /** The guide steps, under the types that their infos give. */
    private val stepMap: MutableMap<Int, GuideStep> by lazy {
        NewMapSupplier().apply {
            put(19, RedPacketFunction())
            put(27, SpeedSceneTasks())
        }
    }

    var currentStage = GestureStage.FIRST

    var speedMode = false

    fun getSteps(): MutableMap<Int, GuideStep> = stepMap

    fun getStage(): GestureStage = currentStage

    fun isSpeedMode(): Boolean = speedMode

    companion object {
        private val holder: GestureStateHolder by lazy(NewItemSupplier)
        private val flags = Flags()

        @JvmStatic
        fun getInstance(): GestureStateHolder = holder

        @JvmStatic
        fun getFlags(): Flags = flags
    }
}
