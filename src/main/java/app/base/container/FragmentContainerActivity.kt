package app.base.container

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A screen that holds one page in a full-screen container: [setupWindow] prepares the window, then
 * [showContent] puts the page that [getFragment] gives (the fragment class named in the intent by
 * [EXTRA_FRAGMENT]) into the container.
 */
open class FragmentContainerActivity : AppCompatActivity() {

    val containerId: Int = android.R.id.custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        setupWindow()
        if (savedInstanceState == null) {
            showContent()
        }
    }

    open fun setupWindow(): Boolean = true

    fun getFragment(): Fragment? {
        val name = intent?.getStringExtra(EXTRA_FRAGMENT) ?: return null
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
    }

    open fun showContent() {
        getFragment()?.let {
            supportFragmentManager.beginTransaction().replace(containerId, it, it.javaClass.name).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
    }
}
