/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.text.encoding

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic fun alreadyUnlockedMessage(): String = ""

    @JvmStatic fun closeClicked(): String = ""

    @JvmStatic fun cooldownPrefix(): String = ""

    @JvmStatic fun cooldownSkipMessage(): String = ""

    @JvmStatic fun decodeName(): String = ""

    @JvmStatic fun decodeTag(): String = ""

    @JvmStatic fun dialogTag(): String = ""

    @JvmStatic fun eventName(): String = ""

    @JvmStatic fun finishEvent(): String = ""

    @JvmStatic fun getAppVersion(): String = ""

    @JvmStatic fun getPrefix(): String = ""

    @JvmStatic fun getPrefsName(): String = ""

    @JvmStatic fun getStateKeyName(): String = ""

    @JvmStatic fun getSuffix(): String = ""

    @JvmStatic fun getTagName(): String = ""

    @JvmStatic fun groupText(): String = ""

    @JvmStatic fun keyText(): String = ""

    @JvmStatic fun limitReachedMessage(): String = ""

    @JvmStatic fun load() {}

    @JvmStatic fun logPrefix(): String = ""

    @JvmStatic fun nameText(): String = ""

    @JvmStatic fun popupDismissed(): String = ""

    @JvmStatic fun preload() {}

    @JvmStatic fun screenShown(): String = ""

    @JvmStatic fun settingsClosed(): String = ""

    @JvmStatic fun settingsOpened(): String = ""

    @JvmStatic fun timePrefix(): String = ""

    @JvmStatic fun trackingKey(): String = ""

    @JvmStatic fun triggerStartMessage(): String = ""

    @JvmStatic fun typeText(): String = ""

    @JvmStatic fun unlockedMessage(): String = ""

    @JvmStatic fun warmUp() {}
}
