/*
 * Shows a page that hosts a popup entry from PopupDispatcher inside the binding's container and
 * passes each action type the entry reports to a receiver the caller supplies. Factory.newInstance
 * puts the result key into the arguments and attaches the receiver directly to the instance.
 * onViewCreated then registers the entry under that key, tied to the view lifecycle. A CONFIRM,
 * DISMISS or BACK result closes the screen. A tap on the image view reports CONFIRM and also
 * closes it.
 */
package app.picker

import ads.nativead.binder.ImageItemHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.pages.model.AdRequestPackage
import app.cache.pages2.PopupDispatcher
import app.device.session.ConfigProvider
import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.BindingFragment
import app.model5.Receiver
import app.nav.host.HostFactory
import app.text.encoding.StringDecoder
import app.ui.binding.UnlockTempBinding

class PickerFragment : BindingFragment<UnlockTempBinding>() {
    // Kept in the arguments, so a page that the framework re-creates still has it.
    private val resultKey: String get() = arguments?.getString(KEY_RESULT).orEmpty()
    /**
     * The receiver is not kept in the arguments, so a page the framework re-creates through the
     * default constructor falls back to NoOpConsumer and its reports are dropped.
     */
    private var resultCallback: Receiver<AdRequestPackage.ActionType> = NoOpConsumer

    companion object {
        init {
            StringDecoder.warmUp()
        }

        @JvmField
        val FACTORY: Factory = Factory()

        private const val KEY_RESULT = "result_key"
    }

    /**
     * Default receiver that ignores every action, so accept can always be called without a null
     * check.
     */
    private object NoOpConsumer : Receiver<AdRequestPackage.ActionType> {
        override fun accept(action: AdRequestPackage.ActionType) {}
    }

    class Factory {
        /**
         * The key goes into the arguments bundle, but the receiver is only set on this one
         * instance.
         */
        fun newInstance(
            resultKey: String,
            onResult: Receiver<AdRequestPackage.ActionType>
        ): PickerFragment {
            val bundle = Bundle()
            bundle.putString(KEY_RESULT, resultKey)
            val instance = PickerFragment()
            instance.arguments = bundle
            instance.resultCallback = onResult
            return instance
        }
    }

    public override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): UnlockTempBinding {
        val inflate = UnlockTempBinding.inflate(inflater, parent, false)
        // The receiver hears CONFIRM before the screen closes, so it can act while the page still
        // exists.
        inflate.imageView.setOnClickListener {
            resultCallback.accept(AdRequestPackage.ActionType.CONFIRM)
            dismissFragment()
        }
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two int arguments keep their default values
        PopupDispatcher.getInstance().createEntry(
            resultKey, HostFactory.create(
                binding.container
            ), getViewLifecycleOwner(), { it.owner = ImageItemHolder() }
        ) { result ->
            ConfigProvider.getLogger()
                .log(byteArrayOf().decodeXor(12) + result)
            // Every result is forwarded, but only these three sources close the page; any other
            // source leaves it open.
            resultCallback.accept(result.source)
            when (result.source) {
                AdRequestPackage.ActionType.CONFIRM, AdRequestPackage.ActionType.DISMISS, AdRequestPackage.ActionType.BACK -> dismissFragment()
                else -> Unit
            }
        }
    }

    /**
     * Prefers BaseActivity.closeScreen and falls back to finishing a plain activity; when the
     * fragment is detached, so activity is null, nothing happens.
     */
    private fun dismissFragment() {
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            baseActivity.closeScreen()
        }
        if (baseActivity == null) {
            val activity = activity
            activity?.finish()
        }
    }
}
