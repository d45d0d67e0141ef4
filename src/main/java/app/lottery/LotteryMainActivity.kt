/*
 * Shows the lottery screen. onCreate injects ARouter fields, tints the status bar with the lottery
 * color, then replaces the window content with a fragment obtained from an ARouter route. initView
 * is left empty, so all setup happens in onCreate.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.strings.StringDecoder
import app.lifecycle.queue.BaseLazyFragment
import app.lottery.databinding.ColorRes
import app.transition.shared.statusbar.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseLazyFragment(){
    override fun initView() {
    }

    fun showLotteryFragment() {
        val obj =  ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 50)).navigation()

        // The route must resolve to a Fragment. Any other result, including null, makes this cast
        // throw.
        val fragment = obj as Fragment

        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // replace removes whatever fragment is in the content view. The class's simple name
        // becomes the tag for a later findFragmentByTag.
        ft.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // removing the fragment.
        ft.commit()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, ColorRes.color_lottery_main))
        showLotteryFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
