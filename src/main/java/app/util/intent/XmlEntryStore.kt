/*
 * Parses a flat XML document, read from a stream that a subclass supplies, into an ordered list of
 * name/value entries and a map keyed by name. allEntries loads on demand while the list is empty.
 * load starts a pull parser, moves it to the first start tag and hands it to parseEntries. It then
 * replaces the list and map together under the instance lock. parseEntries relies on skipSubtree
 * to step over nested elements, and the asset-backed subclass opens a named file from the
 * application's assets.
 */
package app.util.intent

import android.content.Context
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.strings.codec.runtime.decode.StringDecoder
import app.strings.codec.runtime.decode.TextDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/** 将结构平铺的极简 XML 文档解析为 name→value 键值表。*/
abstract class XmlEntryStore {

    /**
     * Fields are mutable because parseEntries creates the entry at its start tag and fills in the
     * value from a later text event.
     */
    data class Entry(var name: String, var value: String)

    var entries: List<Entry> = ArrayList()

    /**
     * If two entries share a name, the later one wins here, but the list keeps both.
     */
    val entryMap = HashMap<String, Entry>(16)

    /** 根元素标签名（即被跳过而不当作条目的那一层）。 */
    abstract val rootTag: String
    /** 返回供解析读取的 XML 文档输入流。 */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    val context: Context
        get() = AppContextHolder.appContext()

    /** 返回全部条目；列表为空时先尝试加载一次。*/
    fun allEntries(): List<Entry> {
        // 首次访问时惰性加载一次（失败不缓存，下次再试）
        if (entries.isEmpty()) {
            // A failed load leaves entries unchanged, so the next call tries again.
            try {
                load()
            } catch (e: Exception) {
                LogWrapper.logThrowable(
                    e,
                    StringDecoder.decode(byteArrayOf(), 133) + rootTag + TextDecoder.decode(byteArrayOf(), 249)
                )
            }
        }
        return entries
    }

    /** 查询 name 对应值；不存在则返回空串。*/
    fun getValue(name: String): String {
        // This does not trigger loading, so it returns an empty string until load has filled the
        // map.
        val entry = entryMap[name]
        return entry?.value ?: ""
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        // The feature name is decoded at runtime and must be set before input is attached.
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 60), false)
        // The stream and reader are closed even if parsing throws, and the stored data stays
        // untouched because assignment comes only after a full parse.
        openStream().use { input ->
            InputStreamReader(input, TextDecoder.decode(byteArrayOf(), 183)).use { reader ->
                parser.setInput(reader)
                // 推进至根元素起始标签
                while (parser.next() != XmlPullParser.START_TAG) {}
                val parsed = parseEntries(parser)
                synchronized(this) {
                    entries = parsed
                    entryMap.clear()
                    for (e in parsed) entryMap[e.name] = e
                }
            }
        }
    }

    /** 消费根元素的子树，将每个顶层子元素变成一条条目，直到根元素的结束标签。*/
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws if the first element is not rootTag; allEntries then logs the exception.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val list = mutableListOf<Entry>()
        var current: Entry? = null
        while (true) {
            val event = parser.next()
            // 匹配当前正在处理的根元素的结束标签，表示文档结束，返回结果列表
            if (event == XmlPullParser.END_TAG && parser.name == rootTag) break

            // Text or tags seen while current is null, such as whitespace between entries, are
            // ignored.
            when (event) {
                XmlPullParser.START_TAG -> {
                    if (current != null) {
                        // 有深层标签，一个条目对应一个标签，所以跳过本标签内的子节点
                        skipSubtree(parser)
                    }
                    // 以当前标签名新建条目（跳过深层标签后即为该深层标签的名字）
                    current = Entry(parser.name, "")
                }
				// 子标签结束，当前正存储着本标签的所有信息，该本标签的条目添加到列表中
                XmlPullParser.END_TAG -> { if (current != null) { list += current; current = null } }
                // 从子标签中取值
                XmlPullParser.TEXT -> if (current != null) current.value = parser.text ?: ""
            }
        }
        return list
    }

    /** 调用时解析器须恰好位于一个 START_TAG 上；返回时对应的 END_TAG 已被消费。*/
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipSubtree(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
        // For example, starting on <a> in <a><b/></a>: <b> makes depth 2, </b> makes 1, and </a>
        // makes 0, leaving the parser on </a>.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
                else -> {}
            }
        }
    }

    companion object {
        /** 构造读取 assets 内文档的实现。 */
        fun createAssetStore(assetName: String, rootTag: String): XmlEntryStore =
            AssetEntryStore(assetName, rootTag)
    }

    class AssetEntryStore(
        val assetName: String,
        override val rootTag: String,
    ) : XmlEntryStore() {

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // The caller, load, closes this stream.
            val am = context.assets
            return am.open(assetName)
        }
    }
}
