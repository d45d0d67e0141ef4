/*
 * Fills a settings screen with summary items that show values from the current config. buildItems
 * creates thirteen item objects in a fixed order. Each one extends StateBuilder, whose loadSummary
 * fetches the config from ConfigManager, pulls out one value with readValue and, only when both
 * exist, passes them to formatState to build the text. RemoteConfigState fixes readValue to the
 * remote config, so its subclasses only format RemoteConfig fields; five of them also await stored
 * counters from KvStore and print them beside configured limits. createBinding must run before the
 * title is set or the recycler view is requested.
 */
package app.console.props

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.strings.StringCodec
import app.common.text.codec.strings.TextCodec
import app.console.LaunchTimer
import app.console.config.ConfigManager
import app.config.model.ConfigModel
import ad.config.model.AdTab
import ad.config.model.AppSettings
import app.console.config.model.PairConfig
import ad.config.model.PopupMessage
import app.console.config.model.RemoteConfig
import ad.config.model.WebTaskInfo
import app.databinding.internal.layout.base.RecyclerBaseBinding
import app.lib.data.stats.event.keys.StatKeys
import app.lib.data.store.kv.rx.counter.KvStore
import app.lib.data.store.kv.rx.counter.readCount
import kotlinx.coroutines.rx3.await

class NotifyItem : SettingsFragmentBase() {
    companion object {
        /**
         * The empty Bundle makes arguments non-null from creation on.
         */
        fun newInstance() = NotifyItem().apply {
            arguments = Bundle()
        }

        /** Joins the entries for display; a missing list gets its own marker. */
        private fun List<RemoteConfig.Entry>?.formatEntries(): String {
            if (this == null) return StringCodec.decode(byteArrayOf(), 145)
            if (this.isEmpty()) return ""
            // A null list returns its own marker, and an empty list returns an empty string so
            // nothing is shown; otherwise joinToString uses its default ", " separator, so entries
            // a and b give "a, b".
            return joinToString { it.toString() }
        }
    }

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerBaseBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBaseBinding {
        val b = RecyclerBaseBinding.inflate(inflater, container, false)
        binding = b
        return b
    }

    override suspend fun buildItems(): ArrayList<SettingsFragmentBase.ConsoleItem> {
        // A capacity of 16 holds the thirteen items below without the list growing.
        val items = ArrayList<SettingsFragmentBase.ConsoleItem>(16)

        // The list order is the order of these calls.
        addItem(items, FirstDelayState())
        addItem(items, PairState())
        addItem(items, PairState2())
        addItem(items, DetailState())
        addItem(items, BracesState())
        addItem(items, PairState3())
        addItem(items, CountsState())
        addItem(items, LockScreenState())
        addItem(items, ULkState())
        addItem(items, HomeCfgState())
        addItem(items, BatCfgState())
        addItem(items, PowerCfgState())
        addItem(items, PopupState())
        return items
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Depends on binding, so createBinding must already have run for this fragment.
        binding.setTitle(StringCodec.decode(byteArrayOf(), 22))
    }

    /** Reads a value from the current config and formats it as the item's summary. */
    abstract class StateBuilder<F>(summary: CharSequence) : SettingsFragmentBase.SummaryItem(summary) {
        abstract suspend fun formatState(config: ConfigModel, value: F): CharSequence

        abstract fun readValue(config: ConfigModel): F?

        override suspend fun loadSummary(): CharSequence {
            // The two early returns tell "no config at all" apart from "config without this item's
            // value". formatState therefore only receives a non-null value, unless F itself is
            // declared nullable.
            val config = ConfigManager.current() ?: return TextCodec.decode(byteArrayOf(), 33)
            val value = readValue(config) ?: return TextCodec.decode(byteArrayOf(), 74)
            return formatState(config, value)
        }
    }

    /** State items that read from the remote config. */
    abstract class RemoteConfigState(summary: CharSequence) : StateBuilder<RemoteConfig>(summary) {
        override fun readValue(config: ConfigModel): RemoteConfig? {
            return config.remoteConfig
        }
    }

    /** 首次延迟 */
    class FirstDelayState : RemoteConfigState(StringCodec.decode(byteArrayOf(), 151)) {
        override suspend fun formatState(
            config: ConfigModel,
            value: RemoteConfig
        ): CharSequence {
            // Each of the six remote values is checked against launch time with its own label, and
            // the results are joined with separator segments in this fixed order.
            val startDelay = delayStatus(value.startTime, TextCodec.decode(byteArrayOf(), 239))
            val u = delayStatus(value.uValue, StringCodec.decode(byteArrayOf(), 118))
            val t = delayStatus(value.tValue, StringCodec.decode(byteArrayOf(), 77))
            val x = delayStatus(value.xValue, TextCodec.decode(byteArrayOf(), 126))
            val e = delayStatus(value.maxItems, TextCodec.decode(byteArrayOf(), 182))
            val k = delayStatus(value.kValue, StringCodec.decode(byteArrayOf(), 89))
            return startDelay + StringCodec.decode(byteArrayOf(), 247) + u +
                    TextCodec.decode(byteArrayOf(), 72) + t +
                    StringCodec.decode(byteArrayOf(), 88) + x +
                    StringCodec.decode(byteArrayOf(), 170) + e +
                    TextCodec.decode(byteArrayOf(), 40) + k
        }

