/*
 * A base fragment that inflates its binding from layoutId and calls loadData once per created
 * view, but only when the view exists, the fragment is resumed and it is not hidden. Each
 * lifecycle callback updates a flag and calls tryLoadData. tryLoadData clears needsLoad before it
 * loads, so later calls do nothing until onCreateView sets the flag again.
 */
package app.ui.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.queue.BindingFragment
import lib.binding.BaseBinding
import lib.binding.BindingInflater

/**
 * 懒加载Fragment。自动处理是否可见、是否可用。
 */
abstract class LazyFragment<T : BaseBinding> : BindingFragment<T>() {

    /**
     * Returns the existing binding field instead of inflating; onCreateView does the inflation.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    var cache: HashMap<String?, Any?>? = null

    var resumed = false
    var viewCreated = false
    var needsLoad = true
    fun tryLoadData() {
        // Example: if the view is created while hidden, needsLoad stays true, and
        // onHiddenChanged(false) then passes every check and loads.
        if (needsLoad && viewCreated && resumed && !isHidden) {
            // The flag is cleared before loadData runs, so a call to tryLoadData from inside
            // loadData cannot load a second time.
            needsLoad = false
            loadData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        needsLoad = true
        val binding: BaseBinding = BindingInflater.inflate(inflater, layoutId, container, false)
        this.binding = binding as T
        viewCreated = true
        tryLoadData()
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        clearCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, no load happens even if the fragment becomes visible.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLoadData()
    }

    /** 加载数据。每次创建视图后，在首次可见时调用一次。  */
    abstract fun loadData()
    abstract val layoutId: Int
    /**
     * Does nothing when no cache was ever assigned.
     */
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }
}
