/*
 * Shows a lockscreen-style dialog screen. A factory stores one boolean flag in the arguments. Once
 * the activity is created, the fragment asks the router for a content fragment to embed in
 * R.id.container, wires a close button and an action button, and sets the root container's
 * visibility from the flag. Both buttons end by finishing the host activity, and each resume logs
 * an event.
 */
package app.battery.charge.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.receiver.StoreProvider
import app.feed.tracking.ActionTracker
import app.filescan.EventLogger
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.BindingFragment
import app.nav.route.RouterImpl
import app.strings.decode.PrimaryStringDecoder
import app.strings.decode.SecondaryStringDecoder
import app.text.encoding.StringDecoder
import app.ui.R
import app.ui.binding.DialogLockscreenContainerBinding

class InfoFragment : BindingFragment<DialogLockscreenContainerBinding>() {
    companion object {
        /**
         * Runs once, on first use of the companion, so these decoder calls happen before
         * newInstance builds any arguments.
         */
        init {
            StringDecoder.preload()
            SecondaryStringDecoder.decode(byteArrayOf(), 97)
        }

        /**
         * Use this instead of the constructor so the flag travels in the arguments Bundle and is
         * kept when the fragment is recreated.
         */
        fun newInstance(enabled: Boolean): InfoFragment {
            val fragment = InfoFragment()

            val args = Bundle()
            args.putBoolean(PrimaryStringDecoder.decode(byteArrayOf(), 3), enabled)

            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLockscreenContainerBinding.inflate(inflater, container, false)


    override fun onResumeReady() {
        super.onResumeReady()
        EventLogger.logEvent(PrimaryStringDecoder.decode(byteArrayOf(), 154))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val content = RouterImpl.getInstance().createRequest(0, PrimaryStringDecoder.decode(byteArrayOf(), 60))
        // If the router returns null, nothing is handed to the child fragment manager and the
        // container stays empty.
        content?.let {
            childFragmentManager.oOOO0().apply {
                o000000O(R.id.container, it, PrimaryStringDecoder.decode(byteArrayOf(), 190))
                oOOO0()
            }
        }

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }

        // Shown only when the flag was passed as true
        binding.rootContainer.visibility =
            if (arguments?.getBoolean(SecondaryStringDecoder.decode(byteArrayOf(), 210), false) == true) View.VISIBLE else View.GONE

        binding.actionButton.setOnClickListener {
            // The click does nothing unless the Application implements StoreProvider, because as?
            // yields null otherwise.
            val application = AppContextHolder.getInstance().getApplication() as? StoreProvider
            application?.let {
                ActionTracker.track(StringDecoder.trackingKey())

                // An Intent that carries only a data Uri is passed to the store's handleBefore,
                // and then the activity is closed.
                val intent = Intent()
                intent.data = Uri.parse(PrimaryStringDecoder.decode(byteArrayOf(), 192))
                it.getStore().handleBefore(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
