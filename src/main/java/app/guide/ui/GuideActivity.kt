/*
 * Shows a full-screen guide that puts the app name into a description and places a GuideAnimation
 * view relative to the open view. Placement happens at once if open is already laid out, otherwise
 * from a one-shot layout listener. guideView holds the placed view, so the earlier one is removed
 * before each placement and again on destroy. Tapping the root layout or the close image, or
 * receiving any activity result, finishes the screen.
 */
package app.guide.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.guide.overlay.GuideAnimation
import base.app.res.R
import app.files.theme.DensityUtils
import app.lifecycle.queue.BaseLazyFragment
import base.security.strings.cipher.decode.StringDecoder
import base.security.strings.cipher.decode.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter under this path so it can be opened by route instead of by class
 * reference.
 */
@Route(path = "/rp/main/guide")
open class GuideActivity : BaseLazyFragment() {

    override fun initView() {
    }

    private var guideView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.apply {
        }
        setContentView(R.layout.dialog_r_permission_guide)
        // The !! makes onCreate throw a NullPointerException when the launching intent lacks this
        // string extra, so callers must always supply it.
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 221))!!
        val appName = resources.getText(R.string.app_name)
        val info = findViewById<View>(R.id.desc) as TextView
        // The description is the app name placed between two decoded text pieces.
        info.text = "${TextDecoder.decode(byteArrayOf(), 136)}${appName}${StringDecoder.decode(byteArrayOf(), 77)}"
        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        rootLayout.setOnClickListener { closeGuide() }
        findViewById<ImageView>(R.id.close).setOnClickListener { closeGuide() }
        val rootLayoutView = findViewById<ConstraintLayout>(R.id.root_layout)
        val openView = findViewById<LinearLayout>(R.id.open)
        // Place the guide once the target view has been laid out
        if (ViewCompat.isLaidOut(openView) && !openView.isLayoutRequested) {
            presenter.removeFromParent(guideView)
            // Offsets are given in dp and converted to pixels, so the placement scales with screen
            // density; the final 100f is passed unchanged.
            guideView = presenter.showAt(
                rootLayoutView,
                openView,
                DensityUtils.dpToPx(-50f),
                DensityUtils.dpToPx(5f),
                100f
            )
        } else {
            // The listener removes itself on its first call, so later layout changes do not place
            // the guide again.
            openView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    presenter.removeFromParent(guideView)
                    guideView = presenter.showAt(
                        rootLayoutView,
                        openView,
                        DensityUtils.dpToPx(-50f),
                        DensityUtils.dpToPx(5f),
                        100f
                    )
                }
            })
        }
    }


    /**
     * Created on first use in onCreate; being lazy, it is declared after onCreate without
     * affecting initialization order.
     */
    private val presenter: GuideAnimation by lazy { GuideAnimation() }

    /**
     * Passes the last placed view to removeFromParent and clears the reference so the destroyed
     * screen holds no view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.removeFromParent(guideView)
        guideView = null
    }

    fun closeGuide() {
        finish()
    }

    /**
     * Any result, whatever its request code, result code or data, closes the guide.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }
}
