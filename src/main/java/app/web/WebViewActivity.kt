/*
 * Hosts a WebView screen opened through the companion's startActivity, which packs a title, url
 * and mode into the Intent and keeps an optional completion callback in shared static state.
 * setupData reads the extras and finishes at once when the url is empty; otherwise it hands the
 * WebView to BrowserViewModel for setup and loading. setupListeners wires the toolbar buttons and
 * window flags, and setupObservers binds view-model channels to the title, progress bar and empty
 * view. Back navigation walks the WebView history before finishing, and onDestroy detaches and
 * destroys the WebView before firing and clearing the callback.
 */
package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.widget2.WidgetUpdateProvider
import app.sdk.core.base.content.LogTag
import app.nav.route.Config
import app.sdk.core.base.log.log
import app.sdk.core.base.log.logWarning
import app.model5.Receiver
import app.model5.Tagged
import app.files.theme.WindowUtils
import app.ui.base.binding.BaseVmActivity
import app.dp.impl.LayoutIds
import app.browser.viewmodel.BrowserViewModel
import app.news.databinding.AbstractNewsDetailBinding
import app.widget.config.manager.WidgetUpdater
import core.text.encoding.strings.decoder.StringDecoder
import core.text.encoding.strings.decoder.StringDecoder2
import app.text.scale.FontScale

/**
 * WebView页面
 *
 * 使用AbstractNewsDetailBinding + BrowserViewModel
 */
class WebViewActivity : BaseVmActivity<AbstractNewsDetailBinding, BrowserViewModel>() {

    /**
     * Filled from Intent extras in setupData; url is also the fallback target when reloading
     * without an overrideUrl.
     */
    private var title: String = ""
    private var url: String = ""
    /**
     * Only the value 2 changes behavior here, by triggering the widget reset; a missing extra
     * yields 0.
     */
    private var mode: Int = 0

    companion object {

        /**
         * Kept in the companion, so it is shared by every instance: a second startActivity call
         * replaces a callback that has not fired yet.
         */
        private var finishCallback: Receiver<Boolean>? = null

        /**
         * Runs once when the companion is first initialized; the returned strings are discarded.
         */
        init {
            // 预先解码字符串
            StringDecoder.decode(byteArrayOf(), 148)
            StringDecoder.decode(byteArrayOf(), 3)
            StringDecoder2.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 16)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            mode: Int,
            callback: Receiver<Boolean>? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                // A non-Activity context has no task to launch into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK in that case.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(StringDecoder.decode(byteArrayOf(), 238), title)
                putExtra(StringDecoder2.decode(byteArrayOf(), 45), url)
                putExtra(StringDecoder2.decode(byteArrayOf(), 177), mode)
            }
            // Stored before launching, so the callback is in place by the time the new activity is
            // destroyed.
            finishCallback = callback
            context.startActivity(intent)

        }

    }

    override fun getLayoutId(): Int = LayoutIds.news_activity_nd

    override fun createViewModel() = ViewModelProvider(this).get(BrowserViewModel::class.java)

    override fun setupData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(StringDecoder2.decode(byteArrayOf(), 143)) ?: ""
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 103)) ?: ""
        mode = intent?.getIntExtra(StringDecoder2.decode(byteArrayOf(), 138), 0) ?: 0

        LogTag.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 78), StringDecoder2.decode(byteArrayOf(), 47) + title + StringDecoder.decode(byteArrayOf(), 226) + url + StringDecoder.decode(byteArrayOf(), 48) + mode)

        // A missing extra and an empty string both land here and finish the activity before any
        // view or WebView setup. onDestroy still runs afterwards and fires finishCallback.
        if (url.isEmpty()) {
            LogTag.DEFAULT.logWarning(StringDecoder.decode(byteArrayOf(), 3), StringDecoder2.decode(byteArrayOf(), 99))
            finish()
            return
        }

        // 设置标题
        binding.titleText.setText(title)

        // mode为2时清空小组件记录并刷新小组件
        if (mode == 2) {
            // Clears the widget label first and only then requests a widget update.
            WidgetUpdateProvider.setLabel("")
            WidgetUpdater.update()
        }

        // 设置WebView
        viewModel.setupWebView(binding.webView)
        viewModel.configureSettings(binding.webView)

        // 加载URL
        viewModel.loadUrl(binding.webView, url)

        // 关联页面与容器
        viewModel.showInPopup(this, binding.frameContainer)

    }

    override fun setupListeners() {
        // 沉浸式全屏
        WindowUtils.applyFullScreen(window)

        // 布局延伸到状态栏并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigns the value instead of combining it with the existing one, so afterwards only
            // these two flags are set in systemUiVisibility.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // 初始化错误视图
        binding.includedHeader.emptyView.visibility = View.GONE

        // 左侧按钮：返回
        binding.leftImage.setOnClickListener { onBackClick(it) }

        // 右侧按钮：关闭
        binding.rightImage.setOnClickListener { onCloseClick(it) }

        // 错误视图
        binding.includedHeader.emptyView.setOnClickListener { onReloadClick(it) }
    }

    override fun setupObservers() {
        // Each emission from the entry stack reapplies the text zoom; the emitted value itself is
        // not used.
        Config.getInstance().getEntryStack().observe(this) { tagged ->
            loadWebView(tagged)
        }

        // 标题
        viewModel.titleChannel.observe(this) { title ->
            setTitleText(title)
        }

        // 加载状态
        viewModel.loadingChannel.observe(this) { isLoading ->
            setLoading(isLoading)
        }

        // 加载进度
        viewModel.currentPage.observe(this) { progress ->
            setLoadProgress(progress)
        }

        // 错误状态
        viewModel.remainingClicks.observe(this) { hasError ->
            setErrorVisible(hasError)
        }
    }

    /**
     * tagged is ignored; the zoom comes only from FontScale's current step.
     */
    private fun loadWebView(tagged: Tagged<*>) {
        // 按当前字体缩放级别调整WebView
        val fontScale = FontScale.getInstance()
        viewModel.setTextZoom(binding.webView, fontScale.getScaleStep())
    }

    private fun setTitleText(title: String?) {
        if (title != null) {
            binding.titleText.setText(title)
        }
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setLoadProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /**
     * A true value from remainingClicks hides the empty view, and false shows it.
     */
    private fun setErrorVisible(hasError: Boolean) {
        if (hasError) {
            binding.includedHeader.emptyView.visibility = View.GONE
        } else {
            binding.includedHeader.emptyView.visibility = View.VISIBLE
        }
    }

    private fun onBackClick(v: View) {
        goBackOrFinish()
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * overrideUrl takes priority; when it is null, the url from the launch Intent is loaded again.
     */
    private fun onReloadClick(v: View) {
        // 防护：如果currentUrl为空，使用初始URL
        val currentUrl = viewModel.overrideUrl ?: url
        viewModel.loadUrl(binding.webView, currentUrl)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Shared by the back button and the system back press, so both step back through the WebView
     * history and finish only when there is nothing left to go back to.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // 清理WebView资源
        val parent = binding.webView.getParent()
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // Always passes true, after super.onDestroy. The reference is then cleared, so a callback
        // fires at most once and is not kept after the activity is gone.
        finishCallback?.accept(true)
        finishCallback = null
    }

}
