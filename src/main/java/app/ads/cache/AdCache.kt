/*
 * Keeps native ad slots in lists keyed by ActionInfo.value, shared through one lazily created
 * instance. getOrLoadSlot hands back the cached slot with the highest slotIndex, or builds and
 * stores a new slot from an ad param the network already has ready. Counting always prunes loaded
 * slots first, so hasSlots, isAllowed and buildStates change the map as a side effect. openSlot
 * and collectStates use the current page from RequestConfig to build AdLoadTask objects, but only
 * for labels with no ready or cached ad.
 */
package app.ads.cache

import ads.nativead.slot.AdCacheState
import ads.nativead.slot.NativeAdSlot
import ad.manager.core.AdNetwork
import ad.manager.core.AdParam
import app.cache.pages2.PopupTagSource
import app.cache.pages2.RequestConfig
import app.config.helper.RequestHelper
import app.log.core.LogUtils
import app.task.state.Stateful
import app.text.decode.StringDecoder
import app.text.decode.TextDecoder
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.LabelIndex
import app.ui.banner.session.Session

/**
 * 预缓存与信息流槽位管理。
 */
class AdCache {

    /**
     * The instance is created on first access, and get() returns that same object, so every caller
     * shares one slotsByKey map.
     */
    companion object {
        val instance: AdCache by lazy { AdCache() }

        init {
            TextDecoder.decode(byteArrayOf(), 22)
        }

        fun get(): AdCache = instance
    }

    /**
     * Keys are ActionInfo.value, and each list keeps slots in insertion order; addSlot,
     * clearLoadedSlots and removeSlot are the methods here that change it.
     */
    @JvmField
    val slotsByKey: MutableMap<String, MutableList<NativeAdSlot>> = mutableMapOf()

    /**
     * Returns a fresh copy, so callers can edit it without touching the map. It keeps only slots
     * whose isEnabled() is false, and gives null when the key was never added.
     */
    fun getEnabledSlots(key: String): MutableList<NativeAdSlot>? {
        return slotsByKey[key]
            ?.filter { !it.isEnabled() }
            ?.toMutableList()
    }

    /**
     * Uses a cached slot only when RequestHelper.check passes. Otherwise, or when nothing is
     * cached, it asks AdNetwork for a ready param under info.label. A new slot is always stored
     * under info.value, but dispatchAction with PREPARED is sent only if the check passed; null
     * when no param is ready.
     */
    fun getOrLoadSlot(info: ActionInfo): NativeAdSlot? {
        val ok = RequestHelper.check(info)
        val slotA = if (ok) bestSlot(info.value) else null

        return slotA ?: run {
            val params: AdParam? = AdNetwork.getInstance().getReadyParam(info.label)

            LogUtils.BaseLogger.log(
                PopupTagSource.instance,
                TextDecoder.decode(byteArrayOf(), 98),
                TextDecoder.decode(byteArrayOf(), 71) + params
            )

            if (params == null) null
            else {
                if (ok) RequestHelper.dispatchAction(params, AdCacheState.PREPARED)
                NativeAdSlot(info, params).also { addSlot(info.value, it) }
            }
        }
    }

    /**
     * Each slot whose isLoaded() is true is cleared before it is removed, and the iterator's
     * remove lets the list change during the walk. A missing or empty list is left alone.
     */
    fun clearLoadedSlots(key: String) {
        val list = slotsByKey[key] ?: return
        if (list.isEmpty()) return

        val it = list.iterator()
        while (it.hasNext()) {
            val slot = it.next()
            if (slot.isLoaded()) {
                LogUtils.BaseLogger.log(
                    PopupTagSource.instance,
                    StringDecoder.decode(byteArrayOf(), 126),
                    StringDecoder.decode(byteArrayOf(), 233) + key + StringDecoder.decode(byteArrayOf(), 94) +
                            slot.slotIndex
                )
                slot.clear()
                it.remove()
            }
        }
    }

    fun hasSlots(info: ActionInfo): Boolean = countSlots(info) > 0

    fun addSlot(key: String, slot: NativeAdSlot) {
        slotsByKey.getOrPut(key) { mutableListOf() }.add(slot)
    }

    /**
     * Prunes first, so the count covers only unloaded slots that pass the getEnabledSlots filter;
     * 0 when the key is absent.
     */
    fun countCached(info: ActionInfo): Int {
        clearLoadedSlots(info.value)
        return getEnabledSlots(info.value)?.size ?: 0
    }

    fun countSlots(info: ActionInfo): Int {
        val ready = readyFlag(info)
        val cached = countCached(info)
        LogUtils.BaseLogger.log(
            PopupTagSource.instance,
            StringDecoder.decode(byteArrayOf(), 136),
            TextDecoder.decode(byteArrayOf(), 155) + ready + TextDecoder.decode(byteArrayOf(), 1) + cached
        )
        // Example: one ready network ad plus two cached slots gives 3, and hasSlots then reports
        // true.
        return ready + cached
    }

