/*
 * A guide step that describes itself as a feed card of type 19, supplies an icon, and places one
 * of two envelope fragments into a caller-given container. showPage shows a landing header
 * fragment, while showWithCallback shows a test fragment that is handed the caller's Boolean
 * receiver. getExcludedIds adds 19, the same type as this step's card, to the parent's exclusion
 * list.
 */
package app.redpacket.function

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.report.FragmentLogger
import app.binding4.LazyValue
import app.feed.model2.FeedItem
import app.feed.model2.GuideMode
import app.feed.model2.RankedEntry
import app.model5.Receiver
import app.network.SpanHelper
import app.onboarding.flow.GuideStep
import app.redpack.envelopetest.ui.EnvelopeTestFragment
import app.scenes.landing.header.LandingHeaderEnvelopeFragment
import app.strings.codec.decoder.core.AltStringDecoder
import app.strings.codec.decoder.core.StringDecoder

class RedPacketFunction : GuideStep() {

    var items: List<RankedEntry>? = null

    /**
     * The title embeds a random number from 10 to 20 inclusive, so each call can yield a different
     * title; Color.parseColor throws if its decoded text is not a valid color.
     */
    override fun createInfo(): FeedItem =
        FeedItem(
            type = 19,
            name = StringDecoder.decode(byteArrayOf(), 165),
            tag = StringDecoder.decode(byteArrayOf(), 158),
            summary = AltStringDecoder.decode(byteArrayOf(), 32),
            subtitle = StringDecoder.decode(byteArrayOf(), 112),
            text = StringDecoder.decode(byteArrayOf(), 248),
            description = AltStringDecoder.decode(byteArrayOf(), 76),
            title = StringDecoder.decode(byteArrayOf(), 179) + (10..20).random() + AltStringDecoder.decode(byteArrayOf(), 179),
            link = AltStringDecoder.decode(byteArrayOf(), 31),
            footer = SpanHelper.highlight(
                StringDecoder.decode(byteArrayOf(), 200),
                StringDecoder.decode(byteArrayOf(), 227),
                30,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 165)),
                true
            ),
            read = true
        )

    override fun getIconRes(): Int {
        return LazyValue.ic_redpacket_function
    }


    /**
     * The mode argument is unused, and the fragment is placed by container.id, so the container
     * needs a usable view id.
     */
    override fun showPage(activity: FragmentActivity, container: ViewGroup, mode: GuideMode)          {
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            LandingHeaderEnvelopeFragment(),
            container.id
        )
    }

    /**
     * The shown fragment receives the callback and reports its Boolean result through it.
     */
    override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: Receiver<Boolean>) {
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            EnvelopeTestFragment.newInstance(callback),
            container.id
        )
    }

    /**
     * If the parent returns null, nothing is added and null is returned; an existing 19 is not
     * deduplicated, so it would appear twice.
     */
    override fun getExcludedIds(): MutableList<Int>? {
        val excludedIds = super.getExcludedIds()
        val sdkTypes = arrayListOf(
            19,
        )
        excludedIds?.addAll(sdkTypes)
        return excludedIds
    }
}
