/*
 * Shows a two-page pager with a tab strip. The tab labels come from getTitle: position 0 and
 * position 1 each get a string resource, and any other position gets none. onCreate builds the
 * binding, sets a PhotoAdapter on the pager and draws vertical dividers in the tab strip. It then
 * registers GalleryTabListener and links each tab to its page through TabPagerMediator. Both the
 * back button and onResume notify ActionRunner and call FileUtil.setTrialTime.
 */
package app.gallery

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.BaseLazyFragment
import common.module.shared.photo.R
import app.photo.list.PhotoAdapter
import module.photo.databinding.ViewPagerTabsBinding
import common.module.shared.stats.FileUtil
import app.actions.runner.ActionRunner
import app.ui.util.DensityUtils
import app.crash.report.WindowHelper
import common.text.obfuscation.strings.decoder.StringDecoder
import common.text.obfuscation.strings.decoder.StringDecoder2
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import o0ooo.o00OO.o0OOO0O0_2

/**
 * Gallery activity with two ViewPager tabs: Photo and Model Picture
 * 页面有两个标签：照片和模型图片
 */
@Route(
    path = "/photo/gallery"
)
class GalleryActivity : BaseLazyFragment() {


    companion object {
        // 获取显示在每个tab上的文本
        @JvmStatic
        fun getPageTitle(context: GalleryActivity, position: Int): String? {
            // Static entry used by the mediator callback; it only delegates to the instance's
            // getTitle.
            return context.getTitle(position)
        }
    }

    /**
     * Any position past 1 returns null, so a tab for a third page would show no text.
     */
    fun getTitle(position: Int): String? =
        when (position) {
            0 -> getString(R.string.photo_title)
            1 -> getString(R.string.model_picture_title)
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化视图
        val b: ViewPagerTabsBinding = o0OOO0O0_2.ooO0OOO0(this, R.layout.photo_activity_gallery)
        // 获取TabLayout
        val tabLayout = b.tabLayout
        // 获取ViewPager2
        val viewPager = b.viewPager
        // 为ViewPager2设置适配器
        viewPager.setAdapter(PhotoAdapter(this))

        //设置TabLayout分割线为竖线
        val tab = tabLayout.getChildAt(0) as LinearLayout
        // The cast above throws if the tab layout's first child is not a LinearLayout.
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, so two tabs get exactly one
        // divider.
        tab.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tab.dividerDrawable =
            ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // For dividers in a horizontal row, this padding trims the top and bottom ends, so each
        // divider is shorter than the tab height.
        tab.dividerPadding = DensityUtils.pxToDp(12f)

        // 监听tab选中
        tabLayout.addOnTabSelectedListener(GalleryTabListener())
        //tab 与fragment 进行关联
        TabPagerMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getPageTitle(this, position)
        }.attach()

        // 设置返回键的操作
        b.backButton.setOnClickListener {
            // ActionRunner and the trial-time write both run before finish(), while the activity
            // is still alive.
            ActionRunner.onBackClick()
            FileUtil.setTrialTime(StringDecoder.decode(byteArrayOf(), 204))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs every time the screen comes to the foreground, including right after onCreate,
        // so the hook and the write repeat on each return.
        ActionRunner.onGalleryResume()
        FileUtil.setTrialTime(StringDecoder2.decode(byteArrayOf(), 94))
    }

    override fun initView() {
        // The assignment below replaces the whole systemUiVisibility value instead of adding flags
        // to it.
        WindowHelper.makeFullscreen(window)
        // 布局延伸到状态栏下方，状态栏使用深色图标
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
