/*
 * Shows a camera result image with a horizontal list of variant entries, and lets the user pick an
 * entry, request its result through the view model, save it and leave through a confirmation
 * dialog. initViews wires the page: it observes ImageCompressor.resultLiveData for the source
 * artwork, rebuilds items with ResultListBuilder, and observes resultViewModel.resultPath to
 * attach a decoded bitmap to the selected entry. The fragment's items and selectedIndex are also
 * read and mutated by SaveButtonClickListener. The surrounding objects are small function values
 * for reset, ad-state, navigation and empty callbacks. updateHeader reads the selected entry's id,
 * so it is called after items and resultInfo are in place.
 */
package app.gallery.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.cache.pages.model.Slot
import com.ads.sdk.core.data.result.state.AdPayload
import app.cache.pages.model.AdRequestPackage
import app.model5.Receiver
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.layout.CacheLevel
import app.binding.layout.CameraFaceDispatch
import app.actions.runner.ActionRunner
import app.image.ImageUtils
import app.image.ResourceLoader
import com.secure.strings.codec.base.StringCipher
import com.secure.strings.codec.base.StringDecoder as StringDecoder3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import app.ui.adapter.o0o0Oo
import app.gallery.R
import app.background.viewmodel.MagicCameraResultViewModel
import app.binding.layout.ImageCompressor
import app.binding.layout.ItemType
import app.binding.layout.track.EventTracker
import app.cache.memory.CacheEntry
import app.gallery.model.Artwork
import app.image.request.typed.ImageLoader
import item.adapter.MagicItemResultAdapter
import app.mvvm.anim.startScaleAnimation
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.mvvm.dialog.DialogQueue
import app.mvvm.toast.ToastUtils
import app.ui.databinding2.ResultFragmentBinding
import app.ui.dialog.MessageDialogFragment
import app.ads.dialog.AdDialogHelper
import app.ads.switchmap.PermissionDialogHelper
import app.camera.dialog.ExitConfirmDialogFragment
import app.camera.dialog.MagicAnimDialogFragment
import app.camera.result2.BitmapTransformer
import app.camera.result2.ResultListBuilder
import app.databinding.internal.layout.AppProxy
import strings.decode.StringDecoder
import strings.decode.StringDecrypter

/**
 * Implements () -> Unit so the object can be passed wherever a no-argument callback is expected;
 * invoke only delegates to run.
 */
object ResetFlagAction : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        // The reset action runs first, then CameraFaceDispatch.saveFile receives a decoded string
        // argument.
        ActionRunner.runResetAction()
        CameraFaceDispatch.saveFile(
            StringDecoder3.decode(byteArrayOf(), 198)
        )
    }
}

// Runs the callback only for the two handled ad states.
class StateChangeConsumer<T>(private val callback: () -> Unit) : Receiver<Slot<AdPayload>> {

    override fun accept(t: Slot<AdPayload>) {
        // Only CLOSED and FAILED reach the callback, so it can fire once per close and once per
        // failure; every other state of the slot's item is ignored.
        when (t.item) {
            AdRequestPackage.CLOSED -> callback()
            AdRequestPackage.FAILED -> callback()
            else -> {}
        }
    }

}

// -2 opens its own route; any other index sets the camera type first.
object NavigationIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        navigateTo(index)
    }

    /**
     * Index -2 goes straight to its own route without touching the camera type; every other index
     * logs, may set a type, then opens a second route.
     */
    fun navigateTo(index: Int) {
        when (index) {
            -2 -> {
                ARouter.getInstance().build(
                    StringDecoder3.decode(byteArrayOf(), 234)
                ).
                  navigation()
            }
            else -> {
                // The log line appends the raw index to a decoded prefix before any mapping
                // happens.
                ResourceLoader.getResourceLoader().
                log(StringDecoder3.decode(byteArrayOf(), 239)+index)
                // Indices 0 to 3 map to CacheLevel FIRST to FOURTH, e.g. index 2 sets THIRD; an
                // index such as 7 leaves the previously set type unchanged but still navigates
                // below.
                when (index) {
                    0 -> {
                        CameraFaceDispatch.setType(CacheLevel.FIRST)
                    }
                    1 -> {
                        CameraFaceDispatch.setType(CacheLevel.SECOND)
                    }
                    2 -> {
                        CameraFaceDispatch.setType(CacheLevel.THIRD)
                    }
                    3 -> {
                        CameraFaceDispatch.setType(CacheLevel.FOURTH)
                    }
                    else -> {

                    }
                }

                ARouter.getInstance().build(
                    StringDecoder3.decode(byteArrayOf(), 12)
                ).navigation()
            }
        }
    }
}

