/*
 * Fragment base that keeps its root view across view recreation and uses isViewNewlyCreated to run
 * setup only for a fresh view. The layout comes from isReady(): a positive resource id is
 * inflated, otherwise createView builds the view. On pause and resume, the fragment notifies any
 * AppStateListener held in scope, and on resume it also runs closeScreen, whose execute calls
 * onResumeReady.
 */
package app.lifecycle.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.helper.RunOnce
import java.util.concurrent.atomic.AtomicReference
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseFragment : Fragment(){

    /**
     * Never cleared in onDestroyView, so onCreateView hands back the same view the next time.
     */
    var rootView: View? = null

    var isViewNewlyCreated = false
    /**
     * Only consulted when it holds an AppStateListener; null or any other type is ignored.
     */
    val scope = AtomicReference<Any>()
    val closeScreen = ScheduledAction()
    /**
     * viewLifecycleOwner is only available while a view exists, so without a view this falls back
     * to the fragment's own lifecycleScope.
     */
    fun notificationCallback(): CoroutineScope{
        return if(view != null){
            viewLifecycleOwner.lifecycleScope
        }else{
            initView()
        }
    }

    fun initView(): CoroutineScope = lifecycleScope

    open fun onViewStateChanged(isNewlyCreated: Boolean){}

    open fun onRestoreState(savedInstanceState: Bundle?){

    }
    open fun onResumeReady(){}

    abstract fun initViews()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onRestoreState(savedInstanceState)
        // True only when onCreateView built a new view, so onViewRestore is skipped for a reused
        // root view.
        if(isViewNewlyCreated){
            onViewRestore(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps child fragments from being restored from the saved state
        if(savedInstanceState != null){
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
    }
    abstract fun isReady(): Int
    open fun onViewRestore(savedInstanceState: Bundle?){}


    open fun createView(inflater: LayoutInflater,
    container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view can have only one parent, so a reused root is detached from its old container
        // before being returned; otherwise adding it would throw IllegalStateException.
        if(rootView != null){
            isViewNewlyCreated = false
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }
        val layout = isReady()
        // For example, isReady() returning 0 goes to createView, which returns null unless
        // overridden.
        rootView = if(layout > 0){
            inflater.inflate(layout,container,false)
        }else{
            createView(inflater,container)
        }
        isViewNewlyCreated = true
        return rootView
    }

    override fun onPause() {
        super.onPause()
        (scope.get() as? AppStateListener)?.onHostPaused(this)
    }

    override fun onResume() {
        super.onResume()
        (scope.get() as? AppStateListener)?.onHostResumed(this)
        closeScreen.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewStateChanged(isViewNewlyCreated)
        // initViews runs only for a newly built view, so listeners are not attached twice to a
        // reused root.
        if(isViewNewlyCreated){
            initViews()
        }
    }

    inner class ScheduledAction: RunOnce() {
        override fun execute() {
            onResumeReady()
        }

    }
}