    /**
     * Among the filtered slots, maxByOrNull keeps the first slot on a tie; an empty or missing
     * list gives null.
     */
    fun bestSlot(key: String): NativeAdSlot? {
        return getEnabledSlots(key)?.maxByOrNull { it.slotIndex }
    }

    /**
     * Kind 1 reads urls, 2 reads tags, and any other value reads headers. Each entry is looked up
     * with the same kind and misses are skipped, so the result may be empty. An empty config list
     * gives null instead.
     */
    fun collectInfos(labelIndex: LabelIndex, kind: Int): MutableList<ActionInfo>? {
        val headerList = when (kind) {
            1 -> RequestConfig.get().urls
            2 -> RequestConfig.get().tags
            else -> RequestConfig.get().headers
        }
        if (headerList.isEmpty()) return null

        val result = ArrayList<ActionInfo>()
        for (item in headerList) {
            val info = labelIndex.findLabel(item, kind) ?: continue
            result.add(info)
        }
        return result
    }

    /**
     * Looks the key up as a tag (kind 2) on the current page. A new task is returned only when a
     * page exists, the label is found and isAllowed passes; each failure logs and returns null.
     */
    fun openSlot(key: String): Stateful? {
        val page = RequestConfig.get().currentPage
        if (page == null) {
            LogUtils.BaseLogger.log(
                PopupTagSource.instance,
                StringDecoder.decode(byteArrayOf(), 136),
                TextDecoder.decode(byteArrayOf(), 8)
            )
            return null
        }

        val info = page.findLabel(key, 2)
        if (info == null) {
            LogUtils.BaseLogger.log(
                PopupTagSource.instance,
                TextDecoder.decode(byteArrayOf(), 215),
                TextDecoder.decode(byteArrayOf(), 14) + key
            )
            return null
        }

        if (!isAllowed(info)) {
            LogUtils.BaseLogger.log(
                PopupTagSource.instance,
                TextDecoder.decode(byteArrayOf(), 116),
                StringDecoder.decode(byteArrayOf(), 58) + key
            )
            return null
        }

        return AdLoadTask(Session(info.label), info)
    }

    /**
     * The order of checks matters: a disabled cache wins, then an existing ready or cached ad
     * blocks loading. Only after that must the label, type or value appear in headers, urls or
     * tags respectively.
     */
    fun isAllowed(info: ActionInfo): Boolean {
        return when {
            !RequestConfig.get().isCacheEnabled() -> {
                LogUtils.BaseLogger.log(
                    PopupTagSource.instance,
                    TextDecoder.decode(byteArrayOf(), 224),
                    TextDecoder.decode(byteArrayOf(), 55) + info.value
                )
                false
            }
            hasSlots(info) -> {
                LogUtils.BaseLogger.log(
                    PopupTagSource.instance,
                    TextDecoder.decode(byteArrayOf(), 205),
                    StringDecoder.decode(byteArrayOf(), 184) + info.value
                )
                false
            }
            else -> RequestConfig.get().headers.contains(info.label) ||
                    RequestConfig.get().urls.contains(info.type) ||
                    RequestConfig.get().tags.contains(info.value)
        }
    }

    // 1 when the ad network already holds a ready ad for this label
    fun readyFlag(info: ActionInfo): Int {
        return if (AdNetwork.getInstance().isADReady(info.label)) 1 else 0
    }

    /**
     * Merges the results for headers, urls and tags in that order. The LinkedHashSet drops equal
     * infos and keeps the order in which they were first seen. Infos that already have slots get
     * no task, so the list may be empty.
     */
    fun buildStates(labelIndex: LabelIndex): MutableList<Stateful>? {
        val set = LinkedHashSet<ActionInfo>()
        collectInfos(labelIndex, 0)?.let { set.addAll(it) }
        collectInfos(labelIndex, 1)?.let { set.addAll(it) }
        collectInfos(labelIndex, 2)?.let { set.addAll(it) }

        if (set.isEmpty()) return null

        val out = ArrayList<Stateful>()
        for (info in set) {
            if (!hasSlots(info)) {
                out.add(AdLoadTask(Session(info.label), info))
            }
        }
        return out
    }

    /**
     * Returns null when prefetch is off or there is no current page; otherwise it hands that page
     * to buildStates.
     */
    fun collectStates(): List<Stateful>? {
        if (!RequestConfig.get().isPrefetch()) {
            LogUtils.BaseLogger.log(
                PopupTagSource.instance,
                TextDecoder.decode(byteArrayOf(), 52),
                TextDecoder.decode(byteArrayOf(), 133)
            )
            return null
        }

        val page = RequestConfig.get().currentPage
        if (page != null) return buildStates(page)

        LogUtils.BaseLogger.log(
            PopupTagSource.instance,
            TextDecoder.decode(byteArrayOf(), 192),
            TextDecoder.decode(byteArrayOf(), 216)
        )
        return null
    }

    /**
     * Removes the first equal slot without calling clear() on it, unlike clearLoadedSlots.
     */
    fun removeSlot(key: String, slot: NativeAdSlot) {
        val list = slotsByKey[key] ?: return
        if (list.isNotEmpty()) list.remove(slot)
    }
}
