package app.splash2

import app.startup.simple.StartupActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The launcher (route /app/activity/splash): StartupActivity's steps (privacy, permissions, the
 * start's ad, the consent popup) run, and when they end the main screen (/app/main) opens.
 */
class SplashActivity : StartupActivity() {

    override fun finishWithFade() {
        ARouter.getInstance().build("/app/main").navigation(this)
        super.finishWithFade()
    }
}
