/*
 * Shows a screen that binds an activity-shared view model, fills a temperature range and weather
 * icon from a location stream, runs a shimmer on a text label and may add a child fragment
 * obtained from a router. Once the icon image is laid out, a popup is shown and the image then
 * acts as its toggle. Tapping the image starts the popup's animation and disables the image, and
 * dismissing the popup re-enables it after 200 ms. The popup's close button stops it and opens a
 * confirmation dialog whose positive button updates a session timestamp, shows a toast and
 * finishes the host activity. Log calls record the screen being shown, taps and dismissals.
 */
package app.battery.charge.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.device.session.ConfigProvider.Logger2
import app.battery.charge.ui.popup.ChargePopupWindow
import app.clock.ClockWidget
import app.lifecycle.observer.LifecycleBinder
import app.lifecycle.observer.LifecycleStateObserver as SimpleLifecycleObserver
import app.device.session.SessionManager
import app.launch.LayoutIds
import app.launch.StyleIds
import app.launch.ViewIds
import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.BindingFragment
import app.lifecycle.resume.ToastUtils
import app.location.city.HomeLocator
import app.nav.route.RouterImpl
import app.text.cipher.ByteStringDecoder
import app.text.cipher.StringDecoder2
import app.text.encoding.StringDecoder
import app.ui.binding.AbstractWeatherCardBinding
import app.weather.model2.SkyConIcons
import app.widget.shimmer.ShimmerAnimator
import kotlinx.coroutines.launch

class BatteryChargeScreenFragment : BindingFragment<AbstractWeatherCardBinding>() {

    /**
     * Scoped to the activity, so every fragment of the same activity gets this same instance. It
     * is created lazily on first use, and requireActivity throws if the fragment is not attached
     * at that moment.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    /**
     * Passing false for attachToParent leaves it to the fragment manager to insert the view into
     * the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractWeatherCardBinding {
        return AbstractWeatherCardBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val iconImage = binding.iconImage
        // Posting defers popup setup until the image has been attached and laid out, so the popup
        // is built after the first layout pass and on the main thread.
        iconImage.post(object : Runnable {
            override fun run() {
                if (iconImage != null) {
                    setupChargeToggle(iconImage)
                }
            }
        })

        // Giving the binding the view model lets layout expressions read its values.
        binding.viewModel = viewModel
        // The refreshTime call runs in the coroutine scope returned by notificationCallback.
        notificationCallback().launch {
            viewModel.refreshTime()
        }

        Logger2.instance.logEvent(StringDecoder.screenShown())

        initChargeAnim()

        // A duration of 2800 is set before the animator is bound to a lifecycle.
        ShimmerAnimator().apply {
            duration = 2800
        }.also { animator ->
            val lifecycle = viewLifecycleOwner.lifecycle
            // The animator is bound to the view lifecycle rather than the fragment's own
            // lifecycle. It is started on every resume, and pausing leaves it running. It is
            // stopped only when the view lifecycle is destroyed.
            LifecycleBinder.bind(lifecycle, object : SimpleLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    animator.start(binding.shimmerText)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    animator.stop()
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            })
        }

        val request = RouterImpl.getInstance().createRequest(
            0,
            ByteStringDecoder.decode(
                byteArrayOf(), 28
            )
        )
        // The child fragment is added only when the router returns a request. A null result leaves
        // the container empty.
        if (request != null) {
            // Using the child fragment manager nests the added fragment's lifecycle inside this
            // fragment's lifecycle. The commit is asynchronous.
            val replace = childFragmentManager.beginTransaction()
            replace.add(
                ViewIds.container,
                request,
                ByteStringDecoder.decode(byteArrayOf(), 212)
            )
            replace.commit()
        }

        observeBatteryState()
    }

    fun initChargeAnim() {
    }

    /**
     * This runs before onActivityCreated, so the label text is already set when the shimmer first
     * starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerText.text = ByteStringDecoder.decode(
            byteArrayOf(),
            245
        )
    }

    fun observeBatteryState() {
        HomeLocator.apply {
            // Observing with the view lifecycle owner stops updates once the view is destroyed, so
            // the binding is not touched after that point.
            locationStream.observe(this@BatteryChargeScreenFragment.viewLifecycleOwner) { weatherResult ->
                val die = weatherResult.dayItems!![0]
                // The content layout stays in its layout-defined state until the first result
                // arrives. Only the first day item is read.
                binding.contentLayout.visibility = View.VISIBLE
                val iconFor = SkyConIcons.iconFor(die.weatherCode.toString())
                // For example, a low of 12 and a high of 20 produce "12~20" followed by the
                // decoded suffix.
                binding.tempText.text = "${die.temperatureLow}~${die.temperatureHigh}${StringDecoder2.decode(
                    byteArrayOf(), 4)}"
                binding.arrowImage.setImageResource(iconFor)
            }
            // The observer is registered before loading starts, so it receives the first emission.
            loadWeather()
        }
    }

    fun setupChargeToggle(batteryCircle: ImageView) {
        val ctx = context
        // The posted runnable can run after the fragment has been detached. A null context then
        // skips the setup entirely.
        if (ctx != null) {
            val chargePopup = ChargePopupWindow.create().apply {
                setCancelable(false)
                setup(requireContext(), LayoutIds.lsc__popupwindow_settings)
                isFocusable = true
                // The close button is looked up and wired each time the popup is shown. The
                // listener receives the popup itself as power.
                setOnShowListener(object : ChargePopupWindow.ShowListener {
                    override fun onShow(popupView: View, power: ChargePopupWindow) {
                        val closeBtn = popupView.findViewById<View>(ViewIds.pw_item_close_news) as TextView
                        closeBtn.text = ByteStringDecoder.decode(
                            byteArrayOf(), 172
                        )
                        closeBtn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                Logger2.instance.log(StringDecoder.closeClicked())
                                power.stop()
                                showExitDialog()
                            }
                        })
                    }
                })
                setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        Logger2.instance.log(StringDecoder.popupDismissed())
                        // The delay keeps the image disabled for 200 ms after dismissal.
                        batteryCircle.postDelayed({ batteryCircle.isEnabled = true }, 200)
                    }
                })
            }
            // The popup is shown once, right away, before the click toggle is installed.
            chargePopup.show()

            batteryCircle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Tapping while not charging takes the first branch, which disables the image.
                    // A disabled view receives no clicks, so the stop branch is reached only when
                    // the popup reports charging while the image is enabled.
                    if (!chargePopup.isCharging) {
                        Logger2.instance.log(StringDecoder.settingsOpened())
                        chargePopup.animate(batteryCircle, 2, 0)
                        batteryCircle.isEnabled = false
                    } else {
                        Logger2.instance.log(StringDecoder.settingsClosed())
                        chargePopup.stop()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * A companion init block runs in the class's static initializer. This means load is called
         * before any instance exists.
         */
        init {
            StringDecoder.load()
        }

