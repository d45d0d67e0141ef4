/*
 * Fragment base whose view comes from a data binding that the subclass creates in inflateBinding.
 * createView stores the binding, and onResume flushes it with executePendingBindings.
 * onActivityCreated sets the fragment as the binding's lifecycle owner on the next frame, and
 * onDestroyView unbinds and clears the owner.
 */
package app.mvvm.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class ViewBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /**
     * This is set only in createView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    fun postFrameCallback() {
        Choreographer.getInstance().postFrameCallback { this.binding.setLifecycleOwner(this) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        postFrameCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }


    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    // The view comes from the binding, so there is no layout resource id
    override fun isReady(): Int = 0

}
