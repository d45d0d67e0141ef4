/*
 * Shows a text label over a progress bar, with an optional play image. The label starts from a
 * styled attribute or a decoded fallback, and the bar starts full. Later calls replace the label
 * with custom text or a percentage.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.layout.LayoutIds
import app.binding.generated.layout.StyleableIds
import app.binding.layout.dialog.ProgressBinding
import app.util.text.codec.keyed.KeyedStringDecoder
import androidx.databinding.DataBindingUtil as BindingInflater

class PreviewProgressBtn @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    lateinit var binding: ProgressBinding
    @JvmField
    var defaultContent: String = ""
    @JvmField
    var maxProgress: Int = 100


    init {
        binding = BindingInflater.inflate(LayoutInflater.from(context), LayoutIds.preview_view_progress_btn, this, true) as ProgressBinding

        context.obtainStyledAttributes(attr, StyleableIds.PreviewProgressBtn).apply {
            defaultContent = getString(StyleableIds.PreviewProgressBtn_progress_default_content) ?: KeyedStringDecoder.decode(byteArrayOf(), 203)
            // Falls back to 100 when the progress_max attribute is absent.
            maxProgress = getInt(StyleableIds.PreviewProgressBtn_progress_max, 100)
            recycle()
        }

        binding.progressContent.apply {
            text = defaultContent
        }

        // Primary, secondary and current progress all start at the maximum, so the bar is full
        // until setProgress runs.
        binding.progress.apply {
            max = maxProgress
            secondaryProgress = maxProgress
            progress = maxProgress
        }
    }

    /*** 获取内容*/
    fun getDefaultContent(): String {
        // Returns the label's current text, which after setContent or setProgress no longer
        // matches defaultContent.
        return binding.progressContent.text.toString()
    }

    /*** 设置文字*/
    fun setContent(content: String) {
        binding.progressContent.apply {
            text = content
        }
    }

    /*** 是否显示播放按钮*/
    fun setPlayImgVisible(visible : Boolean){
        if(visible){
            binding.progressPlayImg.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            binding.progressPlayImg.visibility = View.INVISIBLE
        }

    }

    /*** 设置当前进度 与数值*/
    fun setProgress(progress: Int) {
        binding.progressContent.apply {
            // For progress 42 the label becomes the decoded prefix followed by "42%"; the number
            // is shown raw and is not scaled to maxProgress.
            text = "${KeyedStringDecoder.decode(byteArrayOf(), 62)}$progress%"
        }

        binding.progress.apply {
            this.progress = progress
        }
    }

}
