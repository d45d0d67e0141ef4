/*
 * Lets the user choose a system font scale, either from a list of presets or from a seek bar, and
 * writes it through FontScaleHelper. Both inputs store the choice in currentScale and then call
 * applyScale, so currentScale must be set first. applyScale writes the scale at once if settings
 * may be written; otherwise it opens the write-settings screen, and the launcher applies the same
 * currentScale on return. The success bar is shown while fontScaleOverridden is set, and
 * dismissing it clears that flag.
 */
package app.fontscale

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.account.adapter.FontAdapter
import app.json.FontScaleHelper
import app.lib.security.text.decoder.StringDecoder
import app.lib.security.text.decoder.StringDecoder2
import app.magnifier.viewmodel.MagnifierStore
import app.magnifier.viewmodel.ViewModelFactory
import app.storage.EventTracker
import app.ui.base2.VmFragment
import app.ui.databinding3.FontBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt

/**
 * 字体大小调整Fragment
 */
@Route(path = "/new_tools/font_scale")
class FontScaleFragment : VmFragment<FontBinding, MagnifierStore>() {

    private val adapter by lazy { FontAdapter() }
    private val scaleList by lazy {
        // The first entry is the current scale read from the context, followed by fixed presets,
        // so a value can appear twice when the current scale equals a preset.
        arrayListOf(FontScaleHelper.fontScale(requireContext()), 1.6f, 1.4f, 1.3f, 1.2f, 1.0f)
    }

    /**
     * Holds the pending choice across the permission round-trip, so the launcher callback applies
     * the value that was picked.
     */
    private var currentScale = 1.0f

    /**
     * The callback ignores the result code and checks write access again; if access is still
     * denied, nothing is applied, and unlike applyScale it reports no percentage.
     */
    private val scaleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 检查是否已授予权限
        if (FontScaleHelper.canWrite(requireContext())) {
            // 权限已授予，继续设置字体大小
            FontScaleHelper.setFontScale(requireContext(), currentScale)
        }
    }

    private fun setSeekBarVisible(visible: Boolean) {
        binding.fontSetView.isVisible = visible
    }

    private fun setBottomBarVisible(visible: Boolean) {
        binding.fontSuccessView.isVisible = visible
    }

    override fun setupViews() {
        binding.titleBar2.apply {
            setTitle(StringDecoder2.decode(byteArrayOf(), 36), R.color.back)
            setBackColor()
            showRightIcon()
            setTitleSize(18f)
            setBarColor(R.color.white)
            // The first action finishes the host activity; the second reveals the seek bar.
            setOnClickActions({ requireActivity().finish() }, { setSeekBarVisible(true) })
        }
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@FontScaleFragment.context)
            adapter = this@FontScaleFragment.adapter
        }
        adapter.setList(scaleList)
        setupListeners()
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        adapter.setOnItemClickListener { adapter, _, position ->
            currentScale = adapter.data[position] as Float
            applyScale()
        }
        binding.fontSuccessView.setDismissCallback {
            FontScaleHelper.fontScaleOverridden = false
            setBottomBarVisible(false)
        }

        binding.fontSetView.setCallback { progress ->
            setSeekBarVisible(false)
            // A progress of zero or less is ignored, so the scale never becomes 0; for example,
            // 130 gives 1.3f.
            if (progress > 0) {
                currentScale = progress / 100f
                applyScale()
                EventTracker.reportWarning(StringDecoder.decode(byteArrayOf(), 87))
            }
        }

        // 初始化时检查是否显示底部显示栏
        setBottomBarVisible(FontScaleHelper.fontScaleOverridden)
    }

    /**
     * 应用字体大小缩放
     */
    private fun applyScale() {
        if (!FontScaleHelper.canWrite(requireContext())) {
            // 没有权限，请求授权
            val intent = FontScaleHelper.writeSettingsIntent(requireContext())
            scaleLauncher.launch(intent)
        } else {
            // 有权限，直接设置字体大小
            FontScaleHelper.setFontScale(requireContext(), currentScale)
            // Reports the scale as a rounded percentage; for example, 1.3f becomes "130%".
            EventTracker.reportWarning("${(currentScale * 100).roundToInt()}%")
        }
    }

    override fun initData() {
        EventTracker.reportForeground()
    }

    override fun getBindingLayoutId() = R.layout.font_scale_fragment

    /**
     * The ViewModel is scoped to this fragment and built by ViewModelFactory.
     */
    override fun createViewModel()= ViewModelProvider(this, ViewModelFactory())
                .get(MagnifierStore::class.java)

    companion object {
        init {
            // 返回值未使用
            StringDecoder2.decode(byteArrayOf(), 180)
        }
    }
}
