/*
 * Builds an ad view once per instance and keeps it in a soft reference for reuse. display takes
 * the cached view if it has not been collected, or else calls createView. createView gets
 * BannerData from the subclass's loadAd, chooses a ViewFactory, wraps the created view in a
 * ScaledFrameLayout and reads isReady after layout. The view is detached from any earlier parent
 * before it goes into the container under type. Any exception is printed, passed on as onFailure
 * and returns false. clear drops the cached view.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.lang.ref.SoftReference
import app.ui.card.view.ViewFactory
import app.cache.pages.model.BannerData
import app.ad.timeout.NamedAction
import ads.nativead.slot.AdContainer
import app.ui.scaled.ScaledFrameLayout
import app.util.text.crypt.strings.StringDecoder
import app.util.text.crypt.strings.StringDecoder2
import app.ui.adapter.o0o0O0
import app.ui.adapter.o0o0Oo
import androidx.lifecycle.LifecycleOwner

abstract class AdViewCache : AdViewSpec {

    abstract val type: String

    /**
     * Memory pressure may clear this, and display then rebuilds the view.
     */
    private var cachedView: SoftReference<View>? = null

    @Throws(Exception::class)
    private fun createView(adUnitId: String?, container: AdContainer, bindingHolder: ViewFactory?, fallback: ViewFactory?, listener: NamedAction?): View {
        val context = container.getContext() ?: throw Exception(StringDecoder2.decode(byteArrayOf(), 86))
        val data: BannerData = loadAd(context, adUnitId.orEmpty(), container.getDisplay(), listener)

        var activeHolder = bindingHolder
        // Position 4 uses the fallback factory, or o0o0O0 when there is none. Any other position
        // uses the given factory, or o0o0Oo when it is null.
        if (data.position == 4) {
            activeHolder = fallback ?: o0o0O0()
        } else if (activeHolder == null) {
            activeHolder = o0o0Oo()
        }

        val frameLayout = ScaledFrameLayout(context)

        // Runs isReady now if the frame is already laid out, otherwise after its next layout pass
        if (ViewCompat.isLaidOut(frameLayout) && !frameLayout.isLayoutRequested) {
            isReady
        } else {
            frameLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
                    // The listener removes itself, so isReady is read only on the first layout
                    // change.
                    view.removeOnLayoutChangeListener(this)
                    isReady
                }
            })
        }

        val view = activeHolder.create(context, frameLayout, data)
        // The padding moves from the view onto the frame, so it is applied once, outside the
        // content.
        frameLayout.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        frameLayout.setContent(view, data.height, data.width, data.position)

        return frameLayout
    }

    abstract fun loadAd(context: Context, positionName: String, owner: LifecycleOwner?, action: NamedAction?): BannerData

    abstract val isReady: Boolean

    /**
     * Open so subclasses can release more. The next display builds a fresh view.
     */
    open fun clear() {
        cachedView = null
    }

    fun display(adUnitId: String, container: AdContainer, activeHolder: ViewFactory?, fallback: ViewFactory?, action: NamedAction?): Boolean {
        return try {
            val view = cachedView?.get()
            val v = view ?: createView(adUnitId, container, activeHolder, fallback, action).let {
                cachedView = SoftReference(it)
                it
            }

            // A View can have only one parent, and addView on a still-attached cached view would
            // throw.
            if (v.parent is ViewGroup) {
                (v.parent as ViewGroup).removeView(v)
            }
            container.addADView(v, type)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a missing context, returns false.
            action?.onFailure(null, null)
            false
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
