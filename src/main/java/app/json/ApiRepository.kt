/*
 * Keeps an in-memory ledger of transactions in a singleton. loadRecords parses a JSON list from
 * KeyValueStore into records, picks the group whose reference equals the current month number,
 * sorts it newest first into sortedRecords and emits it on recordsHolder. addRecord appends to
 * both lists, re-sorts and emits, then writes all records back as JSON. The groupBy and sum
 * helpers use streams on API 24 and above and a plain loop below it, with the same contents either
 * way. Category icons come from a fixed default list mapping label text to an icon code, and an
 * input filter limits typed amount text.
 */
package app.json

import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import app.binding4.LazyValue
import app.feed.model3.StatusResult
import app.feed.model3.Transaction
import app.text.codec.core.decode.AltStringDecoder
import app.text.codec.core.decode.StringDecoder
import com.google.gson.reflect.TypeToken
import common.event.EventChannel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors

object ApiRepository {
    /**
     * Built on first access, but the categoryIcons initializer reads it, so it is in practice
     * built when the object is initialized. getDefaultCategories and getCategories both return
     * this same list instance, so a change made through either is seen by both.
     */
    @get:JvmName("defaultCategoriesLazy") private val defaultCategories: ArrayList<StatusResult> by lazy {
        arrayListOf(
            StatusResult(LazyValue.ic_account_catering, AltStringDecoder.decode(byteArrayOf(), 247)),
            StatusResult(LazyValue.ic_account_shopping, StringDecoder.decode(byteArrayOf(), 91)),
            StatusResult(LazyValue.ic_account_traffic, AltStringDecoder.decode(byteArrayOf(), 23)),
            StatusResult(LazyValue.ic_account_daily, AltStringDecoder.decode(byteArrayOf(), 29)),
            StatusResult(LazyValue.ic_account_medical, AltStringDecoder.decode(byteArrayOf(), 32)),
            StatusResult(LazyValue.ic_account_dress, StringDecoder.decode(byteArrayOf(), 177)),
            StatusResult(LazyValue.ic_account_online_shopping, AltStringDecoder.decode(byteArrayOf(), 55)),
            StatusResult(LazyValue.ic_account_beauty, StringDecoder.decode(byteArrayOf(), 215)),
            StatusResult(LazyValue.ic_account_communication, AltStringDecoder.decode(byteArrayOf(), 145)),
            StatusResult(LazyValue.ic_account_entertainment, AltStringDecoder.decode(byteArrayOf(), 157)),
            StatusResult(LazyValue.ic_account_housing, AltStringDecoder.decode(byteArrayOf(), 38)),
            StatusResult(LazyValue.ic_account_work, StringDecoder.decode(byteArrayOf(), 43)),
            StatusResult(LazyValue.ic_account_fruit, AltStringDecoder.decode(byteArrayOf(), 127)),
            StatusResult(LazyValue.ic_account_vegetables, StringDecoder.decode(byteArrayOf(), 48))
        )
    }
    /**
     * Every transaction loaded or added; this is what addRecord serializes.
     */
    private val records = ArrayList<Transaction>()
    /**
     * Subset shown to subscribers, kept newest first. After loadRecords it holds only the current
     * month's group, but addRecord appends any item to it whatever its reference.
     */
    private val sortedRecords = ArrayList<Transaction>()
    @get:JvmName("recordsHolderLazy") private val recordsHolder: EventChannel<List<Transaction>> by lazy { EventChannel<List<Transaction>>() }
    /**
     * Maps each default category's text to its icon code; if two texts matched, the later entry
     * would win.
     */
    private val categoryIcons = HashMap<String, Int>().apply {
        defaultCategories.forEach {
            put(it.text, it.code)
        }
    }