        fun newInstance(): BatteryChargeScreenFragment {
            val fragment = BatteryChargeScreenFragment()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds, shows and styles the confirmation dialog used by the popup's close button.
     */
    fun showExitDialog() {
        AlertDialog.Builder(
            requireContext(),
            StyleIds.Theme_AppCompat_Light_Dialog_Alert
        )
            .setTitle(StringDecoder2.decode(
                byteArrayOf(), 146
            ))
            .apply {
                this.setMessage(StringDecoder2.decode(
                    byteArrayOf(), 171
                ))
                this.setPositiveButton(
                    StringDecoder2.decode(
                        byteArrayOf(), 248
                    ),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            SessionManager.updateTimestamp(false)
                            ToastUtils.showFragmentToast(
                                this@BatteryChargeScreenFragment,
                                ByteStringDecoder.decode(
                                    byteArrayOf(), 108
                                )
                            )

                            // The safe cast means the activity is finished only when it is a
                            // BaseActivity. Any other host still gets the timestamp update and the
                            // toast.
                            val activity = activity
                            (activity as? BaseActivity)?.apply {
                                finish()
                                // Passing 0 for both animations suppresses the exit transition.
                                overridePendingTransition(0,0)
                            }
                        }
                    })
            }.apply {
                this.setNegativeButton(
                    StringDecoder2.decode(
                        byteArrayOf(), 35
                    ),
                    EmptyDialogClickListener
                )
            }.create().apply {
                show()
                // getButton returns the buttons only after show has been called, which is why the
                // colors are applied here.
                this.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                this.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
    }

    /**
     * The listener does nothing on click. AlertDialog dismisses itself after a button click, so
     * the negative button simply closes the dialog.
     */
    object EmptyDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
        }
    }
}
