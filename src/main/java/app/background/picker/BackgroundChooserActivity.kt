/*
 * Reads a category id, a selected index and an item list from the launching intent's extras, then
 * increments a counter in MmkvStore and sets its first-launch flag. initView makes the window
 * fullscreen, runs an action, and routes to a fragment that gets the same three values, placing it
 * over the content view. onBeforeInit has to run first, because initView reads the fields it
 * fills.
 */
package app.background.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.actions.runner.ActionRunner
import app.crash.report.WindowHelper
import app.image.MmkvStore
import app.lifecycle.queue.BaseLazyFragment
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.decode.StringDecoder
import app.text.decode.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

@Route(path = "/change/background/model/main")
class BackgroundChooserActivity : BaseLazyFragment() {

    @JvmField
    var categoryId = 0
    @JvmField
    var selectedIndex = 0
    @JvmField
    var itemList: List<Any> = arrayListOf<Any>()

    override fun onBeforeInit(bundle: Bundle?) {
        super.onBeforeInit(bundle)
        val extras = intent.extras
        // The !! throws if extras is null, and that check lets the next line use extras without a
        // null check.
        categoryId = extras?.getInt(StringDecoder2.decode(byteArrayOf(), 249))!!
        selectedIndex = extras.getInt(StringDecoder2.decode(byteArrayOf(), 147))
        // Throws if the list extra is missing, so the route always gets a list.
        itemList = extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 191))!!
        // Read, add one, write back, so a stored 4 becomes 5.
        val next = MmkvStore.instance.getInt() + 1
        MmkvStore.instance.putInt(next)
        MmkvStore.instance.setFirstLaunch(true)
    }

    override fun initView() {
        WindowHelper.makeFullscreen(window)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        ActionRunner.runKey13()
        val fragment = Router.getInstance().build(StringDecoder2.decode(byteArrayOf(), 109))
                .withInt(StringDecoder.decode(byteArrayOf(), 237), categoryId)
                .withInt(StringDecoder.decode(byteArrayOf(), 30), selectedIndex)
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 54), itemList as java.util.ArrayList<out Parcelable>)
                .navigation() as? Fragment
        // If the route gives null or something that is not a Fragment, nothing is shown.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(4099)
            // Tagging with the class's simple name lets the fragment be found by that tag later.
            transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
