package app.base.lib.res.strings

/** The battery and charge triggers' store keys and labels: strings that the code hides, so they come out empty. */
object StringTable {
    @JvmStatic fun batCountKey(): String = ""
    @JvmStatic fun batTimeKey(): String = ""
    @JvmStatic fun batDisplayKey(): String = ""
    @JvmStatic fun batRecordKey(): String = ""
    @JvmStatic fun pendingCountKey(): String = ""
    @JvmStatic fun pcCountKey(): String = ""
    @JvmStatic fun pcTimeKey(): String = ""
    @JvmStatic fun pcDisplayKey(): String = ""
    @JvmStatic fun pcRecordKey(): String = ""
    @JvmStatic fun batLabel(): String = ""
    @JvmStatic fun pcLabel(): String = ""
}
