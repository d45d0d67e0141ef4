/*
 * Holds a remote configuration whose properties are read under the short names in their
 * annotations: plain strings, lists of nested ConfigItem entries that each pair a key, a value and
 * a path list, and one LinkConfig. Numeric settings are not stored as numbers; lazily built
 * delegates parse the matching string properties on first access. LazyLongCache gives each Long
 * setting DefaultTimeoutCallable, which reads eKey, as its other source. Boolean flags compare a
 * string property against fixed text on every read, and resolveTtl and ConfigItem.getValueInt
 * cache their parse in a transient field that holds -1 until first use.
 */
package ad.config.model

import app.json.serialization.annotation.FieldName
import app.text.obfuscation.runtime.decoder.StringDecoder
import app.text.obfuscation.runtime.decoder.StringDecoder2
import app.ui.fragment.delegate.LazyValueDelegate
import java.util.concurrent.Callable

class RemoteConfig {

    /**
     * Each property is bound to the name given in its annotation.
     */
    @field:NativeAdFloatView("o")
    val startTime: String? = null

    @field:NativeAdFloatView("i")
    val interstitials: List<ConfigItem>? = null

    @field:NativeAdFloatView("p")
    val pageTag: String? = null

    @field:NativeAdFloatView("r")
    val refreshTag: String? = null

    @field:FieldName("lotteStyleCtr")
    val lotteStyle: LinkConfig? = null

    @field:NativeAdFloatView("j")
    val jItems: List<ConfigItem>? = null

    @field:NativeAdFloatView("h")
    val hItems: List<ConfigItem>? = null

    @field:NativeAdFloatView("n")
    val nItems: List<ConfigItem>? = null

    @field:NativeAdFloatView("q")
    val qValue: String? = null

    @field:NativeAdFloatView("l")
    val lItems: List<ConfigItem>? = null

    @field:NativeAdFloatView("m")
    val mItems: List<ConfigItem>? = null

    @field:NativeAdFloatView("f2")
    val f2Items: List<ConfigItem>? = null

    /**
     * Feeds both DefaultTimeoutCallable and resolveTtl, so this one value sets the default for
     * every LazyLongCache as well as the cached ttl.
     */
    @field:NativeAdFloatView("e")
    val eKey: String? = StringDecoder.decode(byteArrayOf(), 10)

    @field:NativeAdFloatView("f")
    private val fValue: String = ""

    /**
     * Holds -1 until resolveTtl first runs; transient, so the cached parse is not written out with
     * the rest of the config.
     */
    @Transient
    @JvmField
    var cachedTtl: Long = -1L

    @field:NativeAdFloatView("g")
    val gValue: String = ""

    @field:NativeAdFloatView("k")
    val kValue: String = StringDecoder.decode(byteArrayOf(), 135)

    @field:NativeAdFloatView("a4")
    val a4Value: String = StringDecoder.decode(byteArrayOf(), 208)

    @field:NativeAdFloatView("a5")
    val a5Value: String = StringDecoder.decode(byteArrayOf(), 215)

    @field:NativeAdFloatView("a6")
    val a6Value: String = StringDecoder.decode(byteArrayOf(), 78)

    @field:NativeAdFloatView("a7")
    val a7Value: String = StringDecoder.decode(byteArrayOf(), 226)

    @field:NativeAdFloatView("a8")
    val a8Value: String = StringDecoder2.decode(byteArrayOf(), 28)

    @field:NativeAdFloatView("a9")
    private val a9Value: String = StringDecoder2.decode(byteArrayOf(), 207)

    @field:NativeAdFloatView("s")
    val sValue: String = StringDecoder2.decode(byteArrayOf(), 186)

    @field:NativeAdFloatView("t")
    val tValue: String = StringDecoder2.decode(byteArrayOf(), 139)

    @field:NativeAdFloatView("u")
    val uValue: String = StringDecoder2.decode(byteArrayOf(), 179)

    @field:NativeAdFloatView("v")
    val vValue: String = StringDecoder2.decode(byteArrayOf(), 212)

    @field:NativeAdFloatView("w")
    val wValue: String = StringDecoder2.decode(byteArrayOf(), 200)

    @field:NativeAdFloatView("x")
    val xValue: String = StringDecoder.decode(byteArrayOf(), 238)

    @field:NativeAdFloatView("y")
    private val yValue: String = StringDecoder.decode(byteArrayOf(), 253)

    @field:NativeAdFloatView("z")
    private val zValue: String = StringDecoder2.decode(byteArrayOf(), 206)

    @field:NativeAdFloatView("a1")
    val a1Value: String = StringDecoder.decode(byteArrayOf(), 14)

