/*
 * Defines the guide step for item 27, supplying its icon, its feed entry, the IDs it excludes and
 * an overlay group of three scheduled actions. getExcludedIds extends the parent's list,
 * createInfo builds a FeedItem whose text fields are decoded from byte arrays with per-field
 * numeric keys, and getOverlay collects the actions into a titled ItemGroup.
 */
package app.redpacket.function

import app.binding4.LazyValue
import app.crash.report.ProcessManager
import app.feed.model2.FeedItem
import app.feed.model2.ItemGroup
import app.feed.model2.ScheduledAction
import app.onboarding.flow.GuideStep
import app.util.text.StringCipher
import app.util.text.StringDecoder
import kotlinx.coroutines.delay

class SpeedSceneTasks : GuideStep() {
    /**
     * Adds 27, 12 and 26 to the parent's list in place; if the parent returns null, nothing is
     * added and null is returned.
     */
    override fun getExcludedIds(): MutableList<Int>? {
        val mutableList = super.getExcludedIds()
        mutableList?.addAll(
            arrayListOf(
                27, 12, 26
            )
        )
        return mutableList
    }

    override fun getIconRes(): Int {
        return LazyValue.ic__mobilacceleration_function
    }

    /**
     * The ID 27 matches the first excluded ID above, and the item is created already marked as
     * read.
     */
    override fun createInfo(): FeedItem {
        return FeedItem(
            27,
            StringCipher.decode(
                byteArrayOf(),
                189
            ),
            StringDecoder.decode(
                byteArrayOf(),
                69
            ),
            summary = StringDecoder.decode(
                byteArrayOf(),
                235
            ),
            subtitle = StringDecoder.decode(
                byteArrayOf(),
                75
            ),
            text = StringCipher.decode(
                byteArrayOf(),
                39
            ),
            description = StringCipher.decode(
                byteArrayOf(),
                212
            ),
            title = StringDecoder.decode(
                byteArrayOf(),
                202
            ),
            link = StringDecoder.decode(
                byteArrayOf(),
                63
            ),
            read = true
        )
    }

    override fun getOverlay(): ItemGroup {
        // Actions are appended in sequence, and each lambda ends by returning true.
        val actions = ArrayList<ScheduledAction>()
        actions.add(
            ScheduledAction(
                appName = StringDecoder.decode(
                    byteArrayOf(),
                    228
                )
            ) {
                // Only the first action does work besides returning.
                ProcessManager.measureReleasedMemory()
                true
            }
        )
        actions.add(
            ScheduledAction(
                appName = StringCipher.decode(
                    byteArrayOf(),
                    141
                )
            ) {
                // delay is a coroutine call, so this lambda must run as suspending code; the two
                // delayed actions add 1400 ms in total.
                delay(700)
                true
            }
        )
        actions.add(
            ScheduledAction(
                appName = StringCipher.decode(
                    byteArrayOf(),
                    33
                )
            ) {
                delay(700)
                true
            }
        )
        // Only the title is decoded; the subtitle is a literal empty string.
        return ItemGroup(
            title = StringDecoder.decode(
                byteArrayOf(),
                70
            ),
            subtitle = "",
            items = actions
        )
    }
}
