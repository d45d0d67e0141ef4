/*
 * Lets the user enter an amount, pick a category from a four-column grid and save both as a
 * Transaction through ExpenseManager. setupTitleBar fills the grid, preselects the first category
 * and shows the keyboard. initListeners then registers three handlers: keyboard resizing, category
 * selection and saving. The selected category text is kept in valueText and read when a record is
 * saved. After a successful save the hosting activity is closed.
 */
package app.account.tab.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.account.adapter.AccountAdapter
import app.binding4.AppColors
import app.common.text.codec.impl.StringDecoder
import app.common.text.codec.impl.TextDecoder
import app.context.AppContext
import app.feed.model3.StatusResult
import app.feed.model3.Transaction
import app.json.ExpenseManager
import app.lifecycle.queue.BindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as AdDataCallback
import app.storage.EventTracker
import app.ui.databinding3.AccountRecordFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import java.math.BigDecimal

@Route(path = "/new_tools/account_record")
class AccountRecordFragment : BindingFragment<AccountRecordFragmentBinding>() {
    /**
     * One lazy adapter instance is filled in setupTitleBar and gets its click listener in
     * initListeners.
     */
    private val adapter: AccountAdapter by lazy {
        AccountAdapter()
    }
    /**
     * Holds the selected category text. It starts as the first category, changes on each grid
     * click and becomes the first Transaction argument.
     */
    private var valueText = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AccountRecordFragmentBinding {
        return AccountRecordFragmentBinding.inflate(inflater, container, false)
    }



    override fun initViews() {
        setupTitleBar()
        initListeners()
    }

    // 设置键盘边距
    private fun setKeyboardMargin(bottomMargin: Int) {
        // The cast requires rootLayout's parent to be a ConstraintLayout. Assigning layoutParams
        // back is what makes the view lay out again with the new margin.
        val rootLayout = binding.rootLayout
        val params = rootLayout.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        rootLayout.layoutParams = params
    }

    // 初始化监听器
    private fun initListeners() {
        //1. 键盘显示监听
        // 设置一个全局的布局监听器，用以监听软键盘的打开和关闭
        activity?.window?.let { window ->
            binding.notifyTitleEdit.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every global layout pass. For example, a 2000px root with the visible
                // frame ending at 1200 gives an 800px bottom margin, which lifts the content above
                // the keyboard; when the keyboard closes the gap shrinks and the margin follows.
                override fun onGlobalLayout() {
                    val r = Rect()
                    // 获取窗口区域大小
                    window.decorView.getWindowVisibleDisplayFrame(r)
                    // 计算屏幕的高度减去可见窗口的高度差距
                    val heightDifference = window.decorView.rootView.height - r.bottom
                    // 设置底部边距，以避免键盘遮挡界面内容
                    setKeyboardMargin(heightDifference)
                }
            })
        }

        //2.状态条目的点击监听
        adapter.setOnItemClickListener(object : AdDataCallback {
            override fun onItemClick(
                adapter: BaseListAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The position indexes the adapter's data list, and each item is expected to be a
                // StatusResult.
                val state = (adapter.data[position]) as StatusResult
                valueText = state.text
                showStatus(state)
            }
        })

        //3.添加记录的点击监听
        binding.titleView.setOnClickListener {
            // Empty input and input that fails to parse or save both end in clearInput.
            val dataValue = binding.notifyTitleEdit.text.toString()
            if (dataValue.isNotEmpty()) {
                try {
                    val basicValue = dataValue.toDouble()
                    // Keeps one decimal, rounding halves up: input 7.25 is saved as 7.3.
                    val price = BigDecimal(basicValue).setScale(1, BigDecimal.ROUND_HALF_UP)
                    // Combines the chosen category text, the rounded price, the current time in
                    // milliseconds, two formatted dates and the first two current date parts.
                    ExpenseManager.addRecord(
                        Transaction(
                            valueText,
                            price,
                            System.currentTimeMillis(),
                            ExpenseManager.formatDate(StringDecoder.decode(byteArrayOf(), 185)),
                           ExpenseManager.formatDate(StringDecoder.decode(byteArrayOf(), 78)),
                            ExpenseManager.currentDateParts()[0],
                            ExpenseManager.currentDateParts()[1]
                        )
                    )
                    // The click is reported before finish so that it is still logged when the
                    // screen closes.
                    EventTracker.reportClick(TextDecoder.decode(byteArrayOf(), 194))
                    requireActivity().finish()
                } catch (e: Exception) {
                    clearInput()
                }
            } else clearInput()
        }
    }

    /**
     * Empties the amount field and shows a message so the user can retry.
     */
    private fun clearInput() {
        binding.notifyTitleEdit.setText("")
        AppContext.showMessage(StringDecoder.decode(byteArrayOf(), 200))
    }
    // 显示当前状态
    private fun showStatus(state: StatusResult) {
        // state.code is used directly as a drawable resource id.
        binding.valueView.text = valueText
        binding.iconView.setImageResource(state.code)
    }


    // 设置标题栏
    private fun setupTitleBar() {
        binding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 38), AppColors.white)
            setBackColor(AppColors.white)
            setBarColor(AppColors.account_record_color)
            setOnClickActions({ requireActivity().finish() })
        }
        // 显示
        showKeyboard()
        // 设置输入框过滤器
        ExpenseManager.applyAmountFilter(binding.notifyTitleEdit)
        // 设置列表
        binding.recyclerView.apply {
            // Categories are laid out four per row.
            layoutManager = GridLayoutManager(this@AccountRecordFragment.context, 4)
            adapter = this@AccountRecordFragment.adapter
        }
        // 添加链表的数据
        adapter.setList(ExpenseManager.getCategories())
        // The first category is shown as selected before the user taps anything, so valueText is
        // never saved unset.
        val firstState = ExpenseManager.getCategories()[0] as StatusResult
        valueText = firstState.text
        showStatus(firstState)
    }
    // 显示软键盘的逻辑
    private fun showKeyboard() {
        // The root takes focus first so that the soft keyboard has a view to attach to; flag 0
        // asks for a plain show request.
        binding.rootLayout.requestFocus()
        val imm = requireContext().getSystemService(StringDecoder.decode(byteArrayOf(), 151)) as InputMethodManager
        imm.showSoftInput(binding.rootLayout, 0)
    }
}