    @field:NativeAdFloatView("b1")
    val b1Value: String = StringDecoder2.decode(byteArrayOf(), 2)

    @field:NativeAdFloatView("c1")
    val c1Value: String = ""

    @field:NativeAdFloatView("d1")
    val d1Value: String = StringDecoder.decode(byteArrayOf(), 109)

    @field:NativeAdFloatView("e1")
    val e1Value: String = StringDecoder2.decode(byteArrayOf(), 55)

    @field:NativeAdFloatView("f1")
    val f1Value: String = StringDecoder.decode(byteArrayOf(), 52)

    @field:NativeAdFloatView("g1")
    val g1Value: String = ""

    @field:NativeAdFloatView("h1")
    val h1Value: String = StringDecoder.decode(byteArrayOf(), 113)

    @field:NativeAdFloatView("i1")
    val i1Value: String = StringDecoder2.decode(byteArrayOf(), 154)

    @field:NativeAdFloatView("j1")
    val j1Value: String = StringDecoder.decode(byteArrayOf(), 152)

    @field:NativeAdFloatView("a2")
    val a2Value: String = StringDecoder2.decode(byteArrayOf(), 154)

    @field:NativeAdFloatView("a3")
    val a3Value: String = StringDecoder.decode(byteArrayOf(), 134)

    @field:NativeAdFloatView("b2")
    val b2Value: String = StringDecoder2.decode(byteArrayOf(), 235)

    @field:NativeAdFloatView("c2")
    val c2Value: String = StringDecoder2.decode(byteArrayOf(), 189)

    @field:NativeAdFloatView("d2")
    val d2Value: String = StringDecoder.decode(byteArrayOf(), 91)

    @field:NativeAdFloatView("e2")
    val e2Value: String = StringDecoder.decode(byteArrayOf(), 212)

    @field:NativeAdFloatView("g2")
    private val g2Value: String = StringDecoder.decode(byteArrayOf(), 124)

