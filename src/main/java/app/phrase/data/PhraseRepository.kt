/*
 * Builds a randomized phrase puzzle on the IO dispatcher. getPhraseData keeps calling
 * buildPhraseData, which picks a random row and column in 0..3, fetches a default record, takes
 * one of its fields as the target text and looks up a matching record through the data source. The
 * two records then fill a 4x4 grid of entries and a list of candidate tracks with the target
 * placed among them, all packed into a Playlist. getPhraseConfig separately reads a record and
 * stats from the local store. Both collaborators are created lazily on first use and then shared
 * by every call.
 */
package app.phrase.data

import android.util.Log
import app.core.text.codec.decoder.StringDecoder
import app.core.text.codec.decoder.StringDecoder2
import app.phrase.contract.PhraseRepository as PhraseDataSource
import app.phrase.contract.PhraseStore
import app.phrase.contract.impl.PhraseRepositoryImpl
import app.phrase.contract.impl.PhraseStoreImpl
import app.data.model.ItemRecord
import app.model2.Entry
import app.model2.PhraseState
import app.model2.Playlist
import app.model2.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseRepository {
    /**
     * Created on first access; findPhrase, getPhraseDao and queryPhrases all go through this
     * single instance.
     */
    val dataSource: PhraseDataSource by lazy { PhraseRepositoryImpl() }
    val localStore: PhraseStore by lazy { PhraseStoreImpl() }

    /**
     * Maps an index to a record field: 1 gives album, 2 gives path, 3 gives genre, and 0 or any
     * other value gives artist.
     */
    private fun formatPhraseText(record: ItemRecord, index: Int): String {
        when (index) {
            1 -> return record.album
            2 -> return record.path
            3 -> return record.genre
            else -> return record.artist
        }
    }
    private fun createPhrase(rank: Int, text: String, title: String, ratio: Float): ItemRecord? {
        return dataSource.findPhrase(rank, text, title, ratio)
    }
    /**
     * Fills 16 entries in row-major order, so cell (i, j) sits at index i*4+j. Only the cell at
     * (row, col) is active and shows the default record's field for that row. The rest of that row
     * shows phrase fields chosen by column, the rest of that column shows default fields chosen by
     * row, and all other cells are empty. Example: row 1, col 2 makes entry 6 active with the
     * default album. Entries 4, 5 and 7 show the phrase's artist, album and genre, and entries 2,
     * 10 and 14 show the default's artist, path and genre.
     */
    private fun buildPhraseGrid(col: Int, row: Int, defaultPhrase: ItemRecord, phrase: ItemRecord): List<Entry> {
        val list = ArrayList<Entry>()
        val rows = 4
        val cols = 4
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (i == row && j == col) {
                    list.add(Entry(formatPhraseText(defaultPhrase, i), active = true))
                } else if (i == row) {
                    list.add(Entry(formatPhraseText(phrase, j)))
                } else if (j == col) {
                    list.add(Entry(formatPhraseText(defaultPhrase, i)))
                } else {
                    list.add(Entry(null))
                }
            }
        }
        return list
    }
    private fun getDefaultPhrase(): ItemRecord? = dataSource.getPhraseDao()

    suspend fun getPhraseData(): Playlist {
        return withContext(Dispatchers.IO) {
            var data: Playlist?

            // Retries until a complete phrase set could be built; a store with no phrase fails the load
            do {
                // Each attempt draws fresh random indexes, so a retry can succeed where the
                // previous draw found no match.
                data = buildPhraseData()
            } while (data == null)

            data
        }
    }

    private fun buildPhraseData(): Playlist? {
        // Both indexes stay within 0..3, matching the four grid rows and columns and the four
        // fields formatPhraseText can return.
        val rowIndex = (0 until 4).random()

        val colIndex = (0 until 4).random()

        Log.i(
            StringDecoder.decode(byteArrayOf(), 37),
            StringDecoder.decode(byteArrayOf(), 239) + rowIndex + StringDecoder.decode(byteArrayOf(), 59) + colIndex + StringDecoder2.decode(byteArrayOf(), 250) + 1.0f
        )

        val defaultPhrase = getDefaultPhrase()

        Log.i(StringDecoder.decode(byteArrayOf(), 88), StringDecoder2.decode(byteArrayOf(), 166) + defaultPhrase)

        // A missing default record throws instead of returning null, so the exception leaves
        // getPhraseData's retry loop rather than repeating it.
        defaultPhrase ?: run {
            Log.i(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 1))
            throw NoSuchElementException()
        }

        // The column index selects which default field becomes the target, for example column 2
        // gives its path.
        val targetPhrase = formatPhraseText(defaultPhrase, colIndex)

        Log.i(StringDecoder.decode(byteArrayOf(), 160), StringDecoder2.decode(byteArrayOf(), 11) + targetPhrase)

        val phrase = createPhrase(rowIndex, targetPhrase, defaultPhrase.title, 1.0f)

        Log.i(StringDecoder2.decode(byteArrayOf(), 161), StringDecoder2.decode(byteArrayOf(), 132) + phrase)

        // A missing match returns null, which makes getPhraseData try again with new indexes.
        phrase ?: run {
            Log.i(StringDecoder2.decode(byteArrayOf(), 143), StringDecoder2.decode(byteArrayOf(), 167))
            return null as Playlist?
        }

        val grid = buildPhraseGrid(
            rowIndex,
            colIndex,
            defaultPhrase,
            phrase
        )

        val items = buildPhraseItems(rowIndex, targetPhrase, 1.0f)

        return Playlist(
            rowIndex,
            colIndex,
            defaultPhrase,
            phrase,
            targetPhrase,
            grid,
            items
        )
    }

    /**
     * Asks the data source for phrases related to the target text and wraps each one as a Track.
     */
    private fun buildPhraseItems(rank: Int, text: String, ratio: Float): List<Track> {
        val phrases = dataSource.queryPhrases(
            rank,
            text,
            3,
            ratio
        ) as List<String>
        val list = ArrayList<Track>()
        for (phrase in phrases) {
            list.add(Track(label = phrase))
        }
        // Inserts the target phrase at a random position among the others
        list.add(
            (0..phrases.size).random(),
            Track(label = text)
        )
        // The list holds one more item than the query returned, with the target at any position
        // from first to last; an empty query leaves only the target.
        return list
    }

    private companion object {
        init {
            // Runs once when the class is loaded
            StringDecoder2.decode(byteArrayOf(), 116)
        }
    }

    /**
     * Reads the local store's record and stats off the main thread and combines them into one
     * PhraseState.
     */
    suspend fun getPhraseConfig(): PhraseState {
        return withContext(Dispatchers.IO) {
            PhraseState(
                localStore.getRecord(),
                localStore.getStats()
            )
        }
    }
}