// Saves the selected result image and shows the outcome.
class SaveButtonClickListener(private val fragment: CameraResultFragment) : View.OnClickListener {
    /**
     * The save action and file call run on every tap, before the bitmap is checked.
     */
    override fun onClick(v: View?) {
        ActionRunner.runSaveAction()
        CameraFaceDispatch.saveFile(StringCipher.decode(byteArrayOf(), 199))
        val saveButton = v as AppCompatButton
        // Disabling the button up front stops repeated taps while a save is in flight; neither
        // branch below turns it back on.
        saveButton.isEnabled = false
        // Requires items to hold an entry at fragment.selectedIndex, which starts at 1; with fewer
        // than two entries and no tap yet, get throws.
        val bitmap = fragment.items.get(fragment.selectedIndex).result?.bitmap
        ResourceLoader.getResourceLoader().
        log(StringCipher.decode(byteArrayOf(), 223)+bitmap)
        // With no bitmap on the selected entry no save is attempted and no dialog appears.
        if (bitmap != null) {
            // The coroutine runs on the main dispatcher, so saveBitmap is called from the main
            // thread.
            fragment.scope.launch(Dispatchers.Main) {
                val result = ImageUtils.saveBitmap(fragment.requireContext(), bitmap)
                ResourceLoader.getResourceLoader().
                log(StringCipher.decode(byteArrayOf(), 250)+result)
                // Success marks the entry dirty and shows the success tip; failure clears the flag
                // and shows the failure tip, both through the fragment's dialog queue.
                if (result) {
                    fragment.items.get(fragment.selectedIndex).isDirty = true
                    saveButton.text = StringDecoder3.decode(byteArrayOf(), 45)
                    fragment.showResultDialog(fragment.getString(
                        R.string.result_save_suc_tips),
                        result)
                } else {
                    fragment.items.get(fragment.selectedIndex).isDirty = false
                    saveButton.text = StringCipher.decode(byteArrayOf(), 150)
                    fragment.showResultDialog(fragment.getString(
                        R.string.result_save_fail_tips),
                        result)
                }
            }
        }
    }
}

object ResultStateHandler : (AdRequestPackage) -> Unit {
    override fun invoke(state: AdRequestPackage) {
        handleState(state)
    }

    fun handleState(state: AdRequestPackage) {
        when (state.ordinal) {
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            else -> {

            }
        }
    }

}

/**
 * Empty callbacks for places that need a function value but no action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}

object NoOpIntAction : (Int) -> Unit{
    override fun invoke(p1: Int) {
    }
}


/**
 * Registers the fragment with ARouter under this path; ARouter.inject in initViews fills any
 * injected fields.
 */
