/*
 * Exposes four lazily created o0Oo0Oo holders: a counter that starts at 0 and is flipped by
 * toggle, a boolean, per-account Price totals, and a total as text. getScope fills the last two
 * from ExpenseManager records.
 */
package app.magnifier.viewmodel

import app.feed.model3.Price
import app.json.ExpenseManager
import app.ui.base2.BaseViewModelDialogFragment
import o0ooo.ooooO0oO.o0Oo0Oo

class ProductStats : BaseViewModelDialogFragment() {
    companion object {}

    val isReady: o0Oo0Oo<Int>
        get() = countState.value

    private val countState = lazy { o0Oo0Oo(0) }
    val closeScreen: o0Oo0Oo<Boolean>
        get() = selectedState.value
    private val selectedState = lazy { o0Oo0Oo<Boolean>() }

    private val itemsState = lazy { o0Oo0Oo<ArrayList<Price>>() }

    private val labelState = lazy { o0Oo0Oo<String>() }

    fun toggle() {
        // 0 becomes 1; any other value, or none, becomes 0
        val count = isReady.oO00OO0O()
        isReady.oo0O0000(if (count == 0) {
            1
        } else {
            0
        })
    }

    fun getScope() {
        val list = ArrayList<Price>()
        val categoryRecords = ExpenseManager.groupByCategory(ExpenseManager.getRecords())
        // Picks the category group keyed by the first element of currentDateParts(). If there is
        // no such group, neither the total nor the list is pushed.
        val accountRecords = categoryRecords[ExpenseManager.currentDateParts()[0]]
        if (accountRecords != null) {
            setTotal(ExpenseManager.sumAmounts(accountRecords).toDouble())
            val map = ExpenseManager.groupByAccount(accountRecords)
            for (entry in map) {
                // Empty account groups are skipped. Each other group yields one Price with its
                // first record's category and the sum of its amounts.
                if (entry.value.isNotEmpty()) {
                    list.add(
                        Price(
                            entry.value[0].category, ExpenseManager.sumAmounts(entry.value).toDouble()
                        )
                    )
                }
            }
            onReleased().oo0O0000(list)
        }
    }

    fun setSelected(boolean: Boolean) {
        closeScreen.oo0O0000(boolean)
    }

    fun onReleased() = itemsState.value

    val initView: o0Oo0Oo<String>
        get() = labelState.value

    /**
     * The total is pushed through Double.toString, so 10 becomes "10.0" and 12.5 becomes "12.5".
     */
    fun setTotal(tax: Double) {
        initView.oo0O0000(tax.toString())
    }
}
