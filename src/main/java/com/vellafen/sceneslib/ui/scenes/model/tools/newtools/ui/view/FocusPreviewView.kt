/*
 * Shows a hidden image view whose focusing, success and fail drawables come from XML styled
 * attributes. Construction throws unless the layout supplies all three, and the setters can later
 * replace the focusing and success ids.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.common.security.text.strings.StringDecoder
import app.scenes.lib.R

class FocusPreviewView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : AppCompatImageView(context, attr) {

    val placeholderId = -1
    /**
     * -1 means no resource. The init block overwrites these fields with the XML values.
     */
    private var focusImgRes = -1
    private var focusSucceedImgRes = -1
    private var focusFailImgRes = -1

    init {
        val animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
        val handler = Handler()
        visibility = View.GONE

        val ta = context.obtainStyledAttributes(attr, R.styleable.FocusImageView)
        focusImgRes = ta.getResourceId(R.styleable.FocusImageView_focus_focusing_id, -1)
        focusSucceedImgRes = ta.getResourceId(R.styleable.FocusImageView_focus_success_id, -1)
        focusFailImgRes = ta.getResourceId(R.styleable.FocusImageView_focus_fail_id, -1)
        ta.recycle()

        // All three focus state images are required
        if (focusImgRes == -1 || focusSucceedImgRes == -1 || focusFailImgRes == -1) {
            // getResourceId returns the -1 default passed above when an attribute is absent, so a
            // layout missing any of the three ids fails here.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 222))
        }
    }

    /**
     * Only stores the id. Nothing is redrawn and the value is not checked.
     */
    fun setFocusImg(resId: Int) {
        focusImgRes = resId
    }

    fun setFocusSucceedImg(resId: Int) {
        focusSucceedImgRes = resId
    }
}
