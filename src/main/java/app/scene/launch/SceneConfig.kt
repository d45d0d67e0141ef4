/*
 * Supplies two strings that decoder calls build the first time the object is accessed. cacheKey is
 * the key under which SceneLauncher stores its ScreenConfig in MemoryCache. sceneTag is assigned
 * inside the init block, after the KeyTable calls.
 */
package app.scene.launch

import app.base.keys.KeyTable
import app.util.text.StringDecoder
import app.util.text.TextDecoder

object SceneConfig {
    /**
     * Property initializers and init blocks run in declaration order, so cacheKey is set before
     * the init block runs.
     */
    val cacheKey: String = StringDecoder.decode(byteArrayOf(), 246)
    val sceneTag: String

    init {
        // the values read here are not kept
        val keys = KeyTable
        keys.launchKey()
        keys.entryKey()
        keys.entryKey()
        keys.routeKey()
        keys.pageKey()
        keys.typeKey()
        keys.sourceKey()
        keys.eventKey()
        keys.actionKey()
        keys.channelKey()
        keys.groupKey()
        keys.stateKey()
        keys.flagKey()
        keys.typeKey()
        StringDecoder.decode(byteArrayOf(), 167)
        sceneTag = TextDecoder.decode(byteArrayOf(), 58)
        TextDecoder.decode(byteArrayOf(), 243)
    }
}
