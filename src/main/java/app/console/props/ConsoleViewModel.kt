/*
 * Holds the console-log switch for a screen. syncData posts the on-disk flag from CacheFlags into
 * consoleEnabled, the UI reads and edits it through getConsoleEnabled, and applyConsoleLogSwitch
 * pushes the current value to the cache file, StartupFlag and the xlog console output. The class
 * also requests app config with a toast and opens the version console dialog.
 */
package app.console.props

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.rx.LifecycleApplication
import app.lifecycle.resume.ToastUtils
import app.databinding.internal.layout.CacheFlags
import app.api.service.AppConfigManager.AppInfoUpdateAction
import plugin.host.Router
import app.guard.text.codec.runtime.StringDecoder
import app.guard.text.codec.runtime.StringDecoder2
import app.autosize.StartupFlag
import com.tencent.mars.xlog.Log
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsoleViewModel : LifecycleApplication() {

    /**
     * Stays null until syncData posts or the UI sets a value; applyConsoleLogSwitch treats null as
     * false.
     */
    private val consoleEnabled = MutableLiveData<Boolean>()

    fun release() {
        Router.stop()
    }

    fun syncConsoleState() {
        viewModelScope.launch {
            val runnable = AppInfoUpdateAction.getInstance()
            runnable.requestConfig(true)
            ToastUtils.showToast(application, StringDecoder2.decode(byteArrayOf(), 86))
        }
    }

    fun applyConsoleLogSwitch() {
        val enable = consoleEnabled.value ?: false
        // The cache file is created only when its presence differs from the wanted state, so
        // repeated calls with the same value leave it alone.
        if (CacheFlags.isCacheAvailable() != enable) {
            CacheFlags.createCacheFile(enable)
        }
        StartupFlag.instance.setEnabled(enable)
        Log.setConsoleLogOpen(enable)
    }

    fun getConsoleEnabled(): MutableLiveData<Boolean> {
        return consoleEnabled
    }

    suspend fun syncData() {
        withContext(Dispatchers.Default) {
            // postValue is needed because this runs on a background dispatcher; observers get the
            // value on a later main-thread pass.
            consoleEnabled.postValue(CacheFlags.isCacheAvailable())
        }
    }

    fun showConsoleDialog(view: View) {
        val activity = ToastUtils.findActivity(view.getContext())
        if (activity != null) {
            // Nothing is shown when the view's context resolves to no activity.
            WbVerConsoleFragment.newInstance()
                .show2(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 206))
                .subscribeBy { version ->

                }
        }
    }
}
