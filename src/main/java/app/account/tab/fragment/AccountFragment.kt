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
    private var total = 0.0

    override fun initData() {
        ExpenseManager.loadRecords()
    }

    override fun setupViews() {
        binding.vm = viewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter

        binding.emptyRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.emptyRecyclerView.adapter = summaryAdapter

        initListener()
        EventTracker.reportFlush()
    }

    override fun createViewModel(): ProductStats {
        return ViewModelProvider(this, ViewModelFactory())[ProductStats::class.java]
    }

    private fun initListener() {
        binding.navBack.setOnClickListener {
            EventTracker.reportClick(StringDecoder.decode(byteArrayOf(), 113))
            RouteNavigator.openTab(requireActivity(), StringDecoder.decode(byteArrayOf(), 49))
        }
        binding.tvHeader.setOnClickListener {
            viewModel.toggleScreen(true)
        }
        binding.tvMonth.setOnClickListener {
            viewModel.toggleScreen(false)
            viewModel.onSelectMonth()
        }
        binding.clRoot.setOnClickListener {
            viewModel.toggleScreen(false)
        }
    }

    override fun observeData() {
        super.observeData()
        val binding = binding
        ExpenseManager.recordsHolder.observe(this) { records ->
            val hasData = records.isNotEmpty()
            binding.emptyView.isGone = hasData
            binding.recyclerView.isVisible = hasData
            if (hasData) {
                listAdapter.setData(ExpenseManager.groupByDate(records).toList())
                total = ExpenseManager.sumAmounts(records).toDouble()
                viewModel.updateTotal(total)
            }
        }
        viewModel.filterMode().observe(this) { mode ->
            val isMonthView = mode == 0
            binding.recyclerView.isVisible = isMonthView
            binding.emptyRecyclerView.isVisible = !isMonthView
            if (!isMonthView) {
                viewModel.loadYearlySummary()
            } else {
                viewModel.updateTotal(total)
            }
        }
        viewModel.yearlySummary().observe(this) { summary ->
            summaryAdapter.setData(summary)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.account_fragment
    }
}
