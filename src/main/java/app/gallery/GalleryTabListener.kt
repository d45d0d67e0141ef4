/*
 * Logs each tab selection with its position and sends position 0 or position 1 to the matching
 * ActionRunner hook. Unselect and reselect do nothing.
 */
package app.gallery

import com.google.android.material.tabs.TabLayout
import app.logging.wrapper.LogWrapper
import app.actions.runner.ActionRunner
import common.text.obfuscation.strings.decoder.StringDecoder2

// 监听tab选中，按位置分别处理
class GalleryTabListener(
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogWrapper.log(StringDecoder2.decode(byteArrayOf(), 248) + tab?.position)

        // A null tab gives a null position, which matches neither branch, so only the log call
        // runs.
        when {
            tab?.position == 0 -> {
                ActionRunner.onPhotoTabSelected()
            }
            tab?.position == 1 -> {
                ActionRunner.onModelTabSelected()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
