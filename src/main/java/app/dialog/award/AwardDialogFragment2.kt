/*
 * Shows an award dialog that displays a seconds count, reveals its close button after a fixed
 * delay, and, on a tap of the main button, asks AdDialogHelper to open a URL and reacts to the
 * ActionType it reports. newInstance puts the seconds into the arguments, and setupViews reads
 * them once the activity is created. The delay timer lives in a CompositeDisposable that is
 * disposed when the view is destroyed.
 */
package app.dialog.award

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.banner.session.ActionType
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.TextDecoder
import app.main.ui.dialog.R
import app.ads.dialog.AdDialogHelper
import app.cache.TaskRunner
import app.dialog.databinding.AwardDialogBinding2
import app.transition.shared.ActionLogger
import app.transition.shared.PrefixHelper
import app.transition.shared.StateController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AwardDialogFragment2() : BaseBindingDialog<AwardDialogBinding2>() {

    /**
     * Created lazily by startCountdown and cleared in onDestroyView, so a later call builds a
     * fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null

    private var seconds = 5

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): AwardDialogBinding2 {
        return AwardDialogBinding2.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TaskRunner.onDialogCreated()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so it cannot write to the binding after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    private fun setupViews() {
        // The displayed count comes from the arguments, falling back to 5 when there are no
        // arguments or no such key; it does not drive the close-button delay.
        seconds = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 127), 5) ?: 5
        // With 4 ticks the interval emits 0, 1, 2, 3 starting immediately, so the close button
        // appears about three seconds after setup.
        startCountdown(4)
        binding.flashOn.setOnClickListener {
            TaskRunner.onAwardClick()
            // Disabled before the async call so repeated taps cannot start several requests.
            binding.flashOn.isEnabled = false
            AdDialogHelper.openUrlAsync(TextDecoder.decode(byteArrayOf(), 84), childFragmentManager) { handleAction(it) }
        }
        binding.closeButton.setOnClickListener {
            pushValue(-2)
            dismissAllowingStateLoss()
        }
        showSeconds(seconds)
    }

    private fun startCountdown(count: Long) {
        // A count of zero starts no timer, and the close button then stays as the layout left it.
        if (count != 0L) {
            if (countdownDisposable == null) {
                countdownDisposable = CompositeDisposable()
            }
            countdownDisposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count.toLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { n ->
                        if (n == count - 1){
                            binding.closeButton.visibility = View.VISIBLE
                        }
                    }))
        }
    }

    private fun showSeconds(i: Int) {
        val span = SpannableString(PrefixHelper.withPrefix(StringDecoder.decode(byteArrayOf(), 176) + i + ""))
        // The character just after the marker is enlarged to 54 dp; if the marker is missing,
        // indexOf gives -1 and the first character is enlarged instead.
        val bigTextLocation = span.indexOf(StringDecoder.decode(byteArrayOf(), 26))
        span.setSpan(AbsoluteSizeSpan(54, true), bigTextLocation + 1, bigTextLocation + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.countdownText.text = span
    }

    private fun handleAction(type: ActionType) {
        when(type){
            ActionType.DISPATCH -> StateController.dispatch()
            ActionType.DISMISS -> {
                pushValue(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
            // The error message is shown anchored to the close button, and the dialog stays open.
            ActionType.ERROR -> ActionLogger.log(getString(R.string.get_award_err), binding.closeButton)
            else -> {

            }
        }
    }

    companion object {

        init {
            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 209)
        }

        fun newInstance(seconds: Int): AwardDialogFragment2 {
            val b = Bundle()
            b.putInt(TextDecoder.decode(byteArrayOf(), 29), seconds)
            val f = AwardDialogFragment2()
            f.arguments = b
            return f
        }

    }
}
