/*
 * Hosts a fragment that is looked up by an ARouter path and shows a status panel while it loads or
 * when the lookup fails. loadData first shows the retry layout, then asks the activity-scoped
 * RouteNavigator to resolve the route. The resulting Tagged either embeds the fragment in
 * contentFrame or leaves the panel showing its label.
 */
package app.cutout.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentLogger
import app.quavilor.binding.LayoutRes
import app.quavilor.search.binding.ResultPageBinding
import app.model5.Tagged
import app.ui.base2.VmFragment
import com.alibaba.android.arouter.facade.annotation.Route
import text.cipher.StringDecoder
import text.cipher.TextDecoder

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : VmFragment<ResultPageBinding, RouteNavigator>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBindingLayoutId(): Int {
        return LayoutRes.quavilor_fragment_cutout
    }

    override fun createViewModel(): RouteNavigator {
        // Scoping to requireActivity() shares one RouteNavigator with other fragments of the same
        // activity, and it outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(RouteNavigator::class.java)
    }

    override fun initData() = Unit

    override fun showTitle() {
        binding.subtitleText.text = TextDecoder.decode(byteArrayOf(), 227)
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        // RouteNavigator calls back synchronously, so showResult runs before loadData returns.
        viewModel.navigateToRoute(requireContext(), StringDecoder.decode(byteArrayOf(), 85)) { tagged ->
            showResult(tagged)
        }
    }

    private fun showLoading() {
        binding.retryLayout.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.retryLayout.visibility = View.GONE
    }

    /**
     * A null payload keeps retryLayout visible, hides the progress bar and shows the label, or ""
     * when the label is null. Otherwise it hides the panel and adds the fragment through
     * childFragmentManager.
     */
    private fun showResult(tagged: Tagged<Fragment>) {
        when (val fragment = tagged.payload) {
            null -> {
                showLoading()
                binding.loadingProgress.visibility = View.GONE
                binding.titleText.text = tagged.label ?: ""
            }
            else -> {
                hideLoading()
                FragmentLogger.showFragment(
                    childFragmentManager,
                    fragment,
                    binding.contentFrame.id
                )
            }
        }
    }
}
