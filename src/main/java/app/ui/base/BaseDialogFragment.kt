/*
 * Base fragment that lazily builds one LoadingDialog for showing and hiding a message, and splits
 * setup into steps. onBeforeInit passes the saved state to initFromBundle, and initView runs
 * initLayout, which sets the content view from getLayoutId, then initData.
 */
package app.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import app.lifecycle.queue.BaseLazyFragment
import ui.dialog.loading.LoadingDialog

abstract class BaseDialogFragment : BaseLazyFragment() {

    // 消费返回键事件，返回键不会关闭加载框
    private object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true only for back-key events with repeat count 0, consuming them; repeated back
         * events and all other keys return false and get default handling.
         */
        override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
            if (i == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    return true
                }
            }
            return false
        }
    }

    private val dialog2: Lazy<LoadingDialog> = lazy {
        LoadingDialog(
            this
        )
    }

    /**
     * The first read creates the dialog, so any loading method below may build it.
     */
    private val holder get() = dialog2.value


    fun dismissLoading() {
        if (holder.isShowing)
            holder.dismiss()
    }

    /**
     * The message is set even when the dialog is already showing, so calling again just updates
     * the text.
     */
    fun showLoading(ss: String) {
        holder.setMessage(ss)
        if (!holder.isShowing)
            holder.show()
    }

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        initFromBundle(savedInstanceState)
    }


    /**
     * The back-key listener is installed only here, so back presses stay unconsumed until this is
     * called; the flag affects only touches outside.
     */
    fun setCancelableOnTouchOutside(cancel: Boolean) {
       holder.setOnKeyListener(BackKeyListener)
        holder.setCanceledOnTouchOutside(cancel)
    }

    protected abstract fun initFromBundle(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int
    open fun initLayout() {
        getLayoutId().let {
            setContentView(it)
        }
    }

    override fun initView() {
        initLayout()
        initData()
    }

    protected abstract fun initData()
}