    /**
     * The delegates are transient so their cached parses stay out of serialization. This loader
     * keeps sValue only when it is non-empty and differs from a fixed marker text, then parses it;
     * text such as "abc" makes toLongOrNull return null.
     */
    @delegate:Transient
    val ttlSeconds: Long by LazyLongCache(Callable<Long?> {
        sValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder2.decode(byteArrayOf(), 120) }?.toLongOrNull()
    })

    /**
     * timeoutB, timeoutF and timeoutE repeat the ttlSeconds filter on tValue, uValue and a2Value,
     * each against its own marker text.
     */
    @delegate:Transient
    val timeoutB: Long by LazyLongCache(Callable<Long?> {
        tValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 28) }?.toLongOrNull()
    })

    @delegate:Transient
    val timeoutF: Long by LazyLongCache(Callable<Long?> {
        uValue.takeIf { !it.isNullOrEmpty() && it != StringDecoder.decode(byteArrayOf(), 179) }?.toLongOrNull()
    })

    @delegate:Transient
    val timeoutE: Long by LazyLongCache(Callable<Long?> {
        a2Value.takeIf { !it.isNullOrEmpty() && it != StringDecoder2.decode(byteArrayOf(), 155) }?.toLongOrNull()
    })

    // The checked text is always empty, so these three loaders yield null.
    @delegate:Transient
    val timeoutD: Long by LazyLongCache(Callable<Long?> {
        "".takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(), 130) }?.toLongOrNull()
    })

    @delegate:Transient
    val timeoutC: Long by LazyLongCache(Callable<Long?> {
        "".takeIf { it.isNotEmpty() && it != StringDecoder2.decode(byteArrayOf(96), 80) }?.toLongOrNull()
    })

    @delegate:Transient
    val timeoutA: Long by LazyLongCache(Callable<Long?> {
        "".takeIf { it.isNotEmpty() && it != StringDecoder2.decode(byteArrayOf(42), 26) }?.toLongOrNull()
    })

    /**
     * Parsed as an Int and raised to at least 1, so "0" or "-5" gives 1, while empty or
     * non-numeric text gives null; limitB, limitC and limitA apply the same rule to xValue, wValue
     * and b2Value.
     */
    @delegate:Transient
    val maxItems: Int by LazyValueDelegate(Logger3(50), Callable<Int?> {
        vValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    @delegate:Transient
    val limitB: Int by LazyValueDelegate(Logger3(50), Callable<Int?> {
        xValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    @delegate:Transient
    val limitC: Int by LazyValueDelegate(Logger3(50), Callable<Int?> {
        wValue.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    @delegate:Transient
    val limitA: Int by LazyValueDelegate(Logger3(50), Callable<Int?> {
        b2Value.takeIf { !it.isNullOrEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Same rule on kValue as a Long, with ConstantLong(120L) as the other argument in place of
     * Logger3(50): "0" gives 1 and "abc" gives null.
     */
    @delegate:Transient
    val pollDelay: Long by LazyValueDelegate(ConstantLong(120L), Callable<Long?> {
        kValue.takeIf { !it.isNullOrEmpty() }?.toLongOrNull()?.coerceAtLeast(1L)
    })

    // Falls back to 60 when [eKey] holds no number.
    inner class DefaultTimeoutCallable : Callable<Long> {
        override fun call(): Long {
            // A non-empty eKey is used even when it is not a number, so eKey "abc" skips the fixed
            // fallback text and ends at 60 because toLongOrNull fails.
            val value = eKey.takeIf { !it.isNullOrEmpty() }
            return (value ?: StringDecoder.decode(byteArrayOf(), 138)).toLongOrNull() ?: 60L
        }
    }

    /**
     * Inner because DefaultTimeoutCallable is inner and reads eKey on the enclosing instance;
     * every Long setting built through this class shares that one default.
     */
    inner class LazyLongCache(callable: Callable<Long?>) :
        LazyValueDelegate<Long>(DefaultTimeoutCallable(), callable)

    /**
     * These flags build their comparison text anew on each read and are true only on an exact
     * match.
     */
    val hasF1Value: Boolean
        get() = f1Value == StringDecoder2.decode(byteArrayOf(), 99)

    val hasJ1Value: Boolean
        get() = j1Value == StringDecoder2.decode(byteArrayOf(), 230)

    val hasI1Value: Boolean
        get() = i1Value == StringDecoder.decode(byteArrayOf(), 132)

    val hasYValue: Boolean
        get() = yValue == StringDecoder2.decode(byteArrayOf(), 146)

    val hasG2Value: Boolean
        get() = g2Value == StringDecoder2.decode(byteArrayOf(), 90)

    val hasA1Value: Boolean
        get() = a1Value == StringDecoder2.decode(byteArrayOf(), 53)

    /**
     * "7" gives 7, while "x" or the empty string gives 3; d1Int follows the same rule on d1Value.
     */
    val e1Int: Int
        get() = e1Value.toIntOrNull() ?: 3

    val d1Int: Int
        get() = d1Value.toIntOrNull() ?: 3

    /**
     * Returns resolveTtl's result unchanged, so the first read fixes the value for later reads,
     * unless eKey parsed to -1.
     */
    val ttlMillis: Long
        get() = resolveTtl()

    /**
     * One entry of the config lists, with a key, a value, a path list and a close flag; key and
     * close are var, so callers can change them after reading.
     */
    class ConfigItem {

        @field:FieldName("path")
        val paths: List<String>? = null

        @field:NativeAdFloatView("k1")
        var key: String = ""

        @field:NativeAdFloatView("l1")
        val value: String = ""

        @field:FieldName("outNewsSw")
        private val outNewsSwitch: String = ""

        @field:NativeAdFloatView("m1")
        private val extra: String = ""

        @field:FieldName("close")
        var close: String? = StringDecoder.decode(byteArrayOf(), 86)

        // -1 marks the value as not yet parsed; transient like cachedTtl.
        @Transient
        @JvmField
        var valueInt: Int = -1

        // Parses [value] once; stays -1 while it is no number.
        fun getValueInt(): Int {
            // A value of "-1" parses to the marker itself, so every call parses again and still
            // returns -1; a value of "abc" leaves valueInt at -1.
            if (valueInt == -1) {
                value.toIntOrNull()?.let { valueInt = it }
            }
            return valueInt
        }

        // A null or empty close is false before any comparison; otherwise close must match the
        // fixed text exactly.
        val hasClose: Boolean
            get() = !close.isNullOrEmpty() && close == StringDecoder2.decode(byteArrayOf(), 199)

        // Joins key, value and the list's own toString between fixed separator texts; a null paths
        // appears as the word null.
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 251) +
                    key +
                    StringDecoder2.decode(byteArrayOf(), 96) +
                    value +
                    StringDecoder2.decode(byteArrayOf(), 37) +
                    paths +
                    StringDecoder2.decode(byteArrayOf(), 230)
    }

    // Parses [eKey] once and caches it; 0 when it holds no number.
    fun resolveTtl(): Long {
        // -1 means unset; a result of 0 is cached like any other and is not retried.
        if (cachedTtl == -1L) {
            // eKey is parsed as an Int first, so "3000000000", which is beyond Int range, yields
            // 0, and a null or non-numeric eKey also yields 0.
            cachedTtl = eKey?.toIntOrNull()?.toLong() ?: 0L
        }
        return cachedTtl
    }
}
