/*
 * Holds the fragment to show plus the window settings that ConfigActivity reads in onCreate:
 * gravity, dimming, full screen and decor padding.
 */
package app.ui.screen

import androidx.fragment.app.Fragment

/** What a scene page shows (its fragment) and how its window is laid out; made by the scene launcher. */
class ScreenConfig(val sourceUri: String, val sceneName: String, val fragment: Fragment) {
    /**
     * On by default, so ConfigActivity adds FLAG_DIM_BEHIND unless this is turned off.
     */
    @JvmField var dimBackground = true
    @JvmField var fullScreen = false
    @JvmField var paddingLeft = 0
    @JvmField var paddingTop = 0
    @JvmField var paddingRight = 0
    @JvmField var paddingBottom = 0
    @JvmField var enterAnim = 0
    @JvmField var exitAnim = 0
    @JvmField var closeOnExit = false
    @JvmField var ready = false
    /**
     * Zero leaves the window's gravity as it is, because ConfigActivity calls setGravity only for
     * a non-zero value.
     */
    @JvmField var gravity = 0

    /**
     * Each setter just assigns the matching public field.
     */
    fun setDimBackground(dim: Boolean) { dimBackground = dim }
    fun setFullScreen(full: Boolean) { fullScreen = full }
    fun setPaddingLeft(px: Int) { paddingLeft = px }
    fun setPaddingTop(px: Int) { paddingTop = px }
    fun setPaddingRight(px: Int) { paddingRight = px }
    fun setPaddingBottom(px: Int) { paddingBottom = px }
    fun setEnterAnim(anim: Int) { enterAnim = anim }
    fun setExitAnim(anim: Int) { exitAnim = anim }
    fun setCloseOnExit(close: Boolean) { closeOnExit = close }
    fun setReady(isReady: Boolean) { ready = isReady }
    fun setGravity(value: Int) { gravity = value }
}
