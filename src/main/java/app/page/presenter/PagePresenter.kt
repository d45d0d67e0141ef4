/*
 * Backs a paged grid screen: on construction it loads a GridConfig through symbolTable, using a
 * default GridConfig when the result is null or fails, and builds 26 generated page strings.
 * Results reach observers through the o0Oo0Oo holders. Each accepted onNextClick spends one of
 * remainingClicks, writes the new count into currentPage.spanCount and sends that config through
 * resolveConfig. currentPage is lateinit, so a loadConfig callback must assign it before a click
 * arrives, or the access throws.
 */
package app.page.presenter

import android.view.View
import app.common.security.strings.decoder.StringDecoder
import app.common.security.strings.decoder.StringDecoder2
import app.dialog.award.PageSize
import app.dose.model.DoseController
import app.logging.wrapper.LogWrapper
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ErrorState
import app.symbols.registry.SymbolTable
import app.ui.grid.config.GridConfig
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * 分页 ViewModel，负责页面配置读取、分页展示与点击计数逻辑。
 */
internal class PagePresenter : BaseViewModel() {
    // 当前页面配置
    private lateinit var currentPage: GridConfig

    // 页面数据列表
    private val pages = ArrayList<String>()

    // 通知配置中的 isVertical 值
    val loading = o0Oo0Oo<Boolean>()

    // 通知消息
    val message = o0Oo0Oo<String>()

    // 通知页面数据
    val pageLists = o0Oo0Oo<ArrayList<String>>()

    // 每第 4 次点击时通知 PageSize
    val pageSubject = o0Oo0Oo<PageSize>()

    //记录点击的次数
    private var clickCount = 0
    // 剩余可点击次数
    private var remainingClicks = 50
    //点击反馈通道
    val clickFeedback = o0Oo0Oo<Boolean>()
    //存放imageAnalysis的数值
    val imageAnalysis = o0Oo0Oo<Float>()
    //存放imageCapture的数值
    val imageCapture = o0Oo0Oo<Float>()
    //存放alphaScale的数值
    val alphaScale = o0Oo0Oo<Float>()

    val symbolTable by lazy { SymbolTable() }

    init {
        loadConfig()
        buildPages()
    }

    /**
     * 加载页面配置。
     */
    private fun loadConfig() {
        addCloseable(
            symbolTable.findClass(StringDecoder.decode(byteArrayOf(), 106))
                .oOOO0(o0oOOOoo.ooOOooo())
                .o0ooo(ooOOooo.ooOOooo())
                .oo0O00OO({ config ->
                    if (config != null) {
                        currentPage = config
                        // The loaded config's spanCount replaces the initial 50, so it becomes the
                        // click budget.
                        remainingClicks = config.spanCount
                        loading.oo0O0000(config.vertical)
                        message.oo0O0000(StringDecoder.decode(byteArrayOf(), 144) + remainingClicks + "")

                    } else {
                        currentPage = GridConfig()
                        remainingClicks = currentPage.spanCount
                        loading.oo0O0000(currentPage.vertical)
                        message.oo0O0000(StringDecoder2.decode(byteArrayOf(), 227) + remainingClicks + "")
                    }
                }) { e ->
                    currentPage = GridConfig()
                    // The null branch and this error branch both fall back to a fresh GridConfig,
                    // so the budget becomes its default spanCount; only this branch also logs.
                    remainingClicks = currentPage.spanCount
                    loading.oo0O0000(currentPage.vertical)
                    message.oo0O0000(StringDecoder.decode(byteArrayOf(), 91) + remainingClicks + "")
                    createLogger().error(StringDecoder.decode(byteArrayOf(), 114) + e.message)
                }
        )
    }

    /**
     * 构造 26 条分页数据并逐条通知。
     */
    private fun buildPages() {
        val range = 0..9
        for (i in 0..25) {
            // Values 0, 1, 2 and 4 are replaced with 3, so the first digit is one of 3, 5, 6, 7, 8
            // or 9.
            var r = range.random()

            if (r == 0 || r == 1 || r == 2 || r == 4) {
                r = 3
            }
            val demoPage = StringDecoder.decode(byteArrayOf(), 247) + StringDecoder.decode(byteArrayOf(), 233) + r +
                    range.random() + StringDecoder2.decode(byteArrayOf(), 180) +
                    range.random() + range.random() + range.random() + range.random() +
                    StringDecoder.decode(byteArrayOf(), 148) + symbolTable.defaultName()
            pages.add(demoPage)

            // The same growing list is pushed after every addition, 26 times in all, so observers
            // see it with 1 up to 26 entries.
            pageLists.oo0O0000(pages)

        }
    }

    /**
     * 返回 [0,5] 范围内的随机整数。
     */
    fun randomIndex(): Int {
        // Both bounds are inclusive, giving six possible values.
        return (0..5).random()
    }

    private fun createLogger(): LogWrapper.TagLogger {
        return LogWrapper.getTagLogger(PagePresenter::class.java.getSimpleName())
    }

    /**
     * 点击处理：扣减剩余次数，次数用完时发出错误状态，否则更新配置并发出通知。
     */
    fun onNextClick(v: View) {
        // The decrement comes before the check, so with a budget of 3 the first three clicks leave
        // 2, 1 and 0, and the fourth reaches -1 and posts the error; later clicks go further below
        // zero and post it again.
        remainingClicks--
        if (remainingClicks < 0) {
            state.setValue(ErrorState(StringDecoder.decode(byteArrayOf(), 173)))
            return
        }
        // Rejected clicks have already returned, so clickCount counts only accepted clicks.
        clickCount++
        // 通知点击反馈
        clickFeedback.oo0O0000(true)

        // 每第 4 次点击发出 PageSize，其余情况直接应用
        val size = symbolTable.defaultType()
        // Clicks 4, 8, 12 and so on send the size to pageSubject instead of applying it here.
        if (clickCount % 4 == 0) {
            pageSubject.oo0O0000(size)
        } else {
            applyPageSize(size)
        }


        // The local alias refers to the same object, so the spanCount write below changes the
        // stored config that resolveConfig then sends.
        val currentPage = this.currentPage
        // 修改分页大小
        currentPage.spanCount = remainingClicks

        message.oo0O0000(StringDecoder2.decode(byteArrayOf(), 47) + remainingClicks + "")
        resolveConfig()
    }

    /**
     * 用当前配置发起解析请求，忽略结果，只记录错误。
     */
    fun resolveConfig() {
        // If resolve returns null the safe calls skip the whole chain; a successful result is
        // ignored.
        addCloseable(
            symbolTable.resolve(
                StringDecoder.decode(byteArrayOf(), 229),
                currentPage
            )
                ?.oOOO0(o0oOOOoo.ooOOooo())
                ?.o0ooo(ooOOooo.ooOOooo())
                ?.oo0O00OO(
                    { },
                    { e -> createLogger().error(StringDecoder.decode(byteArrayOf(), 135) + e.message) })
        )
    }

    fun applyPageSize(pageSize: PageSize) {
        // The same rate goes to whichever holder matches the size; any other PageSize leaves all
        // three unchanged.
        val scale = DoseController.obtain().getRate()

        when (pageSize) {
            PageSize.IMAGE_ANALYSIS -> imageAnalysis.oo0O0000(scale)
            PageSize.IMAGE_CAPTURE -> imageCapture.oo0O0000(scale)
            PageSize.ALPHA_SCALE -> alphaScale.oo0O0000(scale)
            else -> {}
        }
    }

    companion object {
        // 类加载时调用一次解码
        init {
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
