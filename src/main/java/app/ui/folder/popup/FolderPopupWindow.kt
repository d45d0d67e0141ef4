/*
 * Shows folder groups in a popup that spans the screen width and 70% of its height. Construction
 * inflates the layout, binds a FolderAdapter over the non-null groups and configures the window.
 * setListener registers a callback, and dismiss invokes it after restoring the activity window's
 * alpha. Touches outside the popup also lead to dismiss.
 */
package app.ui.folder.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.changebg.ui2.IdRes
import app.changebg.ui2.LayoutRes
import app.folder.adapter.FolderAdapter
import bgchange.model.ItemGroup
import app.lifecycle.queue.ScreenUtil
import app.protect.strings.codec.impl.ByteStringDecoder
import app.protect.strings.codec.impl.StringDecoder
import support.recycler.layout.FontScaleHelper

class FolderPopupWindow(private val activity: Activity, private val folders: List<ItemGroup?>) : PopupWindow() {
    internal lateinit var adapter: FolderAdapter
        private set

    private lateinit var folderList: RecyclerView
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Runs during construction, so adapter is assigned before any caller can read it.
     */
    init {
        initView()
    }

    fun setListener(listener: DismissListener) {
        this.dismissListener = listener
    }

    @SuppressLint("InflateParams")
    fun initView() {
        // Inflate the layout
        val view = LayoutInflater.from(activity).inflate(LayoutRes.change_bg_popwindow_folder, null)
        folderList = view.findViewById(IdRes.rv_main_imageFolders)

        folderList.layoutManager = FontScaleHelper(activity)
        // Null entries in folders are dropped before they reach the adapter.
        adapter = FolderAdapter(activity, folders.filterNotNull()).apply {
            folderList.adapter = this
        }

        // Set up PopupWindow
        setupPopup(view)
    }

    fun setupPopup(view: View) {
        contentView = view
        width = ScreenUtil.instance.getScreenWidth()
        // For a 2000-pixel-tall screen this gives 1400.
        height = (ScreenUtil.instance.getScreenHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // After dismissing, returning false below leaves the event to the popup's own
                // handling.
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    Log.i(ByteStringDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 88))
                    dismiss()
                }
                return false
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        activity.window.attributes.apply {
            alpha = 1.0f
            // Assigning attributes back is what applies the changed alpha to the window.
            activity.window.attributes = this
        }
        dismissListener?.onDismiss()
    }
}
