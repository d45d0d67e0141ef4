package app.core.base.common.names

/** The names of the BrasaRel schedule: its log tag and the key of its running flag. */
object NameProvider {
    private var prefix = ""

    fun prepare() {
        if (prefix.isEmpty()) prefix = "brasarel"
    }

    fun logTag() = "[BrasaRel] "

    fun storeKey() = "${prefix}_running"
}
