/*
 * When the screen stops, the fragment from getConfig gets onComplete, but only if it is visible
 * and is a SceneCallback; a null config skips everything.
 */
package app.popup

import android.os.Bundle
import app.ad.delay.SceneCallback
import app.ui.screen.ConfigActivity

class PopupFragment : ConfigActivity() {

    override fun onCreate(s: Bundle?) {
        super.onCreate(s)
    }

    override fun onStop() {
        super.onStop()
        dismissVisiblePopup()
    }

    fun dismissVisiblePopup() {
        val config = getConfig() ?: return
        val fragment = config.fragment
        // A hidden fragment is left alone even if it is a SceneCallback.
        if (fragment.isVisible) {
            if (fragment is SceneCallback) {
                fragment.onComplete()
            }
        }
    }
}
