package app.onboarding.state

/** Whether a guide step's page is showing now. */
class GuideDisplayState {

    @Volatile
    private var showing = false

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    companion object {
        private val instance = GuideDisplayState()

        @JvmStatic
        fun getInstance(): GuideDisplayState = instance
    }
}
