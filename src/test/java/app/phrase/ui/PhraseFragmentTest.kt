/*
 * Resolves the /phrase/new route through ARouter after the app's lifecycle hooks have run on the
 * application. It then inflates the returned PhraseFragment's layout with DataBinding and checks
 * that the generated binding is a PhraseBindingImpl.
 */
package app.phrase.ui

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.ui.phrase.binding.PhraseBindingImpl
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    /** /phrase/new gives the phrase page, whose layout binds through the app's mapper. */
    @Test
    fun thePhraseRouteGivesThePageAndItsBinding() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LifecycleHooks.getInstance().onCreate(app)
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment

        // The inflater comes straight from the application context, so it needs an AppCompat theme
        // first; AppCompat views refuse to inflate under any other theme.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // Held as Any? so that the check below tests the concrete generated class instead of
        // relying on a cast.
        val binding: Any? = DataBindingUtil.inflate(LayoutInflater.from(app), page.layoutId, null, false)

        assertTrue(binding is PhraseBindingImpl)
    }
}
