/*
 * Shows a WebView page whose settings come from a cached RouteOptions object, which copies them
 * onto this fragment's public fields before anything loads. onActivityCreated looks up an optional
 * InterruptProvider through ARouter, gives the WebView to a WebPageController shared at activity
 * scope, then loads the url and adds a one-shot scroll listener. The back callback added in
 * onViewRestore lets the controller step back through page history, and leaves the screen only
 * when that fails. onDestroyView stops and destroys the WebView.
 */
package app.route

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.web.databinding.WebLayoutBinding
import app.intent.util.ServiceRegistry
import app.feed.task.ObjectTaskService
import app.logging.wrapper.LogWrapper
import app.base.helper.MemoryCache
import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.queue.BindingFragment
import app.lifecycle.resume.peek
import app.security.text.codec.impl.TextCipher
import app.security.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class WebFragment : BindingFragment<WebLayoutBinding>() {
    @JvmField
    var interruptFactory: InterruptProvider? = null

    @JvmField
    var interruptEnabled: Boolean = false
    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var interruptMessage: String = TextCipher.decode(byteArrayOf(), 147)
    /**
     * Makes the scroll report happen at most once per fragment instance, since nothing resets it.
     */
    private val scrollTriggered = AtomicBoolean(false)

    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!viewModel.goBack(binding.webView)) {
                    // When goBack returns false there is no page to return to, so the callback
                    // disables itself and later back presses are no longer caught here.
                    this.isEnabled = false
                    LogWrapper.debug(TextDecoder.decode(byteArrayOf(), 76))
                    val act = activity
                    // The screen closes only when the activity is a BaseLazyFragment; otherwise
                    // this press is used up without closing anything.
                    if (act is BaseLazyFragment) act.getScope().launch { act.closeScreen() }
                }
            }
    }

    private val viewModel by lazy {
        // The activity is the owner, so every fragment in that activity gets the same controller.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WebPageController::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebLayoutBinding {
        return WebLayoutBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        val observer = MemoryCache.getInstance().peek<RouteOptions>(TextDecoder.decode(byteArrayOf(), 10))
        // Without cached options the fragment binds and loads nothing, leaving an empty view.
        if (observer == null) return
        observer.applyToRecord(this)

        val provider = ARouter.getInstance().build(TextCipher.decode(byteArrayOf(), 127)).navigation()
        if (provider is InterruptProvider) interruptFactory = provider
        
        binding.viewModel = viewModel

        if (interruptMessage.isNullOrEmpty()) interruptMessage = TextCipher.decode(byteArrayOf(), 178)
        val interrupt = interruptFactory?.createInterrupt(interruptMessage)

        // The WebView is configured here, before any loadUrl call further down.
        viewModel.configureWebView(binding.webView, title, interrupt, interruptEnabled)
        interrupt?.onFileRequest(requireActivity(), requireActivity(), binding.webView)

        // Stores the url so the retry button can reload it through loadPendingUrl.
        viewModel.setUrl(url)
        binding.retryBtn.setOnClickListener {
            viewModel.loadPendingUrl(binding.webView)
        }

        binding.webView.loadUrl(url)
        setupScrollListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception while tearing down the WebView is swallowed.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {}
    }

    override fun onViewRestore(savedInstanceState: Bundle?) {
        super.onViewRestore(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    fun setupScrollListener() {
        // View.setOnScrollChangeListener needs API 23, so older devices never send the scroll
        // report.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // Reported once, after scrolling past two thirds of the screen height
                if (!scrollTriggered.get() && scrollY >= ScreenUtils.getScreenSize(activity)[1] * 2 / 3) {
                    // With a 1920 px tall screen the threshold is 1920 * 2 / 3 = 1280 px of
                    // scrollY; if the service lookup gives null, the flag is still set, so the
                    // report is never retried.
                    val service = ServiceRegistry.lookup(TextCipher.decode(byteArrayOf(), 47)) as ObjectTaskService?
                    service?.doThings(url)
                    scrollTriggered.set(true)
                }
            }
        }
    }

}
