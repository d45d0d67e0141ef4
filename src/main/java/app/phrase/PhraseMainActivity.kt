/*
 * Shows the phrase screen from initView. It injects ARouter fields, colors the status bar, then
 * puts a fragment built from an ARouter route into the window's content view.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.lottery.databinding.ColorRes
import app.core.strings.StringDecoder2
import app.lifecycle.queue.BaseLazyFragment
import app.transition.shared.statusbar.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseLazyFragment() {

    override fun initView() {
        // Injection and the status bar color are set before the fragment is created and attached.
        ARouter.getInstance().inject(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, ColorRes.PhraseStatusBar))
       (ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), 44)).navigation()
                as Fragment).let {
            // The content view id, the fragment and its simple class name, used as the tag, go
            // into one transaction.
            supportFragmentManager.beginTransaction().o0Oo00o(android.R.id.content, it, it.javaClass.simpleName).ooO0OOO0()
        }
    }
}
