/*
 * Full-screen host that reads an item id and a parcelable list from the launching intent, builds a
 * page fragment through ARouter with both values, and places it in the content area. onBeforeInit
 * must run before initView, since initView forwards the fields it fills.
 */
package app.wallpaper2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.lifecycle.queue.BaseLazyFragment
import app.actions.runner.ActionRunner
import app.crash.report.WindowHelper
import core.text.codec.string.decode.StringDecoder
import core.text.codec.string.decode.StringDecoder2
import androidx.fragment.app.Fragment

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseLazyFragment() {

    var itemId = 0
    var items: List<Any> = ArrayList()

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        val extras = intent.extras
        // The !! makes a missing extras bundle or a missing list fail with NullPointerException,
        // while a missing int key yields 0 from getInt.
        itemId = extras?.getInt(StringDecoder2.decode(byteArrayOf(), 235))!!
        items = extras?.getParcelableArrayList<Parcelable>(StringDecoder2.decode(byteArrayOf(), 122))!!
    }

    override fun initView() {

        WindowHelper.makeFullscreen(window)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        ActionRunner.runKeyOnDetail()

        val fragment = ARouter
            .getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), 53))
            .withInt(StringDecoder.decode(byteArrayOf(), 119), itemId)
            .withParcelableArrayList(StringDecoder2.decode(byteArrayOf(), 117), items as ArrayList<out Parcelable>)
            .navigation() as? Fragment
        // If the route does not produce a Fragment, the as? cast gives null and the content area
        // stays empty.
        if (fragment != null) {
            // 将页面 Fragment 放入内容区域
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.setTransition(4099)
            // Tagging with the class's simple name lets the fragment be found again by that tag.
            transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
