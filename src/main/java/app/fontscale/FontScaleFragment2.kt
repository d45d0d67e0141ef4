/*
 * A font size settings screen that saves a chosen scale through FontScaleHelper, taken either from
 * a list of preset scales or from a percent entered in a custom panel. Both paths set the shared
 * currentScale and then call applyScale. If write permission is missing, applyScale opens the
 * permission screen instead, and the launcher saves currentScale when the user returns.
 */
package app.fontscale

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.account.adapter.FontAdapter
import app.json.FontScaleHelper
import app.magnifier.viewmodel.MagnifierStore
import app.magnifier.viewmodel.ViewModelFactory
import app.storage.EventTracker
import app.strings.StringCipher
import app.strings.StringDecoder
import app.ui.base2.VmFragment
import app.ui.databinding3.FontBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt

// 字体大小设置页。
// 布局结构：TitleBar2 + RecyclerView（字号档）+ fontSetView（自定义百分比面板）+
//   fontSuccessView（可关闭的浮层）。
// 核心功能：
//   - 点击某一档 → currentScale = 该比例 → applyScale() 应用并上报
//   - fontSetView.callback：自定义百分比 → applyScale() 应用
//   - fontSuccessView.setDismissCallback：关闭浮层
//   - applyScale()：已授权时保存比例并上报百分比；未授权时先打开授权页
// 状态保存：FontScaleHelper（Context）。
@Route(path = "/drarerio/fragment/tab_font_scale")

class FontScaleFragment2 : VmFragment<FontBinding, MagnifierStore>() {

    // 从授权页返回后，若已授权则保存当前比例。
    private val scaleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (FontScaleHelper.canWrite(requireContext())) {
            // 授权成功后自动应用当前选中的字号。
            FontScaleHelper.setFontScale(requireContext(), currentScale)
        }
    }

    /**
     * Both input paths set this before calling applyScale, and the launcher reads it later, so it
     * must still hold the pending choice when the permission screen returns.
     */
    var currentScale = 1.0f

    // 字号档。第一个是当前保存的比例，后面五个是固定比例。
    private val scaleList by lazy {
        // This is built on first use in setupViews, when a context is available. If the saved
        // scale equals a preset, such as 1.4, that value appears twice in the list.
        arrayListOf(
            FontScaleHelper.fontScale(requireContext()),
            1.6f,
            1.4f,
            1.3f,
            1.2f,
            1.0f
        )
    }

    private fun applyScale() {
        // Without permission, this returns without saving or reporting. The launcher callback
        // saves later, but it does not report.
        if (!FontScaleHelper.canWrite(requireContext())) {
            scaleLauncher.launch(FontScaleHelper.writeSettingsIntent(requireContext()))
            return
        }
        FontScaleHelper.setFontScale(requireContext(), currentScale)
        // roundToInt removes float error: 1.15f * 100 gives 114.99998, which is reported as
        // "115%".
        EventTracker.reportWarning("${(currentScale * 100).roundToInt()}%")
    }

    private val adapter by lazy { FontAdapter() }

    override fun getBindingLayoutId() = R.layout.font_scale_fragment

    override fun createViewModel() =
        ViewModelProvider(this, ViewModelFactory())[MagnifierStore::class.java]

    override fun setupViews() {
        binding.titleBar2.apply {
            setTitle(StringCipher.decode(byteArrayOf(), 152), R.color.back)
            setBackColor()
            showRightIcon()
            setTitleLeftMargin(13)
            hideLeftIcon(false)
            setTitleSize(18f)
            setBarColor(R.color.white)
            // The first action closes the host activity, and the second opens the custom percent
            // panel.
            setOnClickActions({ requireActivity().finish() }, {
                showSeekBar(true)
            })
        }

        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        adapter.setList(scaleList)

        initListener()
    }

    private fun initListener() {
        // Each item is a Float from scaleList, so the cast holds for any position.
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            currentScale = itemAdapter.data[position] as Float
            applyScale()
        }
        binding.fontSuccessView.setDismissCallback {
            FontScaleHelper.fontScaleOverridden = false
            showBottomBar(false)
        }
        // 自定义面板回调：按返回的百分比设定字号。
        binding.fontSetView.setCallback { percent ->
            showSeekBar(false)
            // A percent of 0 or less only closes the panel. Otherwise 125 becomes a scale of
            // 1.25f.
            if (percent > 0) {
                currentScale = percent / 100f
                applyScale()
                // This second report is sent even when applyScale only opened the permission
                // screen.
                EventTracker.reportWarning(StringDecoder.decode(byteArrayOf(), 64))
            }
        }
        // The overlay's visibility follows the flag, which the dismiss callback clears.
        showBottomBar(FontScaleHelper.fontScaleOverridden)
    }

    override fun initData() {
        EventTracker.reportForeground()
    }

    private fun showSeekBar(show: Boolean) {
        // 显示或隐藏自定义百分比面板。
        binding.fontSetView.isVisible = show
    }

    private fun showBottomBar(show: Boolean) {
        binding.fontSuccessView.isVisible = show
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }
}
