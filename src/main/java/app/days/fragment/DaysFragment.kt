/*
 * Shows a countdown screen with the days left until a saved event, its formatted date and its
 * name, plus controls to edit and save a new event. setupViews attaches the popup, styles the
 * title bar and wires the listeners. initData binds the view model and loads the record, and
 * observeData redraws the texts each time recordLiveData emits. Editing starts at the image click,
 * passes through the event view's confirm, which shows the time view and hides the keyboard, and
 * ends in the time callback, which saves a NamedTimestamp when a time was picked and then resets
 * the editing views.
 */
package app.days.fragment

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.model5.Receiver as ResultCallback
import app.cache.pages2.PopupDispatcher
import app.nav.host.ViewGroupHost
import app.cache.pages.model.Slot as StateEvent
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session as StateInfo
import app.core.tools.Drawables
import app.binding4.LayoutIds
import app.ui.databinding3.DaysLayoutBinding
import app.storage.EventTracker
import app.feed.model3.NamedTimestamp
import app.json.DateUtil
import app.magnifier.viewmodel.RecordViewModel
import app.magnifier.viewmodel.ViewModelFactory
import app.text.codec.runtime.impl.StringCodec
import app.text.codec.runtime.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/new_tools/days")
class DaysFragment : VmFragment<DaysLayoutBinding, RecordViewModel>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }

    override fun getBindingLayoutId() = LayoutIds.days_fragment

    override fun initData() {
        EventTracker.reportBackground()
        // The layout binding gets the view model first so its expressions can read it; then the
        // record is loaded.
        binding.viewModel = viewModel
        viewModel.initRecord()
    }


    override fun createViewModel(): RecordViewModel {
        // The provider is scoped to this fragment, so the same RecordViewModel is returned on
        // later calls for it.
        return ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
    }


    // Attaches the popup into the frame layout and shows or hides the layout by the reported state.
    fun showDayPicker() {
        PopupDispatcher.instance.resolve(
            StateInfo(StringDecoder.decode(byteArrayOf(), 242)),
            ViewGroupHost(binding.frameLayout),
            object : ResultCallback<StateEvent<StateInfo>> {
                override fun accept(event: StateEvent<StateInfo>) {
                    // Action types other than these three leave the frame's visibility as it is.
                    when (event.source) {
                        ActionType.HIDE -> binding.frameLayout.visibility = View.GONE
                        ActionType.SHOW -> binding.frameLayout.visibility = View.VISIBLE
                        ActionType.GONE -> binding.frameLayout.visibility = View.GONE
                        else -> {}
                    }
                }
            }
        )
    }


    override fun observeData() {
        super.observeData()
        val viewBinding = binding
        viewModel.recordLiveData.observe(this) {
            val days = DateUtil.daysUntil(it.timestamp).toString()
            // A count such as 1000 has four characters, so it drops to 80 to fit, while 999 stays
            // at 133.
            viewBinding.timeText.textSize = if (days.length > 3) 80f else 133f
            viewBinding.timeText.text = days
            viewBinding.titleText.text = DateUtil.formatTime(it.timestamp).toString()
            viewBinding.eventText.text = it.name + StringDecoder.decode(byteArrayOf(), 125)
        }
    }

    fun setProgressShown(show: Boolean) {
        binding.daysTimeView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideKeyboard() {
        val inputManager =
            requireContext().getSystemService(StringCodec.decode(byteArrayOf(), 138)) as InputMethodManager
        // The event view's window token picks the window whose keyboard is hidden, with no extra
        // flags.
        inputManager.hideSoftInputFromWindow(binding.daysEventView.windowToken,0)

    }


    override fun setupViews() {
        showDayPicker()
        val ms = binding.titleBar
        ms.setTitle(StringDecoder.decode(byteArrayOf(), 188), Drawables.back)
        ms.setBackColor()
        ms.setBarColor(Drawables.white)
        ms.setOnClickActions({
            // Back closes the whole host activity rather than only this fragment.
            requireActivity().finish()
        })

        setListeners()

    }

    fun setListeners() {
        val viewBinding = binding
        viewBinding.imageView.setOnClickListener(View.OnClickListener {
            EventTracker.reportRefund(StringDecoder.decode(byteArrayOf(), 162))
            viewModel.setEnabled(true)
        })

        // 0: editing cancelled, 1: editing confirmed and the time picker is shown.
        viewBinding.daysEventView.setClickEvent {
            when (it) {
                0 -> {
                    // Cancelling leaves edit mode without saving anything.
                    viewModel.setEnabled(false)
                }
                1 -> {
                    setProgressShown(true)
                    hideKeyboard()
                }
            }
        }
        // A negative value means no time was picked.
        viewBinding.daysTimeView.setClickCallback {
            // Zero or more counts as a picked time. The name is read here, before clearInput below
            // empties the field.
            if (it > -1) {
                EventTracker.reportRefund(StringDecoder.decode(byteArrayOf(), 40))
                viewModel.saveRecord(NamedTimestamp(viewBinding.daysEventView.getDaysEventName(),it))
            }
            // These resets run whether or not a record was saved, so the screen always returns to
            // its non-editing state.
            setProgressShown(false)
            viewModel.setEnabled(false)
            binding.daysEventView.clearInput()
            binding.daysTimeView.setCheckBoxState()
        }
    }
}
