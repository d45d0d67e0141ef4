/*
 * A screen for entering a search term, prefilled from an intent extra. setupData closes other
 * tracked activities, hides the action bars, goes full screen and fills the field. setupListeners
 * wires the label, the keyboard's search action and the submit button. A search turns the text
 * into a URL and opens WebViewActivity, while the label saves the text as a widget label; the
 * screen finishes only after a launched search or a save.
 */
package app.search.input

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.web.WebViewActivity
import app.widget2.WidgetUpdateProvider
import app.ui.base3.DefaultApiViewModel
import app.ui.base.binding.BaseVmActivity
import com.app.common.log.channel.LogChannel
import com.app.common.log.ext.logi
import app.autosize.ActivityTracker
import app.image.request.view.showKeyboard
import app.files.theme.WindowUtils
import com.app.module.news.R
import app.news.databinding.InputBindingBase
import ads.cpu.feed.SolveVikInitializer
import app.widget.config.manager.WidgetUpdater
import com.qq.e.base.IBase
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

/**
 * 搜索词输入页
 */
class SearchInputActivity: BaseVmActivity<InputBindingBase, DefaultApiViewModel>(), IBase {

    /**
     * Built with the constructing thread's looper and used only for the delayed keyboard request.
     */
    private val handler: Handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun createViewModel(): DefaultApiViewModel =
        ViewModelProvider(this).get(DefaultApiViewModel::class.java)

    override fun setupData(bundle: Bundle?){
        ActivityTracker.instance.finishOthers(this)
        handler.postDelayed({showKeyboard()},500)
        actionBar?.hide()
        supportActionBar?.hide()
        WindowUtils.applyFullScreen(window)
        // A missing intent or extra falls back to an empty string, so the field starts blank.
        val preSearch = this.intent?.getStringExtra(o0oOOOoo.o0oOOOoo(byteArrayOf(), 157))?:""
        LogChannel.SEARCH.logi(o0oOOOoo.o0oOOOoo(byteArrayOf(), 182),
                o0oOOOoo.o0oOOOoo(byteArrayOf(), 129)+ preSearch)
        binding.inputEdit.setText(preSearch)
        // Puts the cursor after the prefilled text; a null text gives position 0.
        binding.inputEdit.setSelection(binding.inputEdit.text?.length?:0)
    }

    override fun setupObservers(){

    }

    override fun setupListeners() {
        binding.labelView.setOnClickListener {
            onSearchClick(it)
        }
        binding.inputEdit.setOnEditorActionListener { _, i, keyEvent ->
            onEditorAction(i)
        }
        binding.submitButton.setOnClickListener {
            onBackClick(it)
        }
    }

    /**
     * Only the IME search action is consumed; returning false for other actions leaves them to the
     * default editor handling, and the screen stays open when no URL was produced.
     */
    private fun onEditorAction(i: Int): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (submitSearch()) finish()
            return true
        }
        return false
    }

    /**
     * Runs the same submit path as the keyboard search action, finishing only on success.
     */
    private fun onBackClick(view: View) {
        if (submitSearch()) finish()
    }

    /**
     * Saves the text as the widget label and closes without starting a search.
     */
    private fun onSearchClick(view: View) {
        saveKeyword()
        finish()
    }

    private fun showKeyboard() {
        binding.inputEdit.showKeyboard()
    }

    /**
     * Stores the raw text, even when empty, as the widget label and then asks the widget to
     * refresh.
     */
    fun saveKeyword(){
        val text = binding.inputEdit.text.toString()
        WidgetUpdateProvider.setLabel(text)
        WidgetUpdater.update()
    }

    /**
     * Returns true only when combineKey yields a non-empty URL and the web page was started;
     * callers use the result to decide whether to finish.
     */
    fun submitSearch(): Boolean {
        val text = binding.inputEdit.text.toString()
        val url : String? = SolveVikInitializer.combineKey(text)
        return if (url.isNullOrEmpty()) {
            Toast.makeText(this, ooOOooo.o0oOOOoo(byteArrayOf(), 105), Toast.LENGTH_SHORT).show()
            false
        }else {
            // Passes the raw typed text, the built URL and the constant 2.
            WebViewActivity.startActivity(this, text, url, 2)
            true
        }
    }

    companion object {
        init {
            ooOOooo.o0oOOOoo(byteArrayOf(), 84)
        }
    }
}