        /** Describes how the time since first launch compares to the given delay. */
        suspend fun delayStatus(delay: Long, label: String): String {
            // If elapsed is at least delay, only the label is returned; otherwise the remaining
            // amount is appended, e.g. delay 3000 and elapsed 1000 give the label followed by
            // 2000.
            val status = LaunchTimer.sinceFirstLaunch().map { elapsed ->
                if (elapsed >= delay) label else label + (delay - elapsed)
            }
            // Suspends the coroutine until the source emits the elapsed value.
            return status.await()
        }
    }

    class PairState2 : StateBuilder<WebTaskInfo>(StringCodec.decode(byteArrayOf(), 115)) {
        override suspend fun formatState(config: ConfigModel, value: WebTaskInfo): CharSequence {
            // Only the type of each field is shown; a missing field makes append write the text
            // null, and the closing brace is added last.
            val dis = buildString {
                append(StringCodec.decode(byteArrayOf(), 189))
                append(value.dpId?.type)
                append(TextCodec.decode(byteArrayOf(), 66))
                append(value.model?.type)
                append(StringCodec.decode(byteArrayOf(), 229))
                append(value.taskId?.type)
                append(TextCodec.decode(byteArrayOf(), 145))
                append(value.url?.type)
                append('}')
            }
            return dis
        }

        override fun readValue(config: ConfigModel): WebTaskInfo? {
            return config.webTaskInfo
        }
    }

    class DetailState : StateBuilder<AppSettings>(TextCodec.decode(byteArrayOf(), 35)) {
        override suspend fun formatState(config: ConfigModel, value: AppSettings): CharSequence {
            val list = value.ads
            // A null ads list counts as zero, so the summary always ends with a number.
            val size = list?.size ?: 0
            return TextCodec.decode(byteArrayOf(), 146) + size
        }

        override fun readValue(config: ConfigModel): AppSettings? {
            return config.appSettings
        }
    }

    class PairState : StateBuilder<PairConfig>(StringCodec.decode(byteArrayOf(), 9)) {
        override suspend fun formatState(config: ConfigModel, value: PairConfig): CharSequence {
            // Uses the object's own toString, then its detail, closed with a bracket.
            return value.toString() + TextCodec.decode(byteArrayOf(), 40) + value.detail + "]"
        }

        override fun readValue(config: ConfigModel): PairConfig? {
            return config.pairConfig
        }
    }

