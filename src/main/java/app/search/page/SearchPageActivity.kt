/*
 * A fragment container screen registered with ARouter at /quavilor/page/searching, using a white
 * window background, that swaps in the fragment from getFragment when the container does not
 * already hold it.
 */
package app.search.page

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.container.FragmentContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchPageActivity: FragmentContainerActivity(){

    /**
     * 有待展示的 Fragment 且容器中当前不是它时切换过去，否则走父类逻辑。
     */
    public override fun showContent() {
        val fragment: Fragment? = getFragment()
        // Comparing against the fragment now in containerId avoids replacing a fragment with
        // itself; when there is none to show, the parent showContent runs.
        if(fragment != null && supportFragmentManager.findFragmentById(containerId) != fragment){
            showCurrentFragment()
        } else {
            super.showContent()
        }
    }

    fun showFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes whatever the container holds and tags the new fragment with its class
        // name.
        transaction.replace(containerId, fragment, fragment.javaClass.name)
        transaction.commit()
    }

    override fun setupWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindow()
    }

    fun showCurrentFragment() {
        getFragment()?.let {
            showFragment(it)
        }
    }
}