    init {
        // Decoded values are discarded.
        StringDecoder.decode(byteArrayOf(), 0)
        StringDecoder.decode(byteArrayOf(), 33)
        AltStringDecoder.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 54)
    }


    /**
     * Groups by note, keeping input order inside each group, and an empty list gives an empty map.
     * On the loop branch the first item for a key creates its list and later items append to it.
     */
    fun groupByCategory(dataList: List<Transaction>): Map<String, List<Transaction>> {
        if (Build.VERSION.SDK_INT >= 24) {
            return dataList.stream().collect(Collectors.groupingBy<Transaction, String> { it.note })
        } else {
            val transactionMap = HashMap<String, MutableList<Transaction>>()
            for (item in dataList) {
                val key = item.note
                var list = transactionMap[key]
                if (list == null) {
                    list = ArrayList<Transaction>()
                    list.add(item)
                    transactionMap[key] = list
                } else {
                    list.add(item)
                }
            }
            return transactionMap
        }
    }

    /**
     * Same grouping as groupByCategory, keyed by description instead of note.
     */
    fun groupByDate(dataList: List<Transaction>): Map<String, List<Transaction>> {
        if (Build.VERSION.SDK_INT >= 24) {
            return dataList.stream().collect(Collectors.groupingBy<Transaction, String> { it.description })
        } else {
            val transactionMap = HashMap<String, MutableList<Transaction>>()
            for (item in dataList) {
                val key = item.description
                var list = transactionMap[key]
                if (list == null) {
                    list = ArrayList<Transaction>()
                    list.add(item)
                    transactionMap[key] = list
                } else {
                    list.add(item)
                }
            }
            return transactionMap
        }
    }


    /**
     * Keyed by reference; loadRecords relies on this and looks groups up by a month number string.
     */
    fun groupByAccount(dataList: List<Transaction>): Map<String, List<Transaction>> {
        if (Build.VERSION.SDK_INT >= 24) {
            return dataList.stream().collect(Collectors.groupingBy<Transaction, String> { it.reference })
        } else {
            val transactionMap = HashMap<String, MutableList<Transaction>>()
            for (item in dataList) {
                val key = item.reference
                var list = transactionMap[key]
                if (list == null) {
                    list = ArrayList<Transaction>()
                    list.add(item)
                    transactionMap[key] = list
                } else {
                    list.add(item)
                }
            }
            return transactionMap
        }
    }

    /**
     * Empty input gives zero on both branches. BigDecimal addition keeps the larger scale, so 1.50
     * plus 2 gives 3.50.
     */
    fun sumAmounts(dataList: List<Transaction>): BigDecimal {
        if (Build.VERSION.SDK_INT >= 24) {
            return sumAmountsStream(dataList)
        } else {
            return sumAmountsLegacy(dataList)
        }
    }

    fun sumAmountsStream(dataList: List<Transaction>): BigDecimal {
        return dataList.stream().map { it.amount }.reduce(BigDecimal.ZERO) { a, b -> a.add(b) }
    }

    fun sumAmountsLegacy(dataList: List<Transaction>): BigDecimal {
        var totalAmount = BigDecimal(0)
        for (item in dataList) {
            totalAmount = totalAmount.add(item.amount)
        }
        return totalAmount
    }

    /**
     * Calendar.MONTH is zero-based, hence the plus one. Values are not zero-padded, so March 5
     * gives month "3" and day "5", which match only references written the same way.
     */
    fun currentDateParts(): Array<String> {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR).toString()
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        return arrayOf(year, month, day)
    }

    /**
     * Returns the live map, so changes made by callers affect later lookups.
     */
    fun getCategoryIcons(): HashMap<String, Int> {
        return categoryIcons
    }

    fun getDefaultCategories(): ArrayList<StatusResult> {
        return defaultCategories
    }

    fun getRecordsHolder(): EventChannel<List<Transaction>> {
        return recordsHolder
    }

    fun getCategories(): ArrayList<StatusResult> {
        return defaultCategories
    }

    /**
     * Replaces records only when the stored JSON parses to a non-empty list. If there is no group
     * for the current month, records is still replaced, but sortedRecords keeps its old contents
     * and nothing is emitted. A parse to null or to an empty list also emits nothing. Only a
     * missing or empty stored string emits the current sortedRecords.
     */
    fun loadRecords() {
        val jsonStr = KeyValueStore.get(StringDecoder.decode(byteArrayOf(), 76))
        if (!jsonStr.isNullOrEmpty()) {
            // TypeToken keeps the generic element type so the parser builds Transaction objects
            // rather than untyped maps.
            val listType = object : TypeToken<List<Transaction>>() {}.type
            val dataList: List<Transaction>? = JsonCodec.fromJson5<List<Transaction>>(jsonStr, listType)
            if (dataList != null && dataList.isNotEmpty()) {
                records.clear()
                records.addAll(dataList)
                val map = groupByAccount(records)
                val curArr = currentDateParts()
                val list = map[curArr[1]]
                if (list != null) {
                    sortedRecords.clear()
                    sortedRecords.addAll(list)
                    if (sortedRecords.size > 1) {
                        sortedRecords.sortWith(RecordDescComparator)
                    }
                    recordsHolder.emit(sortedRecords)
                }
            }
        } else {
            recordsHolder.emit(sortedRecords)
        }
    }

    /**
     * Assigns a new filter array, so any filters already on the view, such as a length limit, are
     * dropped.
     */
    fun applyAmountFilter(editText: EditText) {
        editText.filters = arrayOf<InputFilter>(DecimalInputFilter)
    }

    fun getRecords(): ArrayList<Transaction> {
        return records
    }

    /**
     * Both lists get the item. sortedRecords is re-sorted newest first and emitted, then the whole
     * records list, not only the sorted view, is serialized and stored.
     */
    fun addRecord(item: Transaction) {
        records.add(item)
        sortedRecords.add(item)
        if (sortedRecords.size > 1) {
            sortedRecords.sortWith(RecordDescComparator)
        }
        recordsHolder.emit(sortedRecords)
        val jsonStr = JsonCodec.toJson4(records)
        KeyValueStore.put(StringDecoder.decode(byteArrayOf(), 151), jsonStr)
    }

    /**
     * Formats the current moment with the given pattern in the Chinese locale. A new formatter is
     * built on each call, and an invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException.
     */
    fun formatDate(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date())
    }

    /**
     * The arguments are passed to compareValues in swapped order, giving descending order, so a
     * larger timestamp sorts first.
     */
    private object RecordDescComparator : Comparator<Transaction> {
        override fun compare(transactionOne: Transaction, transactionTwo: Transaction): Int {
            return compareValues(transactionTwo.timestamp, transactionOne.timestamp)
        }
    }

    // Cuts new input by the length of the text after the first separator in the current text.
    private object DecimalInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, destination: Spanned, destStart: Int, destEnd: Int): CharSequence? {
            // An empty source is a deletion; returning null keeps the change as it is.
            if ("" == source.toString()) {
                return null
            }
            // Kotlin's split keeps trailing empty parts, so "12." gives two items with an empty
            // second one, and the input is accepted. Text without a dot gives one item, and the
            // input is also accepted.
            val textItems: Array<String> = destination.toString().split(".").toTypedArray()
            if (textItems.size > 1) {
                val newPlaces = textItems[1].length + 1 - 1
                if (newPlaces > 0) {
                    // Drops the last newPlaces characters of the new text, and maxOf keeps the end
                    // from passing start. With destination "1.25" the count is 2, so typing "7" is
                    // cut to empty, and a three-character paste keeps only its first character.
                    return source.subSequence(start, maxOf(start, end - newPlaces))
                }
            }
            return null
        }
    }
}
