package app.gallery

import com.google.android.material.tabs.TabLayout
import app.logging.wrapper.LogWrapper
import app.actions.runner.ActionRunner
import common.text.obfuscation.strings.decoder.StringDecoder2

// 监听tab选中，按位置分别处理
class GalleryTabListener(
) : TabLayout.oo0o0oOO {
    override fun o0oOOOoo(tab: TabLayout.Tab?) {
        LogWrapper.log(StringDecoder2.decode(byteArrayOf(), 248) + tab?.o0ooo())

        when {
            tab?.o0ooo() == 0 -> {
                ActionRunner.onPhotoTabSelected()
            }
            tab?.o0ooo() == 1 -> {
                ActionRunner.onModelTabSelected()
            }
        }
    }

    override fun o000000O(tab: TabLayout.Tab?) {

    }

    override fun ooOOooo(tab: TabLayout.Tab?) {

    }
}
