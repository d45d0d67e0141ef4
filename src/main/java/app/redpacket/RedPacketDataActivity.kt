/*
 * Shows a dialog-styled screen, reached through its router path, that closes when it is tapped and
 * shows a description with one phrase highlighted.
 */
package app.redpacket

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import core.feature.redpacket.R
import app.lifecycle.queue.BaseLazyFragment
import app.network.SpanHelper
import core.security.strings.codec.decode.StringDecoder2

@Route(path = "/rp/androidData")
open class RedPacketDataActivity : BaseLazyFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog's shape drawable is set as the window background before the layout is
        // inflated; the ?. skips this when there is no window.
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        // Tapping anywhere on the dialog closes it
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }
        // The boosting string is passed as the part of the start prompt to highlight, along with
        // 22, a colour parsed from a decoded string, and true; Color.parseColor throws
        // IllegalArgumentException if that text is not a valid colour.
        findViewById<TextView>(R.id.desc).text = SpanHelper.highlight(
            getString(R.string.rp_click_here_and_start), getString(
                R.string.rp_boosting
            ), 22, Color.parseColor(StringDecoder2.decode(byteArrayOf(), 50)), true
        )
    }

    /**
     * Nothing to do here, because onCreate sets up the whole screen.
     */
    override fun initView() {}

}
