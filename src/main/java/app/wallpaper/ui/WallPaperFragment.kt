package app.wallpaper.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.lifecycle.queue.QueueFragment
import app.ui.fragment.host.IntegerFragmentHost
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import plugin.host.Router

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : QueueFragment() {
    override fun initViews() {
    }

    override fun isReady(): Int {
        return 0
    }

    private val viewModel: IntegerFragmentHost by lazy {
        IntegerFragmentHost(this)
    }

    private fun setWallpaper() {
        lifecycleScope.launch(Dispatchers.Main) {
            val isRunning = withContext(Dispatchers.Main) { Router.isRunning()
            }
            if (!isRunning) {
                Router.attach(requireContext())
            } else {
                removeFromParentManager()
            }
        }
    }

    private fun removeFromParentManager() {
        viewModel.postResult(-2)
        parentFragmentManager.beginTransaction().also { it.remove(this) }.commit()
    }

    private val refreshOnResumed = AtomicBoolean(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWallpaper()
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one removes this fragment.
        if (refreshOnResumed.compareAndSet(true, false)) {
            removeFromParentManager()
        }
        refreshOnResumed.set(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadWallpaperStatus(fragmentManager: FragmentManager, tag: String): oo0O0000_2<Int> {
        return oo0O0000_2.wrap(viewModel.showFragment(fragmentManager, tag, this))
    }
}
