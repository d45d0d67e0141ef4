package app.ui.fragment.host

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.example.client.app.base.ui.CoreDialogFragment
import app.lifecycle.queue.ScreenUtil
import com.example.client.app.base.widget.drawable.RoundDrawable
import kotlin.math.roundToInt

/**
 * Base DialogFragment with a result host, rounded background
 * and data binding.
 */
abstract class BaseDialogFragment<T : Any> : CoreDialogFragment() {

    // -- Result branch --

    private var cachedHolder: BaseFragmentHost<T>? = null

    /** Lazily created result host. Override createHolder() for custom typing. */
    fun getHolder(): BaseFragmentHost<T>? = cachedHolder ?: createHolder().also { cachedHolder = it }

    /**
     * Called at most once per instance; getHolder() caches the result.
     */
    protected abstract fun createHolder(): BaseFragmentHost<T>

    /** Passes a value to the result host. */
    open fun pushValue(value: T) {
        getHolder()?.postResult(value)
    }

    /**
     * Width divided by height. Zero or negative keeps fallbackHeight. Example: width 1000 and
     * ratio 1.5 give a height of 667.
     */
    var aspectRatio: Float = 0f

    // -- Data binding --

    /**
     * Override to provide the ViewDataBinding for this fragment.
     * Its root becomes the fragment's view.
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    private var binding: ViewDataBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = createBinding(inflater, container)
        // Kept so the frame callback can set its lifecycle owner and onDestroyView can detach it.
        binding = b
        return b?.root
    }

    /** Sets the binding's lifecycle owner on the next frame. */
    protected fun setupFrameCallback() {
        // Runs one frame later. onFrameReady() runs even when no binding was created.
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                binding?.setLifecycleOwner(this@BaseDialogFragment)
                onFrameReady()
            }
        })
    }

    /** Override to run work on the next frame after the binding got its lifecycle owner. */
    protected open fun onFrameReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view, and so the binding, already exists by this point.
        setupFrameCallback()
    }

    // -- Shaped background --

    private val backgroundLazy = lazy {
        // Built once, on first access. The corner radius is set only if a context is attached at
        // that moment.
        RoundDrawable(context, Color.WHITE).apply {
            context?.let { setCornerRadius(ooO0ooO.o000000O.o0oOOOoo.ooOOooo.ooOOooo(it, 8)) }
        }
    }

    /**
     * Lazy, so every dialog this fragment creates reuses one drawable instance.
     */
    protected open val backgroundDrawable: Drawable get() = backgroundLazy.value

    /** Decor view elevation in pixels. Negative values leave it unchanged. */
    protected open val elevation: Int = -1

    /**
     * Gravity override for the dialog window (Gravity.CENTER, Gravity.BOTTOM, etc).
     * Gravity.NO_GRAVITY leaves the window's gravity unchanged.
     */
    protected open val gravity: Int get() = Gravity.NO_GRAVITY

    /**
     * Dialog height used when aspectRatio or the width is not positive.
     */
    protected open val fallbackHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Override to customize the dialog width.
     * @return Dialog width in pixels
     */
    protected open fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth().let {
            // Without a context, 72 is subtracted as is. Example: a screen width of 1080 gives
            // 1008.
            val margin = context?.let { ctx -> ooO0ooO.o000000O.o0oOOOoo.ooOOooo.ooOOooo(ctx, 72) } ?: 72
            it - margin
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = StyledDialog(context, theme)

    /**
     * Inner class, so it reads the fragment's overridable width, height, elevation and gravity.
     */
    private inner class StyledDialog(ctx: Context?, theme: Int) : AppCompatDialog(ctx, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(this@BaseDialogFragment.backgroundDrawable)

                val width = getDialogWidth()
                val defaultHeight = fallbackHeight
                // Height follows the aspect ratio when one is set
                val height = if (aspectRatio > 0 && width > 0) {
                    (width / aspectRatio).roundToInt()
                } else {
                    defaultHeight
                }
                setLayout(width, height)

                // Window.setClipToOutline exists only from API 22. It clips the content to the
                // rounded background.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }

                // The default of -1 keeps the theme's elevation. Zero removes it.
                if (this@BaseDialogFragment.elevation >= 0) {
                    decorView.setElevation(this@BaseDialogFragment.elevation.toFloat())
                }

                if (this@BaseDialogFragment.gravity != Gravity.NO_GRAVITY) {
                    setGravity(this@BaseDialogFragment.gravity)
                }

                // Hook for subclasses to apply custom window configuration
                this@BaseDialogFragment.onWindowReady(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Runs on every start and clears any padding the window background put on the decor
            // view.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Called after the dialog window has been configured with default settings.
     * Override to customize window properties such as animations.
     */
    protected open fun onWindowReady(window: Window) {}

    // -- Lifecycle --

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onCreateDialog. Theme 0 lets DialogFragment pick its default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.also {
            it.unbind()
            // Stops the binding from observing this fragment once its view is gone.
            it.setLifecycleOwner(null)
        }
        binding = null
        // Dispatches to the subclass override when one exists.
        clearViewCache()
    }

    // -- Showing --

    /**
     * Shows this dialog through the result host.
     */
    fun show2(manager: FragmentManager, tag: String?): o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2<T> =
        o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2.wrap(getHolder()!!.showDialog(manager, tag, this))

    // -- View caching --

    private var viewCache4: HashMap<*, *>? = null

    /** Clears the cached view lookups. */
    override fun clearViewCache() {
        viewCache4?.clear()
    }
}
