/*
 * Holds a daily countdown with staged progress items. loadState restores the saved award and
 * remaining count, falling back to a fresh award and 30 when nothing is stored or the save is from
 * another day. Each countDown call lowers the count, publishes a weighted time range, advances one
 * progress item and saves the award as JSON. Call loadState first: without it competitions stays
 * empty, so ticks neither update progress nor save.
 */
package app.ui.timer

import app.cache.MmkvStore
import app.cache.TaskRunner
import app.lifecycle.message.MessageHelper
import app.lifecycle.queue.AppContextHolder
import app.lottery.award.model.LotteryAward
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ErrorState
import app.store.state.StateStore
import app.text.decoder.bytes.codec.ByteDecoder
import app.text.decoder.bytes.codec.StringDecoder
import app.transition.shared.DateUtils
import app.databinding.internal.layout.WeightedPicker
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo
import o0ooo.ooooO0oO.o0Oo0Oo

class TimerViewModel : BaseViewModel() {

    val competitions = o0Oo0Oo<LotteryAward>()

    val details = o0Oo0Oo<Int>()

    val progress = o0Oo0Oo<List<LotteryAward.Item>>()

    val transactions = o0Oo0Oo<WeightedPicker.WeightedItem<IntRange>>()

    /**
     * StateStore is only created on first access through the stateStore getter.
     */
    private val loading = lazy { StateStore() }

    private val gson
        get() = AppContextHolder.AppContextProvider.instance().gson()

    private val stateStore: StateStore
        get() = loading.value

    fun countDown() {
        // With no count yet this starts from 30, so the first tick gives 29. From 0 it gives -1
        // and takes the error branch.
        val value = (details.oO00OO0O() ?: 30) - 1
        if (value < 0) {
            MmkvStore.instance.putIndex(value)
            state.setValue(ErrorState(StringDecoder.decode(byteArrayOf(), 203)))
        } else {
            TaskRunner.instance.runTask()
            details.oo0O0000(value)
            transactions.oo0O0000(pickTimeRange())
            updateClickCount(value)
            // Saving comes after updateClickCount so the stored JSON holds the new type and item
            // counts.
            saveAward(competitions.oO00OO0O())
        }
    }

    private fun pickTimeRange(): WeightedPicker.WeightedItem<IntRange> = stateStore.pickTimeRange()

    // Advances the progress item that matches the number of ticks used so far.
    private fun updateClickCount(remainder: Int) {
        competitions.oO00OO0O()?.let {
            it.type = remainder
            // i is the number of ticks used, e.g. total 30 and remainder 25 give i = 5, which
            // lands in the first item.
            val i = it.total - remainder
            resources().toast(ByteDecoder.decode(byteArrayOf(), 67) + i + ByteDecoder.decode(byteArrayOf(), 252))
            if (i < 6) {
                val item = it.items[0]
                item.current++
                if (item.current == 5) item.claimed = true
            } else if (i < 16) {
                val item = it.items[1]
                item.current++
                if (item.current == 10) item.claimed = true
            } else if (i < 31) {
                val item = it.items[2]
                // Only the third item is capped at 30. Claimed is set when a count hits its
                // threshold exactly.
                if (it.items[2].current < 30) {
                    it.items[2].current++
                }
                if (item.current == 15) item.claimed = true
            } else {
                // Past 30 used ticks nothing advances and progress is not republished.
                return
            }
            progress.oo0O0000(it.items)
        }
    }

    fun saveAward(award: LotteryAward?) {
        // A null award does nothing. Otherwise the JSON write is subscribed and handed to
        // addCloseable.
        award ?: return
        val json = gson.toJson(award)
        stateStore.fetchEntity(json).o0ooo(ooOOooo.ooOOooo()).oo0O00OO({
            resources().toast(StringDecoder.decode(byteArrayOf(), 159))
        }, {
            resources().showError(StringDecoder.decode(byteArrayOf(), 107) + it.message)
        }).let(::addCloseable)
    }

    /**
     * The third values 5, 10 and 15 equal the counts at which updateClickCount marks each item
     * claimed.
     */
    fun defaultAward() = LotteryAward(
        items = arrayListOf(
            LotteryAward.Item(1, 0, 5, false),
            LotteryAward.Item(5, 0, 10, false),
            LotteryAward.Item(10, 0, 15, false)
        )
    )

    fun loadState() {
        resources().toast(ByteDecoder.decode(byteArrayOf(), 186))
        stateStore.fetchString().o0ooo(ooOOooo.ooOOooo()).oo0O00OO({
            if (it.isNotEmpty()) {
                val award = gson.fromJson(it, LotteryAward::class.java)
                // A state saved on another day is replaced by a fresh one.
                if (DateUtils.isDifferentDay(award.time)) {
                    competitions.oo0O0000(defaultAward())
                    details.oo0O0000(30)
                } else {
                    competitions.oo0O0000(award)
                    details.oo0O0000(award.type)
                }
            } else {
                competitions.oo0O0000(defaultAward())
                details.oo0O0000(30)
            }
        }, {
            resources().showError(StringDecoder.decode(byteArrayOf(), 17) + it.message)
            competitions.oo0O0000(defaultAward())
        }).let(::addCloseable)
    }

    /**
     * Writes a fresh default to storage when the current award is from another day, but leaves
     * competitions itself unchanged.
     */
    fun refreshAward() {
        if (DateUtils.isDifferentDay(competitions.oO00OO0O()?.time)) {
            saveAward(defaultAward())
        } else {
            saveAward(competitions.oO00OO0O())
        }
    }

    private fun resources(): MessageHelper.Messenger = MessageHelper.forTag(ByteDecoder.decode(byteArrayOf(), 230))
}
