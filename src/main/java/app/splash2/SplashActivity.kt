package app.splash2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The launcher (route /app/activity/splash), in its shortest form: it moves on to the main screen
 * by its route /app/main and closes. StartupActivity (privacy, permissions, the splash ad) is to
 * be its base once that class's own gaps compile.
 */
class SplashActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().build("/app/main").navigation(this)
        finish()
    }
}
