/*
 * Hosts a web page as two router-built fragments, one in a toolbar container and one in a web
 * container. onCreate reads RouteOptions from MemoryCache and closes the screen when none are
 * stored. It copies them onto the public fields through applyToFields and stores them again under
 * a second key before adding the fragments. Activity results are passed on to a WebPageController
 * kept in this screen's ViewModelProvider.
 */
package pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.helper.MemoryCache
import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.queue.QueueFragment
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.intent.util.LayoutIds
import app.intent.util.ViewIds
import app.route.RouteHelper
import app.route.WebPageController
import app.strings.codec.core.impl.StringDecoder
import app.strings.codec.core.impl.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/page/web")
class WebPageActivity: BaseLazyFragment() {

    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var fullscreen = false

    @JvmField
    var sourceTag: String? = null

    @JvmField
    var extraData: String? = null

    /**
     * The controller is resolved lazily, so a result that arrives before any other use still
     * creates it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        toolbarFragment.onActivityResult(requestCode, resultCode, data)
    }

    val toolbarFragment: WebPageController
        get() = fragmentLazy.value

    init {
        StringDecoder2.decode(byteArrayOf(), 146)
    }

    /**
     * NewInstanceFactory builds the controller with its no-argument constructor, and the provider
     * returns the same instance for this owner until its store is cleared.
     */
    @JvmField
    val fragmentLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MemoryCache.getInstance()
        val options = MemoryCache
            .getInstance()
            .get(StringDecoder.decode(byteArrayOf(), 141))
            .run { this as? RouteHelper.RouteOptions }
        // A missing entry, or one that is not RouteOptions, ends the screen before any fragment is
        // added.
        if (options == null) {
            finish()
            return
        }
        options.applyToFields(this)
        MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 251), options)

        val toolbar = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 137))
            .navigation()
        // This local shadows the toolbarFragment property, which is the controller rather than
        // this fragment; each cast fails with an exception when a route yields no QueueFragment.
        val toolbarFragment = toolbar as QueueFragment
        val web = Router.getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), 91))
            .navigation()
        val webFragment = web as QueueFragment

        // The toolbar is added first, and each add is committed in its own transaction with a fade
        // transition.
        showFragment(toolbarFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }

    fun showFragment(fragment: QueueFragment, viewId: Int) {
        supportFragmentManager.beginTransaction().apply {
            add(viewId, fragment)
            // TRANSIT_FRAGMENT_FADE
            setTransition(4099)
            commit()
        }
    }

    @JvmField
    val toolbarContainerId = ViewIds.toolbarContainer
    @JvmField
    val webContainerId = ViewIds.webContainer

    /**
     * Sets the layout that holds the toolbar and web container views that showFragment fills.
     */
    public override fun initView() {
        setContentView(LayoutIds.pi__activity_toolbar_web)
    }
}
