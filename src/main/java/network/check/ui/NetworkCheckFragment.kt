/*
 * Runs a network traffic screen with a title bar, a list of per-app items and two byte-count
 * labels, all fed by a view model. When data is set up, speed monitoring starts only if usage
 * access is granted. Without access, it opens the usage-access settings screen and checks again on
 * return. Three observers push status text, the item list and byte totals into the views.
 */
package network.check.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.account.adapter.NetworkAdapter
import app.binding4.AppColors as ColorIds
import app.binding4.LayoutIds
import app.context.AppContext
import app.core.security.text.decoder.StringDecoder
import app.core.security.text.decoder.StringDecoder2
import app.json.TrafficStatsHelper
import app.magnifier.viewmodel.NetworkSpeedViewModel
import app.magnifier.viewmodel.ViewModelFactory
import app.storage.EventTracker
import app.ui.base2.VmFragment
import app.ui.databinding3.ListWithTitleBinding

/**
 * 网络流量页：[ListWithTitleBinding] + [NetworkAdapter] + [NetworkSpeedViewModel]。
 */
@Route(path = "/new_tools/check_netWork")
class NetworkCheckFragment :
    VmFragment<ListWithTitleBinding, NetworkSpeedViewModel>() {
    /**
     * Created lazily and shared, so that the recycler view and ListObserver work with the same
     * instance.
     */
    val adapter: NetworkAdapter by lazy {
        NetworkAdapter()
    }

    // Checks access again after returning from the settings screen
    private val settingTask: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored: only the fresh access check decides whether monitoring
            // starts.
            if (TrafficStatsHelper.hasUsageAccess(requireContext())) {
                viewModel.startSpeedMonitor()
            } else {
                // Access is still missing, so a decoded message is shown and monitoring stays off.
                AppContext.showMessage(StringDecoder.decode(byteArrayOf(), 183))
            }
        }

    override fun initData() {
        EventTracker.reportStart()
        EventTracker.reportStop()

        if (TrafficStatsHelper.hasUsageAccess(requireContext())) {
            viewModel.startSpeedMonitor()
        } else {
            // Monitoring is deferred to the launcher callback, which runs after the settings
            // screen closes.
            settingTask.launch(TrafficStatsHelper.createUsageAccessIntent())
        }
    }

    override fun observeData() {
        super.observeData()
        // The fragment itself is the lifecycle owner, so updates follow the fragment's lifecycle
        // rather than its view's lifecycle.
        viewModel.statusLiveData.observe(this, TitleObserver(binding, this, this))
        viewModel.speedListLiveData.observe(this, ListObserver(binding, this, this))
        viewModel.speedLiveData.observe(this, SpeedObserver(binding, this, this))
    }

    override fun getBindingLayoutId(): Int = LayoutIds.network_fragment

    override fun setupViews() {
        val binding = binding
        val titleBar = binding.titleBar
        titleBar.setTitle(
            StringDecoder2.decode(byteArrayOf(), 200),
            ColorIds.white
        )
        titleBar.setBackColor(
            ColorIds.white
        )
        titleBar.setBarColor(
            ColorIds.trans
        )
        titleBar.setOnClickActions({
            requireActivity().finish()
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The fragment label is needed because inside apply the bare name would refer to the
            // recycler view's own adapter property.
            adapter = this@NetworkCheckFragment.adapter
        }
    }

    /**
     * Through ViewModelProvider the same view model survives configuration changes, and the
     * factory builds it only on first request.
     */
    override fun createViewModel(): NetworkSpeedViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(NetworkSpeedViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }
}
