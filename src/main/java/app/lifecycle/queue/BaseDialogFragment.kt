/*
 * Base for dialog fragments that keeps the first root view it inflates and returns that same view
 * on later onCreateView calls. Subclasses supply the view through createView, which runs only
 * while no root is cached. The show overrides do nothing once the fragment is added. onDestroyView
 * empties viewCache but keeps the cached root for the next onCreateView.
 */
package app.lifecycle.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.HashMap
import app.core.ui.base.common.ext.detachFromParent
import app.core.ui.base.common.lifecycle.ResourceHelper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : DialogFragment() {

    private var rootView: View? = null
    var viewCache: HashMap<*, *>? = null
    private val resourceHelper by lazy { ResourceHelper(this) }

    val scope: CoroutineScope get() = lifecycleScope

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A view created earlier is reused instead of inflating a new one.
        val root = if (rootView != null) {
            // The cached view is detached from its old parent before it is returned, because
            // Android will not add a view that still has a parent.
            rootView!!.detachFromParent()
            rootView
        } else {
            createView(inflater, container, savedInstanceState).also { rootView = it }
        }
        return root
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (!isAdded) {
            return super.show(transaction, tag)
        }
        // Returns 0 instead of a back-stack id when the fragment is already added.
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
