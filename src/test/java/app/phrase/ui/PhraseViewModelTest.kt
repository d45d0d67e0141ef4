/*
 * Runs two ViewModel checks with native graphics. The first attaches the application to
 * AppContextHolder, builds PhraseViewModel through ViewModelFactory, pumps the main looper until a
 * selection is loaded and then expects completeSelection to add an AwardDialogFragment. The second
 * swaps a PhraseRepository's lazy data source for one that finds no phrase, and expects
 * getPhraseData to fail within five seconds.
 */
package app.phrase.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.data.model.ItemRecord
import app.dialog.award.AwardDialogFragment
import app.lifecycle.queue.AppContextHolder
import app.phrase.data.PhraseRepository
import com.google.gson.Gson
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {

    /** Completing the day's selection opens the award panel (PanelController through NetworkGuard). */
    @Test
    fun completeSelectionOpensTheAwardDialog() {
        // This is done before the view model exists, so anything the view model reads from the
        // holder while it is being made is already in place.
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, ViewModelFactory())[PhraseViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        // The selection may arrive later, so the loop idles the main looper and sleeps until
        // current() is non-null or five seconds pass; on timeout completeSelection still runs.
        while (viewModel.selection.current() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        viewModel.completeSelection(activity)
        // Dialog fragments are added through a transaction, and running the pending ones puts the
        // dialog into fragments before the assertion.
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(activity.supportFragmentManager.fragments.any { it is AwardDialogFragment && it.isAdded })
    }

    /** A phrase store with no phrase in it ends the load (as a failure) instead of retrying forever. */
    @Test
    fun anEmptyPhraseStoreEndsTheLoad() {
        val repository = PhraseRepository()
        // A Kotlin by-lazy property is stored in a field named after the property with a $delegate
        // suffix; setting it to lazyOf replaces the data source before its first use.
        val dataSource = PhraseRepository::class.java.getDeclaredField("dataSource\$delegate")
        dataSource.isAccessible = true
        dataSource.set(repository, lazyOf(object : app.phrase.contract.PhraseRepository {
            override suspend fun checkAnswer(phraseId: String, answer: String) = false
            override fun getPhraseDao(): ItemRecord? = null
            override fun queryPhrases(mode: Int, query: String, limit: Int, valid: Float) = emptyList<String>()
            override fun findPhrase(mode: Int, key: String, value: String, valid: Float): ItemRecord? = null
        }))

        // The load runs on another thread, so a load that never ends shows up as a timeout from
        // get; runCatching turns a thrown exception into a failed Result.
        val load = CompletableFuture.supplyAsync { runCatching { runBlocking { repository.getPhraseData() } } }

        assertTrue(load.get(5, TimeUnit.SECONDS).isFailure)
    }
}