@Route(path = "/magic/camera/result")
class CameraResultFragment : ViewBindingFragment<ResultFragmentBinding>() {
    /**
     * Lazy so the queue is created on first use, after the fragment exists.
     */
    private val dialogQueue by lazy { DialogQueue(this) }
    private val resultViewModel by lazy {
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MagicCameraResultViewModel::class.java]
    }
    private var resultInfo: Artwork? = null
    private lateinit var adapter: MagicItemResultAdapter
    /**
     * Holds the boolean flag that decides whether the first dialog is shown after a result
     * arrives.
     */
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Replaced as a whole each time a new artwork arrives; individual entries are then mutated in
     * place through isSelected, setResult and isDirty.
     */
    internal var items: List<CacheEntry> = mutableListOf()
    /**
     * Defaults to the second entry until the user taps a row.
     */
    internal var selectedIndex = 1

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ResultFragmentBinding = ResultFragmentBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = resultViewModel

    override fun initViews() {
        EventTracker.onResultPageShow()
        ImageCompressor.track(StringDecoder.decode(byteArrayOf(), 192))
        ARouter.getInstance().inject(this)
        // Privacy acceptance picks which of two labels the action button shows.
        if (AppProxy.isPrivacyAccepted()) {
            binding.cameraPanel.actionButton.text = StringDecoder.decode(byteArrayOf(), 124)
        } else {
            binding.cameraPanel.actionButton.text = StringDecoder.decode(byteArrayOf(), 80)
        }
        // Scales the action button between 1.0 and 1.3 over 800 ms.
        startScaleAnimation(binding.cameraPanel.actionButton, this, 1.0f, 1.3f, 800L)
        ImageCompressor.resultLiveData().observe(this, Observer { result ->
            if (result?.isSuccess == true) {
                val entry = result.data
                if (entry?.bitmap != null) {
                    resultInfo = result.data
                    showBitmap(resultInfo?.bitmap)
                    // The list is rebuilt from the new artwork and pushed to the adapter, dropping
                    // any selection or cached results on the old entries.
                    items = ResultListBuilder.build(resultInfo)
                    adapter.setList(items)
                    binding.cameraPanel.photoFile.text = result.data?.type?.title
                    // The key defaults to false when absent, so this dialog appears on every
                    // result until something stores true under it.
                    if (!kv.decodeBool(StringDecrypter.decode(byteArrayOf(), 241), false)) {
                        showDialog(StringDecoder.decode(byteArrayOf(), 120)) {
                        }
                    }
                    // Runs after items is rebuilt so the request uses the new list's selected id.
                    updateHeader()
                }
            }
        })
        binding.cameraPanel.backButton.setOnClickListener { navigateBack() }
        // resultInfo is still null at this point, so the first list comes from ResultListBuilder's
        // null case.
        items = ResultListBuilder.build(resultInfo)
        adapter = MagicItemResultAdapter(items)
        binding.cameraPanel.recyclerView.adapter = adapter
        binding.cameraPanel.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int,
            ) {
                // Tracking uses the tapped position before the selection state changes.
                handleAction(ImageCompressor.type, i)
                selectedIndex = i
                binding.cameraPanel.loadingView.visibility = View.VISIBLE
                // Keeps a single selection: if entry 0 was selected and entry 2 is tapped, entry 0
                // is cleared and entry 2 set.
                val previousIndex = items.indexOfFirst { it.isSelected }
                if (previousIndex != -1) {
                    items[previousIndex].isSelected = false
                }
                items[i].isSelected = true
                // Three cases: no successful result hides the placeholder and shows the
                // transformed source; a successful result with a bitmap shows it directly and
                // hides loading; success without a bitmap falls back to the source.
                val cached = items[selectedIndex].result?.isSuccess == true
                val bitmap = items[selectedIndex].result?.bitmap
                if (!cached) {
                    binding.cameraPanel.placeholderView.visibility = View.GONE
                    showBitmap(resultInfo?.bitmap)
                } else if (bitmap != null) {
                    binding.cameraPanel.placeholderView.visibility = View.VISIBLE
                    binding.cameraPanel.resultImage.setImageBitmap(bitmap)
                    binding.cameraPanel.loadingView.visibility = View.GONE
                } else {
                    showBitmap(resultInfo?.bitmap)
                }
                // The secondary button is disabled with one label for an entry already saved,
                // enabled with another otherwise.
                if (items[selectedIndex].isSaved) {
                    binding.cameraPanel.secondaryButton.apply {
                        isEnabled = false
                        text = StringDecrypter.decode(byteArrayOf(), 98)
                    }
                } else {
                    binding.cameraPanel.secondaryButton.apply {
                        isEnabled = true
                        text = StringDecoder.decode(byteArrayOf(), 153)
                    }
                }
                // Both the old and new rows change, so the whole list is redrawn.
                baseQuickAdapter.notifyDataSetChanged()
            }
        })
        binding.cameraPanel.secondaryButton.setOnClickListener {
            showResultDialog(resultInfo?.type?.title, true)
        }
        binding.cameraPanel.confirmButton.setOnClickListener {
            EventTracker.onConfirmClick()
            ImageCompressor.track(StringDecoder.decode(byteArrayOf(), 115))
            // This local shadows the selectedIndex field and finds the selection by isSelected; no
            // selection does nothing, a selection with a bitmap does nothing, and one without a
            // bitmap shows the failure toast.
            val selectedIndex = items.indexOfFirst { it.isSelected }
            if (selectedIndex != -1) {
                val bitmap = items[selectedIndex].result?.bitmap
                if (bitmap != null) {
                    Unit
                } else {
                    ToastUtils.showToast(getString(R.string.result_fail_tips))
                }
            }
        }
        binding.cameraPanel.actionButton.setOnClickListener {
            EventTracker.onActionClick()
            ImageCompressor.track(StringDecrypter.decode(byteArrayOf(), 121))
            // Sends a new result request for the current selection before showing the dialog.
            updateHeader()
            showDialog(StringDecrypter.decode(byteArrayOf(), 165)) {
            }
        }
        resultViewModel.resultPath.observe(this, Observer { path ->
            if (!path.isNullOrEmpty()) {
                val bitmap = ImageUtils.decodeBitmap(path)
                val index = items.indexOfFirst { item -> item.isSelected }
                if (index != -1) {
                    items[index].setResult(CacheEntry.Result(true, bitmap))
                }
                binding.cameraPanel.resultImage.setImageBitmap(bitmap)
                binding.cameraPanel.placeholderView.visibility = View.VISIBLE
            } else {
                binding.cameraPanel.loadingView.visibility = View.VISIBLE
            }
        })
        // Loads an ad into the ad frame with this fragment as the host.
        AdDialogHelper.loadAd(StringDecrypter.decode(byteArrayOf(), 205), binding.cameraPanel.adFrame, this, o0o0Oo()) {
        }
        // Tied to the fragment's lifecycle and enabled from the start, so system back goes through
        // the same exit confirmation as the back button.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    /**
     * A null bitmap does nothing; otherwise loading is shown and the image loader displays the
     * bitmap after transform(40).
     */
    private fun showBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.cameraPanel.loadingView.visibility = View.VISIBLE
            val transformer = BitmapTransformer(bitmap)
            ImageLoader.with(binding.cameraPanel.resultImage)
                .load(transformer.transform(40))
                .into(binding.cameraPanel.resultImage)
        }
    }

    /**
     * Hides loading and queues a message dialog; a dialog result of -3 finishes the hosting
     * activity, any other result does nothing.
     */
    override fun showMessage(message: String) {
        binding.cameraPanel.loadingView.visibility = View.GONE
        dialogQueue.show(
            MessageDialogFragment.newInstance(
                getString(R.string.loading_check_face_tips_title),
                getString(R.string.loading_check_face_tips_sub_title),
            ),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 61),
        ) { result ->
            if (result == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Uses childFragmentManager, unlike the other dialogs, which go through the queue on
     * parentFragmentManager.
     */
    private fun showDialog(title: String, onConfirm: () -> Unit) {
        PermissionDialogHelper.showDialog(title, childFragmentManager) { onConfirm() }
    }

    /**
     * Internal so SaveButtonClickListener can show its outcome through the same queue.
     */
    internal fun showResultDialog(text: String?, showInfo: Boolean) {
        dialogQueue.show(
            MagicAnimDialogFragment.newInstance(text, showInfo),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 94),
        ) {
        }
    }

    // Asks for confirmation before leaving the result page.
    private fun navigateBack() {
        dialogQueue.show(
            ExitConfirmDialogFragment.newInstance(resultInfo?.type?.title),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 21),
        ) {
        }
    }

    /**
     * Maps item type and tapped index to a tracking event; FACE reacts only to index 1, SCENE to 1
     * and 2, and unmatched pairs are ignored.
     */
    private fun handleAction(
        type: ItemType,
        index: Int,
    ) {
        when (type) {
            ItemType.STYLE -> when (index) {
                0 -> EventTracker.onStyleFirstItemClick()
                1 -> EventTracker.onStyleSecondItemClick()
                2 -> EventTracker.onStyleThirdItemClick()
                3 -> EventTracker.onStyleFourthItemClick()
                4 -> EventTracker.onStyleFifthItemClick()
                else -> {
                }
            }
            ItemType.EFFECT -> when (index) {
                0 -> EventTracker.onEffectFirstItemClick()
                1 -> EventTracker.onEffectSecondItemClick()
                2 -> EventTracker.onEffectThirdItemClick()
                3 -> EventTracker.onEffectFourthItemClick()
                else -> {
                }
            }
            ItemType.FACE -> when (index) {
                1 -> EventTracker.onFaceSecondItemClick()
                else -> {
                }
            }
            ItemType.SCENE -> when (index) {
                1 -> EventTracker.onSceneSecondItemClick()
                2 -> EventTracker.onSceneThirdItemClick()
                else -> {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Falls back to an empty prompt, ItemType.DEFAULT and id -1 when nothing is selected; e.g. a
     * null resultInfo with no selection requests DEFAULT, -1, "". Loading is hidden right after
     * the request, and the result arrives later through resultPath.
     */
    private fun updateHeader() {
        val prompt = resultInfo?.prompt.orEmpty()
        val type = resultInfo?.type ?: ItemType.DEFAULT
        val selectedIndex = items.indexOfFirst { it.isSelected }
        val imageId = if (selectedIndex == -1) -1L else items[selectedIndex].id
        resultViewModel.loadResult(type, imageId, prompt)
        binding.cameraPanel.loadingView.visibility = View.GONE
    }

    companion object {
    }
}
