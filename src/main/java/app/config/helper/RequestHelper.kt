/*
 * Maps an ad agent string to an AdSourceInfo value and moves request data between an AdParam and a
 * Session in both directions. copyRequestTo calls methodOf, which calls parse. dispatchAction logs
 * each cache state through PopupTagSource, then forwards three states to AdParam callbacks. check
 * reads the shared RequestConfig instance's current page, so its answer depends on whatever page
 * that instance holds at call time.
 */
package app.config.helper

import ads.nativead.slot.AdCacheState
import app.cache.pages2.PopupTagSource
import app.cache.pages2.RequestConfig
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.AdSourceInfo
import app.ui.banner.session.Session
import ad.manager.core.AdParam
import java.util.Locale

/**
 * As a Kotlin object there is one instance, and its init block runs once, on first access, before
 * any method body.
 */
internal object RequestHelper {
    init {
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 34)
    }

    /**
     * A null param returns at once and leaves the session untouched. Data flows both ways: the
     * agent-derived source and ecpm go into the session, and each session header entry goes into
     * the param as an extra. Null headers skip the copy.
     */
    fun copyRequestTo(param: AdParam?, session: Session) {
        param ?: return
        session.data = methodOf(param)
        session.retryCount = param.ecpm
        session.headers?.let { headers ->
            headers.forEach { (key, value) ->
                param.putExtra(key, value)
            }
        }
    }

    /**
     * Lowercasing with Locale.ROOT makes the match case-insensitive and the same on every device
     * locale. Branch values are evaluated in order on each call, and the first equal one wins. Any
     * text that equals no branch yields DEFAULT.
     */
    fun parse(text: String?): AdSourceInfo {
        val value = text?.lowercase(Locale.ROOT)
        return when (value) {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 157) -> AdSourceInfo.ALPHA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 215) -> AdSourceInfo.BETA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 170) -> AdSourceInfo.GAMMA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 151) -> AdSourceInfo.DELTA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 52) -> AdSourceInfo.EPSILON
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 56) -> AdSourceInfo.ZETA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 248) -> AdSourceInfo.ETA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 8) -> AdSourceInfo.THETA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 204) -> AdSourceInfo.IOTA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 71) -> AdSourceInfo.KAPPA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 222) -> AdSourceInfo.LAMBDA
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 213) -> AdSourceInfo.MU
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 74) -> AdSourceInfo.NU
            else -> AdSourceInfo.DEFAULT
        }
    }

    /**
     * The action is appended through string concatenation, so its toString is what gets logged.
     */
    fun dispatchAction(param: AdParam, action: AdCacheState) {
        PopupTagSource.instance.log(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 250),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 235) + action
        )
        when (action) {
            AdCacheState.remainingClicks -> param.advanceToPending()
            AdCacheState.loaded -> param.onLoadSuccess()
            AdCacheState.loading -> param.onClose()
            else -> Unit
        }
    }

    /**
     * Returns true only when a current page exists, its labels are non-null and they contain info.
     * A null anywhere in that chain gives false.
     */
    fun check(info: ActionInfo): Boolean {
        return RequestConfig.getInstance().currentPage?.labels?.contains(info) ?: false
    }

    fun describe(param: AdParam?): String {
        return if (param == null) {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 210)
        } else {
            // Appends six fields in a fixed order, each after its own separator. A null field
            // appears as "null" through Kotlin string concatenation.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 78) + param.positionName +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 190) + param.type +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 28) + param.strategyName +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 82) + param.agent +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 32) + param.id +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 239) + param.ecpm
        }
    }

    fun methodOf(param: AdParam?): AdSourceInfo {
        // A null param gives a null agent, so the result equals parse(null).
        val agent = param?.agent
        return parse(agent)
    }
}
