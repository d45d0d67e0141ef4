/*
 * Runs one phrase-answering round: it loads the playlist and selection state into event channels,
 * records a chosen track against the current entry, checks the answer, updates and saves the
 * counters, and drives a result panel. The panel's callbacks come back through the two
 * onValueChanged overrides. isBusy blocks overlapping choices. isSaving decides whether a panel
 * progress callback reloads the phrases and bumps the counter. completeSelection clears isSaving
 * before showing the panel again.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.mvvm.base.BaseViewModel
import app.dialog.award.PageSize
import app.cache.TaskRunner
import app.phrase.data.PanelController
import app.phrase.data.PhraseRepository
import app.model2.Entry
import app.model2.PhraseState
import app.model2.Playlist
import app.model2.Track
import app.lifecycle.queue.AppContextHolder as AppContext
import app.shared.strings.codec.core.StringDecoder
import app.shared.strings.codec.core.TextDecoder
import arch.event.EventChannel
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), PanelController.Listener {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(),10)
        }
    }

    // Reentrancy control for selection handling
    private var isBusy = false

    private val phraseStore: PhraseRepository by lazy { PhraseRepository() }

    val phrases = EventChannel<Playlist>()
    val selection = EventChannel<PhraseState>()
    val items = EventChannel<Entry>()
    val resultState = EventChannel<Int>()
    val counter = EventChannel(0)

    // Result panel controller, created on first use
    private val navigator: PanelController by lazy {
        // The view model registers itself as listener, so panel callbacks arrive at the
        // onValueChanged overrides below.
        val builder = PanelController.Builder()
        builder.setListener(this)
        builder.build()
    }

    init {
        refreshItems()
        loadData()
    }

    // Set when an answer is chosen, cleared again in completeSelection
    @Volatile
    private var isSaving = false

    /**
     * For example, a record with limit 10 and hits 3 gives 7. With no selection posted the result
     * is 0.
     */
    private val remainingCount: Int
        get() = selection.current()
            ?.let { it.record.limit - it.record.hits }
            ?: 0

    override fun onValueChanged(page: Float, pageOffsetPixels: Int, pageSize: PageSize) {
      Log.i(StringDecoder.decode(byteArrayOf(),122),
          StringDecoder.decode(byteArrayOf(),167)+page+TextDecoder.decode(byteArrayOf(),220)
          +pageOffsetPixels+TextDecoder.decode(byteArrayOf(),110)+pageSize)
    }

    private fun showToast(msg:String){
        Toast.makeText(AppContext.get(), msg, Toast.LENGTH_SHORT).show()
    }

    fun loadData() {
        launch { phrases.post(phraseStore.getPhraseData()) }
    }

    private fun refreshItems() {
        launch {
            // Validation runs before getPhraseConfig in the same block, so the posted state is
            // read after the stored record has been validated.
            phraseStore.localStore.validateRecord()
            selection.post(phraseStore.getPhraseConfig())
        }
    }

    // Four entries per position
    private fun entryOf(record: Playlist): Entry =
        record.entries[record.position * 4 + record.length]

    private fun updateCounters(success: Boolean) {
        // Does nothing when no selection has been posted. hits and hours rise on every answer,
        // while the other counters rise only on success. The same state object is saved and then
        // reposted so observers see the change.
        selection.current()?.let { state ->
            state.record.hits++
            if (success) {
                state.record.misses++
                state.record.evictions++
            }
            state.stats.hours++
            if (success) state.stats.minutes++

            phraseStore.localStore.saveRecord(state.record)
            phraseStore.localStore.saveStats(state.stats)
            selection.post(state)
        }
    }

    /**
     * Returns the first track whose label equals the playlist title. Returns null when no playlist
     * is loaded or no label matches.
     */
    fun findMatchingItem(): Track? {
        val currentPlaylist = phrases.current() ?: run {
            Log.i(StringDecoder.decode(byteArrayOf(),32), TextDecoder.decode(byteArrayOf(),88))
            return null
        }

        return currentPlaylist.tracks.firstOrNull {  it.label == currentPlaylist.title }
    }

    fun chooseItem(activity: FragmentActivity, item: Track) {
        // A second call while a check is in flight returns at once. The flag is cleared on the
        // null-playlist path and at the end of the launched block.
        if (isBusy) return
        isBusy = true
        isSaving = true
        val record = phrases.current()
        if (record == null) {
            showToast(StringDecoder.decode(byteArrayOf(),243))
            isBusy = false
            return
        }

        // The index is position * 4 + length, so position 2 with length 1 selects entries[9].
        val itm = entryOf(record)
        itm.note = item.label
        // The entry is posted before the check, so observers see the chosen label straight away.
        items.post(itm)

        launch {
            val check = phraseStore.dataSource.checkAnswer(itm.key.orEmpty(), item.label)
            if (check) {
                // Success means the entry key equals the chosen label. When checkAnswer is false,
                // counters and panel stay untouched and only the toast shows.
                val success = itm.key ==  item.label
                updateCounters(success)

                 if (!success) {TaskRunner.instance.onWrongAnswer()}

                // remainingCount is read after updateCounters has incremented hits, so it already
                // counts this answer.
                navigator.update(activity, success, remainingCount)

            } else {
                showToast(TextDecoder.decode(byteArrayOf(),214))
            }
            isBusy = false
        }
    }

    // Posts the result state, then reloads the phrases and bumps the counter while isSaving is set
    override fun onValueChanged(progress: Float) {
        Log.i(StringDecoder.decode(byteArrayOf(),56), StringDecoder.decode(byteArrayOf(),8)+isSaving+StringDecoder.decode(byteArrayOf(),16)+progress)
        launch{
            // A non-positive progress skips both the result post and the 300 ms wait.
            if (progress>0) {
              resultState.post(if (isSaving) 1 else 2)
               delay(300)
            }
            if (isSaving) {
                loadData()
                counter.post((counter.current() ?: 0) + 1)
            }
        }
    }

    fun completeSelection(activity: FragmentActivity) {
        selection.current()?.let { state ->
            state.record.evictions = 0
            launch {
                phraseStore.localStore.saveRecord(state.record)
                selection.post(state)
            }
            // isSaving is cleared synchronously, before the save coroutine finishes. A later
            // progress callback therefore posts 2 and skips the reload.
            isSaving = false

            navigator.show(activity)
        }
    }
}
