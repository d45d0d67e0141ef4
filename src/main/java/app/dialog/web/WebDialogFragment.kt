/*
 * A full-screen dialog fragment shows a toolbar with a title and hosts a child fragment that
 * RouteHelper builds from the url, title and source arguments. binding21 is lateinit and is
 * assigned only in createBinding, so that must run before onActivityCreated touches the toolbar or
 * alLayout, or access throws. Every dismissal ends by calling pushValue(1).
 */
package app.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.ui.fragment.host.CachedDialogFragment
import app.binding.mapper3.ThemeResources
import app.ui.binding2.DialogWebBinding
import app.crash.report.WindowHelper
import app.protect.text.codec.runtime.StringDecoder
import app.protect.text.codec.runtime.StringDecrypter
import app.route.RouteHelper
import com.alibaba.android.arouter.facade.annotation.Route
import o0ooo.o00OO.o00OO0oo_2

/**
 * 页面模版对话框
 * [title] 标题
 * [url] 地址
 */
@Route(path = "/open/dialog/web")
class WebDialogFragment : CachedDialogFragment() {
    /**
     * Title, url and source stay empty until onActivityCreated copies them from the arguments.
     */
    private var title: String = ""
    private var url: String = ""
    private var source: String = ""

    private lateinit var binding21: DialogWebBinding
    override val gravity: Int get() {
        return Gravity.TOP or Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val fallbackHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return ThemeResources.OpenThemeDialog_Full
    }

    override val backgroundDrawable: Drawable get() {
        // The white color resource becomes the dialog background drawable; the !! throws if the
        // lookup returns null.
        val drawable = ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
        return drawable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window can be null when no dialog exists, and then the fullscreen step is skipped.
        val window = dialog?.window
        if (window != null) {
            WindowHelper.makeFullscreen(window)
        }
        // A key missing from the arguments falls back to the empty default passed to getString.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 109), "").toString()
        url = arguments?.getString(StringDecrypter.decode(byteArrayOf(), 0), "").toString()
        source = arguments?.getString(StringDecrypter.decode(byteArrayOf(), 200), "").toString()
        binding21.apply {
            toolbar.let {
                it.title = title
                it.setNavigationOnClickListener { dismiss() }
            }
            // Source is passed as the unique option, next to the url and title, when the hosted
            // fragment is created.
            val frag = RouteHelper.createService(
                requireContext(),
                RouteHelper.RouteOptions(
                    url = url,
                    title = title,
                    unique = source
                )
            )
            childFragmentManager.beginTransaction().apply {
                o000000O(alLayout.id, frag, StringDecoder.decode(byteArrayOf(), 213))
            }.ooO0OOO0()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): o00OO0oo_2? {
        // The binding is kept in binding21 so that onActivityCreated can reach the toolbar and
        // alLayout.
        DialogWebBinding.inflate(inflater, container, false).apply { binding21 = this }
        return binding21
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // pushValue(1) runs after the base dismiss handling, whether the toolbar navigation or
        // another path closed the dialog.
        pushValue(1)
    }

    class EmptyHolder

    companion object {
        init {
            // 类加载时调用一次解码
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }
}