    class PairState3 : RemoteConfigState(StringCodec.decode(byteArrayOf(), 225)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val first = value.primaryId
            val second = value.secondaryId
            // Both ids and the status are printed as they are, with null fields rendered as null
            // by string concatenation.
            return StringCodec.decode(byteArrayOf(), 131) + first +
                    TextCodec.decode(byteArrayOf(), 68) + second +
                    TextCodec.decode(byteArrayOf(), 200) + value.status
        }
    }

    class CountsState : StateBuilder<List<PopupMessage>?>(StringCodec.decode(byteArrayOf(), 35)) {
        override suspend fun formatState(config: ConfigModel, value: List<PopupMessage>?): CharSequence {
            // This check catches only the empty case in practice, because loadSummary returns
            // before this point when readValue yields null.
            if (value.isNullOrEmpty()) return StringCodec.decode(byteArrayOf(), 139)

            // Counts messages per type; messages of types a, b, a give a→2 and b→1.
            val canture = ArrayMap<String, Int>(4)

            for (msg in value) {
                val count = canture[msg.type] ?: 0
                canture[msg.type] = count + 1
            }

            val s = buildString {
                // ArrayMap keeps keys ordered by hash code, so the types need not appear in the
                // order the messages arrived.
                for ((k, v) in canture) {
                    // The builder is empty only before the first entry, so the separator goes
                    // between entries and never leads.
                    if (isNotEmpty()) {
                        append(StringCodec.decode(byteArrayOf(), 74))
                    }
                    append(k).append(StringCodec.decode(byteArrayOf(), 243)).append(v)
                }
            }
            // The total comes first, then the per-type breakdown; for the example above that is 3,
            // followed by a and 2, b and 1.
            return TextCodec.decode(byteArrayOf(), 79) + value.size +
                    StringCodec.decode(byteArrayOf(), 92) + s + "}"
        }

        override fun readValue(config: ConfigModel): List<PopupMessage>? {
            return config.allPopups
        }
    }

    class BracesState : StateBuilder<AdTab>(StringCodec.decode(byteArrayOf(), 99)) {
        override suspend fun formatState(config: ConfigModel, value: AdTab): CharSequence {
            // Shows the AdTab's toString wrapped in braces.
            return "{${value}}"
        }

        override fun readValue(config: ConfigModel): AdTab? {
            return config.tab
        }
    }

    class PowerCfgState : RemoteConfigState(StringCodec.decode(byteArrayOf(), 139)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            // A null list leaves items null rather than taking the marker from formatEntries,
            // since the safe call skips the function.
            val items = value.powerItems?.formatEntries()
            // The stored counter for the power key is read asynchronously and awaited before the
            // text is built.
            val count = KvStore.get().readCount(StatKeys.power()).await()
            return TextCodec.decode(byteArrayOf(), 229) + value.powerLevel +
                    TextCodec.decode(byteArrayOf(), 195) + items +
                    StringCodec.decode(byteArrayOf(), 240) + count +
                    StringCodec.decode(byteArrayOf(), 176)
        }
    }

    class PopupState : RemoteConfigState(StringCodec.decode(byteArrayOf(), 183)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val list = value.popupItems
            val txt: String? = list?.formatEntries()
            // Shows the popup switch and the joined popup entries, closed with a brace.
            return TextCodec.decode(byteArrayOf(), 240) + value.popupSwitch +
                    TextCodec.decode(byteArrayOf(), 211) + txt + "}"
        }
    }

    class HomeCfgState : RemoteConfigState(TextCodec.decode(byteArrayOf(), 123)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val limit = value.homeLimit
            // This counter is printed below with the limit right after it in parentheses.
            val count = KvStore.get().readCount(StatKeys.home()).await()
            val subtitle = value.subtitle
            val primary = value.primaryId
            val secondary = value.secondaryId
            val extra = value.extraId
            val list = value.list?.formatEntries()
            // The fields come in a fixed order: title, subtitle, entries, counter with limit, then
            // primary, extra and secondary ids. A count of 3 and a limit of 5 appear as 3(5
            // followed by the next segment.
            return TextCodec.decode(byteArrayOf(), 203) + value.title +
                    TextCodec.decode(byteArrayOf(), 67) + subtitle +
                    StringCodec.decode(byteArrayOf(), 186) + list +
                    TextCodec.decode(byteArrayOf(), 221) + count + "(" + limit +
                    TextCodec.decode(byteArrayOf(), 164) + primary +
                    TextCodec.decode(byteArrayOf(), 251) + extra +
                    TextCodec.decode(byteArrayOf(), 63) + secondary
        }
    }

    class BatCfgState : RemoteConfigState(TextCodec.decode(byteArrayOf(), 127)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val params = value.params?.formatEntries()
            val appId = value.appId
            // Two separate stored values are awaited one after the other: the battery counter and
            // the battery total.
            val first = KvStore.get().readCount(StatKeys.battery()).await()
            // A missing total reads as 0 because of the default passed here.
            val second = KvStore.get().readInt(StatKeys.batteryTotal(), 0).await()
            // The total (second) is printed before the counter (first), the reverse of the order
            // in which they were read.
            return TextCodec.decode(byteArrayOf(), 142) + value.ttAd +
                    StringCodec.decode(byteArrayOf(), 103) + value.baiduAd +
                    StringCodec.decode(byteArrayOf(), 78) + params +
                    StringCodec.decode(byteArrayOf(), 181) + appId +
                    TextCodec.decode(byteArrayOf(), 235) + second +
                    TextCodec.decode(byteArrayOf(), 203) + first +
                    StringCodec.decode(byteArrayOf(), 254)
        }
    }

    class ULkState : RemoteConfigState(StringCodec.decode(byteArrayOf(), 82)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val items = value.unlockItems?.formatEntries()
            // The unlock counter is awaited before the summary is assembled.
            val count = KvStore.get().readCount(StatKeys.unlock()).await()
            val limit = value.unlockLimit
            // The counter is followed by the unlock limit after an opening parenthesis, and the
            // final segment closes the text.
            return StringCodec.decode(byteArrayOf(), 24) + value.unlockSwitch +
                    StringCodec.decode(byteArrayOf(), 246) + items +
                    StringCodec.decode(byteArrayOf(), 140) + count + "(" + limit +
                    StringCodec.decode(byteArrayOf(), 231)
        }
    }

    class LockScreenState : RemoteConfigState(TextCodec.decode(byteArrayOf(), 52)) {
        override suspend fun formatState(config: ConfigModel, value: RemoteConfig): CharSequence {
            val limit = value.lockScreenLimit
            // The lock-screen counter is awaited and shown against lockScreenLimit.
            val count = KvStore.get().readCount(StatKeys.lockScreen()).await()
            val items = value.lockScreenItems?.formatEntries()
            // A count of 2 and a limit of 4 end the summary as 2(4).
            return TextCodec.decode(byteArrayOf(), 60) + items +
                    TextCodec.decode(byteArrayOf(), 219) + count + "(" + limit + ")"
        }
    }
}
