/*
 * Loads a child fragment for a query and shows it in this fragment's container, with a loading
 * layout shown while it waits. Each time the fragment is resume-ready, requestData logs, shows the
 * loading layout and asks the view model to load for getQuery(). The result goes to handleResult,
 * which either shows the child fragment and hides the loading layout, or keeps the layout visible
 * as a message. Subclasses supply the query and choose whether the status view is shown.
 */
package app.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crash.report.DebugLogger
import app.crash.report.FragmentLogger
import app.lifecycle.queue.BindingFragment
import app.model5.Receiver
import app.model5.Tagged
import app.strings.StringCodec
import app.strings.StringDecoder
import app.ui.binding2.TabContainerBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import o0ooo.ooooO0oO.o0oOo0OO

abstract class BaseStateFragment : BindingFragment<TabContainerBinding>() {

    /**
     * Built on the first read of viewModel, so requireActivity runs only then and throws if the
     * fragment is not attached.
     */
    private val viewModelLazy = lazy {
        o0oOo0OO(requireActivity()).`o0oOOOoo`(TabContainerViewModel::class.java)
    }

    /**
     * Read again on each request, so the query may differ between loads.
     */
    abstract fun getQuery(): String

    open fun shouldShowFooter(): Boolean = false

    val viewModel: TabContainerViewModel
        get() = viewModelLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabContainerBinding {
        val binding = TabContainerBinding.`inflate`(
            inflater,
            container,
            false
        )

        // Checked once for each inflated binding, so a change in shouldShowFooter takes effect
        // only when the view is created again.
        if (shouldShowFooter()) {
            binding.`statusView`.visibility =
                View.VISIBLE
        } else {
            binding.`statusView`.visibility =
                View.GONE
        }

        return binding
    }

    override fun onResumeReady() {
        super.onResumeReady()
        // Runs on every resume-ready, so each return to the fragment starts a new load.
        requestData()
    }

    fun requestData() {

        DebugLogger.instance.`logWarning`(
            StringDecoder.decode(byteArrayOf(), 249),
            StringCodec.decode(byteArrayOf(), 4) + getQuery(),
        )

        showLoading()

        // The view model outlives this fragment: its result is shown once the fragment is started
        // and dropped when the fragment is destroyed.
        viewModel.loadData(requireActivity(), getQuery(), Receiver { result ->
            lifecycleScope.launch { withStarted { handleResult(result) } }
        })
    }

    // Shows the loaded fragment, or the message of the result when there is none.
    fun handleResult(result: Tagged<Fragment>) {
        val fragment = result.payload
        if (fragment != null) {
            hideLoading()
            FragmentLogger.instance.`showFragment`(
                childFragmentManager,
                fragment,
                binding.fragmentContainer.id
            )
        } else {
            // The loading layout also serves as the message view: it stays visible with the
            // progress bar hidden, and a null label leaves the text empty.
            showLoading()
            binding.`loadingPb`.`setVisibility`(
                View.GONE
            )
            binding.`loadingTv`.`setText`(result.`label` ?: "")
        }
    }

    fun showLoading() {
        binding.`loadingLayout`.`setVisibility`(
            View.VISIBLE
        )
    }

    fun hideLoading() {
        binding.`loadingLayout`.`setVisibility`(
            View.GONE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 223)
        }
    }
}
