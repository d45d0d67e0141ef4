/*
 * Shows a full-screen activity whose only content is a fragment found through ARouter. initView
 * first sets up the window. It then builds a route from a path that StringDecoder2.decode returns
 * and calls navigation on it. Only when the result is a Fragment is it added over the activity's
 * content view.
 */
package app.camera.result

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter as Router
import core.security.obfuscation.string.decode.StringDecoder2
import app.crash.report.WindowHelper

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun initView() {
        val window = window
        WindowHelper.makeFullscreen(window)

        val window2 = getWindow()
        val decorView = window2.getDecorView()
        // layout fullscreen with a light status bar
        decorView.setSystemUiVisibility(9216)

        val navigation = Router.getInstance().build(StringDecoder2.decode(byteArrayOf(), 72)).navigation()
        // Anything other than a Fragment, null included, fails this check, so nothing is added and
        // the activity shows no content.
        if (navigation is Fragment) {
            val supportFragmentManager = getSupportFragmentManager()
            val beginTransaction = supportFragmentManager.beginTransaction()
            // fade transition
            beginTransaction.setTransition(4099)
            // The fragment's simple class name serves as its tag in the fragment manager.
            beginTransaction.add(android.R.id.content, navigation, navigation.javaClass.getSimpleName())
            beginTransaction.commit()
        }
    }
}
