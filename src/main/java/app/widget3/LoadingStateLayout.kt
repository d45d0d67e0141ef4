/*
 * Extends SwipeRefreshLayout with an empty-state view and an error-state view, each inflated from
 * styled attributes and wired to reload callbacks. Both state views are hidden at construction and
 * again on each setRefreshing call, except while instance state is being restored. Custom measure
 * and layout passes size state-view children to the padded content area. They are then centred
 * horizontally and placed at the top padding.
 */
package app.widget3

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.image.request.view.ViewUtils
import app.intent.util.LayoutIds
import app.intent.util.NotifyItem
import app.intent.util.StyleableIds
import imageAnalysis.image.load.ImageLoader
import preview.widget.listener.OnReloadingListener

open class LoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    /**
     * Its text and icon references are null when the inflated layout lacks android.R.id.text1 or
     * android.R.id.icon.
     */
    var emptyView: StateView

    var errorView: StateView

    var onReloadingListener: OnReloadingListener? = null

    /**
     * One listener is shared by both state roots and dispatches by the identity of the clicked
     * view. With no reload listener set, the click is ignored.
     */
    private val clickListener: OnClickListener

    init {
        // Uses NotifyItem.loadingStateStyle as the default style attribute with no fallback style
        // resource. The array must be recycled once reading is done.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.SwipeRefreshLoadingStateLayout, NotifyItem.loadingStateStyle, 0)

        // Both attributes fall back to the same layout, but each is inflated separately, so the
        // two states never share a view instance.
        val emptyLayoutId = a.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyLayout, LayoutIds.sls__layout_state_view)
        val errorLayoutId = a.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorLayout, LayoutIds.sls__layout_state_view)

        val layoutInflater = LayoutInflater.from(context)

        // Inflating with this parent but without attaching gives the root layout params without
        // adding it as a child.
        emptyView = StateView(layoutInflater.inflate(emptyLayoutId, this, false))
        errorView = StateView(layoutInflater.inflate(errorLayoutId, this, false))

        clickListener = OnClickListener { v ->
            if (v == emptyView.rootView) {
                if (onReloadingListener != null) {
                    onReloadingListener!!.onEmptyReloading()
                }
            } else if (v == errorView.rootView) {
                if (onReloadingListener != null) {
                    onReloadingListener!!.onErrorReloading()
                }
            }
        }

        emptyView.rootView.setOnClickListener(clickListener)
        errorView.rootView.setOnClickListener(clickListener)

        // A zero id means the attribute is absent, so the layout's own drawable is left unchanged.
        var resId = a.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (resId != 0) {
            emptyView.iconView?.let {
                ImageLoader.loadImage(it, resId)
            }
        }

        // Missing or empty text leaves whatever text the layout already holds.
        var text = a.getText(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!TextUtils.isEmpty(text)) {
            emptyView.textView?.let {
                it.text = text
            }
        }

        resId = a.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (resId != 0) {
            errorView.iconView?.let {
                ImageLoader.loadImage(it, resId)
            }
        }

        text = a.getText(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!TextUtils.isEmpty(text)) {
            errorView.textView?.let {
                it.text = text
            }
        }

        a.recycle()

        // Excludes this layout from automatic instance-state saving, both its own and through its
        // parent's dispatch.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        initVisibility()
    }

    /**
     * True only inside onRestoreInstanceState, so that reapplying the refreshing flag there skips
     * updateVisibility.
     */
    private var ignoreRefreshing = false

    fun initVisibility() {
        updateVisibility()
    }

    fun updateVisibility() {
        ViewUtils.hide(emptyView.rootView)
        ViewUtils.hide(errorView.rootView)
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)

        if (!ignoreRefreshing) {
            updateVisibility()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Keep the current refreshing state across the restore without touching the state views
        ignoreRefreshing = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // This assignment goes through the overridden setRefreshing, which sees ignoreRefreshing
        // set and leaves the state views alone.
        isRefreshing = refreshing
        ignoreRefreshing = false
    }

    /**
     * Only this class's LayoutParams are accepted. Other types are converted by
     * generateLayoutParams(p), so the cast in onLayout holds.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean =
            p != null && p is LayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    /**
     * Runs after the normal pass and re-measures state-view children against the area inside the
     * padding. MATCH_PARENT maps to EXACTLY and anything else to AT_MOST. For example, a width of
     * 1080 with 24 padding per side gives a wrap_content child an AT_MOST limit of 1032.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams

                val widthMode = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val heightMode = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST

                val width = measuredWidth - paddingLeft - paddingRight
                val height = measuredHeight - paddingTop - paddingBottom

                child.measure(
                        View.MeasureSpec.makeMeasureSpec(width, widthMode),
                        View.MeasureSpec.makeMeasureSpec(height, heightMode))
            }
        }
    }

    /**
     * Centring uses the full measured width and ignores horizontal padding. For example, with a
     * width of 1080, a child width of 600 and a leftMargin of 16, the child gets l=256 and r=856.
     * A child wider than the parent gets no offset and sits at its left margin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        val height = measuredHeight

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams as LayoutParams

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                val offsetTop = paddingTop

                val dern = width - childWidth

                var offsetLeft = 0
                if (dern > 0) {
                    //居中
                    offsetLeft = dern / 2
                }

                val l = lp.leftMargin + offsetLeft
                val t = lp.topMargin + offsetTop
                val r = l + childWidth
                val b = t + childHeight

                child.layout(l, t, r, b)
            }
        }
    }

    /**
     * Converted params keep only width and height from the source, so their margins start at zero.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
            if (!checkLayoutParams(p)) {
                LayoutParams(p)
            } else p

    class LayoutParams : ViewGroup.MarginLayoutParams {

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams?) : super(source)

    }

    /**
     * Looks up the text and icon views once, at construction, which is why callers guard them with
     * ?.let.
     */
    class StateView(val rootView: View) {
        var textView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }

}
