/*
 * Shows expense records in two lists, one grouped by date and one with summaries, and switches
 * between them by the view model's mode. Setup binds the view model, attaches both adapters and
 * wires click listeners. Records from the expense manager's holder fill the date list and the
 * running total. The mode observer picks which list is visible and either calls getScope or pushes
 * the cached total again.
 */
package app.account.tab.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountInfoAdapter
import app.account.adapter.AccountYearAdapter
import app.binding4.LayoutIds
import app.json.ExpenseManager
import app.magnifier.viewmodel.ProductStats
import app.magnifier.viewmodel.ViewModelFactory
import app.navigation.RouteNavigator
import app.storage.EventTracker
import app.strings.StringDecoder
import app.ui.base2.VmFragment
import app.ui.databinding3.AccountFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route

// 路由地址
@Route(path = "/new_tools/account")
class AccountFragment : VmFragment<AccountFragmentBinding, ProductStats>(){

    private val listAdapter: AccountInfoAdapter by lazy { AccountInfoAdapter() }
    private val summaryAdapter: AccountYearAdapter by lazy { AccountYearAdapter() }
    /**
     * Cached sum of the last non-empty record list, so returning to mode 0 restores it without
     * recomputing; stays 0.0 until records arrive.
     */
    private var total = 0.0

    override fun initData() {
        // Only starts loading; the results are handled by the holder observer in observeData.
        ExpenseManager.loadRecords()
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)

        binding.accountMonthData.layoutManager = LinearLayoutManager(context)
        binding.accountMonthData.adapter = listAdapter

        binding.accountYearData.layoutManager = LinearLayoutManager(context)
        binding.accountYearData.adapter = summaryAdapter

        initListener()
        EventTracker.reportFlush()
    }

    override fun createViewModel(): ProductStats {
        return ViewModelProvider(this, ViewModelFactory())[ProductStats::class.java]
    }

    private fun initListener() {
        binding.accountAdd.setOnClickListener {
            EventTracker.reportClick(StringDecoder.decode(byteArrayOf(), 113))
            RouteNavigator.openTab(requireActivity(), StringDecoder.decode(byteArrayOf(), 49))
        }
        binding.dateText.setOnClickListener {
            viewModel.setSelected(true)
        }
        binding.monthText.setOnClickListener {
            // Clears the selection before toggle, unlike the date text, which only sets it.
            viewModel.setSelected(false)
            viewModel.toggle()
        }
        binding.contentLayout.setOnClickListener {
            viewModel.setSelected(false)
        }
    }

    override fun observeData() {
        super.observeData()
        // Local copy so every observer lambda uses the same binding instance.
        val binding = binding
        ExpenseManager.getRecordsHolder().observe(this) { records ->
            val hasData = records.isNotEmpty()
            binding.accountNoData.isGone = hasData
            binding.accountMonthData.isVisible = hasData
            // On an empty list only the no-data view changes; the adapter and total keep their
            // previous values.
            if (hasData) {
                listAdapter.setList(ExpenseManager.groupByDate(records).toList())
                // For amounts 12.5 and 7.5 this caches 20.0 and hands it to the view model.
                total = ExpenseManager.sumAmounts(records).toDouble()
                viewModel.setTotal(total)
            }
        }
        viewModel.isReady.observe(this) { mode ->
            val isMonthView = mode == 0
            binding.accountMonthData.isVisible = isMonthView
            binding.accountYearData.isVisible = !isMonthView
            if (!isMonthView) {
                viewModel.getScope()
            } else {
                viewModel.setTotal(total)
            }
        }
        viewModel.onReleased().observe(this) { summary ->
            summaryAdapter.setList(summary)
        }
    }

    override fun getBindingLayoutId(): Int {
        return LayoutIds.account_fragment
    }
}
