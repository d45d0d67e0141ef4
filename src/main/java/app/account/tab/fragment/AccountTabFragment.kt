/*
 * Shows expense records on an account tab in one of two lists, and a view model flag picks which
 * list is visible. ExpenseManager.loadRecords in initData feeds the records holder that
 * observeData watches. Each non-empty emission is grouped by date into the month list and summed
 * into totalAmount, which is pushed to the view model. The view model's isReady flag then switches
 * between the month list and the year list, and onReleased fills the year list. setupViews
 * attaches both adapters and binds the click listeners, which only change view model state.
 */
package app.account.tab.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountInfoAdapter
import app.account.adapter.AccountYearAdapter
import app.binding4.LayoutIds
import app.feed.model3.Price
import app.feed.model3.Transaction
import app.json.ExpenseManager
import app.magnifier.viewmodel.ProductStats
import app.magnifier.viewmodel.ViewModelFactory
import app.navigation.RouteNavigator
import app.storage.EventTracker
import app.strings.StringDecoder
import app.ui.base2.VmFragment
import app.ui.databinding3.AccountFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/drarerio/fragment/tab_account")
class AccountTabFragment : VmFragment<AccountFragmentBinding, ProductStats>() {

    /**
     * Cached sum so it can be re-sent to the view model whenever the month list is shown again; it
     * stays 0.0 until a non-empty record list arrives.
     */
    private var totalAmount = 0.0

    private val accountAdapter by lazy { AccountInfoAdapter() }

    private val summaryAdapter by lazy { AccountYearAdapter() }

    override fun initData() {
        ExpenseManager.loadRecords()
    }

    fun bindClickListeners() {
        // Local copy that the listener lambdas below capture.
        val binding = binding
        binding.accountAdd.setOnClickListener {
            EventTracker.reportClick(StringDecoder.decode(byteArrayOf(), 185))
            RouteNavigator.openTab(requireActivity(), StringDecoder.decode(byteArrayOf(), 149))
        }
        binding.titleText.setOnClickListener {
            viewModel.setSelected(true)
        }
        binding.monthText.setOnClickListener {
            // The selection is cleared first, then toggle runs on the view model.
            viewModel.setSelected(false)
            viewModel.toggle()
        }
        binding.contentLayout.setOnClickListener {
            viewModel.setSelected(false)
        }
    }

    override fun observeData() {
        super.observeData()
        val binding = binding
        ExpenseManager.getRecordsHolder().observe(
            this,
            object : Observer<List<Transaction>> {
                override fun onChanged(records: List<Transaction>) {
                    // An empty list only flips visibility; the adapter contents and totalAmount
                    // keep their previous values.
                    val hasRecords = records.isNotEmpty()
                    binding.accountNoData.visibility = if (hasRecords) View.GONE else View.VISIBLE
                    binding.accountMonthData.visibility = if (hasRecords) View.VISIBLE else View.GONE
                    if (hasRecords) {
                        val grouped = ExpenseManager.groupByDate(records).toList()
                        accountAdapter.setList(grouped)
                        totalAmount = ExpenseManager.sumAmounts(records).toDouble()
                        viewModel.setTotal(totalAmount)
                    }
                }
            }
        )
        with(viewModel) {
            isReady.observe(
                this@AccountTabFragment,
                object : Observer<Int?> {
                    override fun onChanged(flag: Int?) {
                        // Flag 0 shows the record list, any other value the summary list
                        val isEmpty = flag == 0
                        binding.accountMonthData.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        binding.accountYearData.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        if (isEmpty) {
                            viewModel.setTotal(totalAmount)
                        } else {
                            getScope()
                        }
                    }
                }
            )
            onReleased().observe(
                this@AccountTabFragment,
                object : Observer<ArrayList<Price>?> {
                    override fun onChanged(list: ArrayList<Price>?) {
                        // The list may be null and is handed to the adapter as is.
                        summaryAdapter.setList(list)
                    }
                }
            )
        }
    }

    override fun getBindingLayoutId() = LayoutIds.account_fragment

    override fun setupViews() {
        binding.setViewModel(viewModel)
        val binding = binding
        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two lists.
        binding.accountMonthData.setLayoutManager(LinearLayoutManager(context))
        binding.accountMonthData.setAdapter(accountAdapter)
        binding.accountYearData.setLayoutManager(LinearLayoutManager(context))
        binding.accountYearData.setAdapter(summaryAdapter)
        bindClickListeners()
        EventTracker.reportFlush()
    }

    /**
     * The provider is keyed to this fragment, so repeated calls return the same ProductStats while
     * the fragment lives.
     */
    override fun createViewModel(): ProductStats =
        ViewModelProvider(this, ViewModelFactory())[ProductStats::class.java]
}
