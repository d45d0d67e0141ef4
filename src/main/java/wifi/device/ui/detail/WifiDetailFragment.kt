/*
 * Shows key-value pairs from the fragment arguments as RecyclerView rows, reachable through its
 * ARouter route. setupViews sets the title and a vertical list layout, and initData passes the
 * parcelled list to showDevices, which binds the adapter.
 */
package wifi.device.ui.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.LayoutIds
import app.cleanup.ui.adapter.WifiDeviceDetailDelegate
import app.feed.model2.KeyValuePair
import app.provider2.AppProvider
import app.provider2.ProviderFactory
import app.ui.base2.VmFragment
import app.ui.databinding3.BaseRecyclerBinding as AbstractRecyclerViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import text.decoder.StringDecoder
import text.decoder.StringDecoder2

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDetailFragment : VmFragment<AbstractRecyclerViewBinding, AppProvider>() {

    /**
     * Built on first access; each KeyValuePair row is drawn by WifiDeviceDetailDelegate, the only
     * registered delegate.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(KeyValuePair::class, WifiDeviceDetailDelegate())
        }
    }

    override fun getBindingLayoutId(): Int =
        LayoutIds.scenes_fragment_network_check_detail

    override fun setupViews() {
        activity?.title = StringDecoder2.decode(byteArrayOf(), 218)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        // If the arguments or the entry under this key are missing, the list is null, so no
        // adapter is attached and nothing is shown.
        val list = arguments?.getParcelableArrayList<KeyValuePair>(StringDecoder.decode(byteArrayOf(), 49))
        if (null!=list) showDevices(list)
    }

    override fun createViewModel(): AppProvider {
        // Scoped to the activity, so fragments of that activity share one AppProvider.
        return ViewModelProvider(requireActivity(), ProviderFactory()).get(AppProvider::class.java)
    }

    fun showDevices(list: List<KeyValuePair>) {

        // The adapter is attached only once and reused on later calls, while notifyDataSetChanged
        // redraws every row for the new list.
        if (binding.recyclerView.adapter==null) {
            binding.recyclerView.adapter = adapter
        }

        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 84)
        }
    }
}
