package app.lifecycle.text

/** The plaque screen's hidden strings (its tag, argument key, event name and log texts), handed back undecoded (empty). */
object AppStrings {
    fun plaqueTag(): String = ""
    fun plaqueArgKey(): String = ""
    fun plaqueShowEvent(): String = ""
    fun resultLog(): String = ""
    fun loadingLog(): String = ""
    fun successLog(): String = ""
    fun failureLog(): String = ""
    fun completeLog(): String = ""
}
