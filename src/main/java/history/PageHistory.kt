/*
 * Hands out numeric page ids, stores them as an Intent extra and keeps a bounded record of
 * recently read ids, so that an id seen again can be told apart. attachNewId tags an outgoing
 * Intent. On the receiving side, readPageId returns a fallback value when the extra is missing and
 * REDIRECTED_PAGE_ID when the id is already recorded. Otherwise it records the id and returns it.
 * pageList keeps the order for eviction and pageSet answers lookups, and both are changed together
 * under the pageSet lock.
 */
package history

import android.content.Intent
import app.logging.wrapper.LogWrapper
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo as StringDecoder2

/**
 * page ids manager
 */
internal object PageHistory {

    /**
     * Looked up again on every access rather than stored.
     */
    val tracker: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(StringDecoder2.o0oOOOoo(byteArrayOf(), 171))

    /**
     * Seeded once, on first use, with the current time modulo 65535, so the start lies in
     * 0..65534; for example, a remainder of 1000 makes the first nextId return "1001".
     */
    val idCounter by lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

    private const val REDIRECTED_PAGE_ID = ""

    private val MAX_SIZE = 10

    // use sets to speed lookup
    private val pageSet = HashSet<String>(32)
    private val pageList = LinkedList<String>()

    init {
        // decoded at load time, results are not used
        StringDecoder2.o0oOOOoo(byteArrayOf(), 72)
        StringDecoder.o0oOOOoo(byteArrayOf(), 242)
    }

    fun nextId(): String = idCounter.incrementAndGet().toString()

    fun attachNewId(pIntent: Intent): String {
        val pId = nextId()
        pIntent.putExtra(StringDecoder.o0oOOOoo(byteArrayOf(), 211), pId)
        return pId
    }

    /**
     * Ids enter the history only through this path, and only after passing isUnique, so the same
     * id read twice returns REDIRECTED_PAGE_ID the second time.
     */
    fun readPageId(pIntent: Intent): String {
        return readExtraId(pIntent).let { pageId ->
            when {
                pageId.isEmpty() -> StringDecoder.o0oOOOoo(byteArrayOf(), 103)
                !isUnique(pageId) -> REDIRECTED_PAGE_ID
                else -> pageId.also {
                    addRecent(it)
                }
            }
        }
    }

    fun readExtraId(pIntent: Intent): String {
        return pIntent.getStringExtra(StringDecoder.o0oOOOoo(byteArrayOf(), 154)) ?: ""
    }

    /**
     * New ids go to the head of pageList; once the list holds more than MAX_SIZE entries the tail
     * is trimmed, so after the eleventh add the oldest id leaves both the list and the set.
     */
    fun addRecent(pId: String) {
        if (pId.isEmpty())
            return
        synchronized(pageSet) {
            pageList.addFirst(pId)
            pageSet.add(pId)
        }
        tracker.debug(StringDecoder.o0oOOOoo(byteArrayOf(), 211) + pId)
        if (pageList.size > MAX_SIZE) {
            synchronized(pageSet) {
                while (pageList.size > MAX_SIZE) {
                    pageList.pollLast()?.let {
                        pageSet.remove(it)
                    }
                }
            }
        }
    }

    /**
     * Empty ids are never reported unique, and only ids still among the last MAX_SIZE recorded
     * count as seen.
     */
    fun isUnique(pPageId: String): Boolean {
        if (pPageId.isEmpty())
            return false
        val unique = !pageSet.contains(pPageId)
        tracker.debug(
            StringDecoder.o0oOOOoo(byteArrayOf(), 23) + unique +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 74) + pPageId
        )
        return unique
    }
}
