/*
 * Base for QueueFragment subclasses whose view comes from a binding of type T, which createView
 * creates and stores. After the activity is created, a Choreographer callback on the next frame
 * passes this fragment to binding.oOOO0ooo and then calls onFrameReady. onDestroyView passes null
 * to the same method and empties fragmentViewCache.
 */
package app.lifecycle.queue

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.HashMap
import o0ooo.o00OO.o00OO0oo_2

abstract class BindingFragment<T : o00OO0oo_2> : QueueFragment() {

    lateinit var binding: T

    var fragmentViewCache: HashMap<*, *>? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // binding is lateinit and is assigned only here. The frame callback, onResume and
        // onDestroyView all depend on createView having run first.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scheduleFrameUpdate()
    }

    fun scheduleFrameUpdate() {
        Choreographer.getInstance().postFrameCallback {
            binding.oOOO0ooo(this@BindingFragment)
            onFrameReady()
        }
    }

    open fun onFrameReady() {}

    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        binding.o0O0OOoO()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.oo0Oo000()
        binding.oOOO0ooo(null)
        clearViewCache()
    }

   open fun clearViewCache() {
       fragmentViewCache?.clear()
   }

    /**
     * Returns 0 for every binding fragment.
     */
    override fun isReady(): Int {
        return 0
    }

}
