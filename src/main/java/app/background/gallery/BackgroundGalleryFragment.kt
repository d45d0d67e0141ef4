package app.background.gallery

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import app.actions.runner.ActionRunner
import com.app.client.base.util.AppLogger
import app.image.PermissionRequester
import com.app.client.main.BannerLoader
import com.app.client.main.R
import app.folder.adapter.FolderAdapter
import com.app.client.main.adapter.GalleryAdapter
import com.app.client.main.adapter.GridSpacingItemDecoration
import app.ui.folder.popup.FolderPopupWindow
import com.app.client.main.background.viewmodel.BackgroundViewModel
import app.changebg.vm.GalleryViewModel
import com.app.client.main.databinding.FragmentBackgroundGalleryBinding
import com.app.client.main.model.ImageFolder
import com.app.client.main.model.ImageItem
import com.common.lib.core.dialog.BaseBindingDialogFragment
import com.sdk.config.banner.BannerOptions
import com.sdk.core.callback.ResultCallback
import com.sdk.core.model.result.wrapper.Resource
import com.sdk.core.model.result.wrapper.state.PermissionResult
import com.sdk.core.model.result.wrapper.state.PermissionStatus
import com.sdk.ui.dialog.permission.PermissionUtils
import com.shield.text.core.codec.StringCodec
import com.shield.text.core.codec.TextCodec
import io.screen.ext.dpToPx

@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment  : BaseBindingDialogFragment(), FolderPopupWindow.OnDismissCallback,
    FolderAdapter.OnFolderClickListener {
    /**
     * Assigned in createBinding; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding14: FragmentBackgroundGalleryBinding

    /**
     * Created in initAdapter; the safe calls elsewhere simply skip work until then.
     */
    private var adapter: GalleryAdapter? = null

    /**
     * This is the backing list given to the adapter at construction. The fragment itself never
     * adds to it, and later image lists reach the adapter through the observer.
     */
    private val items: MutableList<ImageItem> = ArrayList()

    /**
     * Scoped to this fragment, so the image and folder lists live only as long as this screen.
     */
    private val galleryViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    /**
     * Scoped to the activity, so a path written here outlives this dialog and can be read by
     * anything else sharing that activity.
     */
    private val backgroundViewModel: BackgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BackgroundViewModel::class.java)
    }

    private var spacingDecoration: GridSpacingItemDecoration? = null

    /**
     * Set only inside the arguments block. If arguments are null, this and folderName stay
     * uninitialized, and the standalone item-click branch would throw when reading them.
     */
    private lateinit var folderPath: String

    private lateinit var folderName: String

    /**
     * A null or empty tag means standalone mode: the back button pops the back stack and an item
     * click opens the next route. A non-empty tag means hosted mode: the back button dismisses the
     * dialog and an item click writes the result to backgroundViewModel.
     */
    private var requestTag: String? = ""

    /**
     * This and pickMode are read from arguments and are only forwarded to the next route.
     */
    private var maxSelection: Int = 0

    private var pickMode: Int = 0

    /**
     * Null until the folders LiveData emits, and rebuilt on every emission.
     */
    private var popupWindow: FolderPopupWindow? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        ActionRunner.onViewInflated()
        binding14 = FragmentBackgroundGalleryBinding.inflate(inflater, container, false)
        return binding14
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT for both dimensions.
     */
    override fun dialogWidth(): Int = -1

    override fun dialogHeight(): Int = -1

    /**
     * Arguments are read here before any listener can fire. The observer is registered after
     * initAdapter, so the adapter already exists when the first list arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BannerLoader.load(
            binding14.frameLayout,
            TextCodec.decode(byteArrayOf(), 112),
            BannerOptions(true),
            this
        )

        binding14.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActionRunner.onBackClicked()
                if (requestTag.isNullOrEmpty()) {
                    fragmentManager?.popBackStack()
                } else {
                    dismiss()
                }
            }
        })

        // LiveData hands an existing value to a newly active observer straight away, so
        // popupWindow can be built inside observeFolders before the let below runs. If folders
        // have no value yet, this click shows nothing.
        binding14.folderSelector.setOnClickListener {

            observeFolders()

            popupWindow?.let {
                it.showAsDropDown(binding14.titleBar, 0, 0)
                val attributes = requireActivity().window.attributes
                // Dims the host window to 70% opacity while the popup is shown.
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes

                // The arrow turns to -180 degrees over 300 ms, and onPopupDismiss turns it back to
                // 0.
                ViewCompat.animate(binding14.arrowIcon).apply {
                    setDuration(300)
                    rotation(-180f)
                    start()
                }
            }
        }

        // newInstance puts only the request tag. For a fragment built that way, getInt returns 0
        // for the missing keys and getString returns the "" default.
        arguments?.let {
            pickMode = it.getInt(TextCodec.decode(byteArrayOf(), 71))
            maxSelection = it.getInt(StringCodec.decode(byteArrayOf(), 209))
            folderPath = it.getString(TextCodec.decode(byteArrayOf(), 217), "")
            folderName = it.getString(StringCodec.decode(byteArrayOf(), 1), "")
            requestTag = it.getString(StringCodec.decode(byteArrayOf(), 101), "")
        }

        // On a true result the images load; otherwise only a toast is shown and the grid stays
        // empty.
        PermissionRequester.requestPermissions(this, arrayOf<String>()) {
            if (it) {
                galleryViewModel.loadImages()
            } else {
                Toast.makeText(requireContext(), TextCodec.decode(byteArrayOf(), 112), Toast.LENGTH_SHORT).show()
            }
        }
        // 初始化适配器
        initAdapter()

        galleryViewModel.images.observe(viewLifecycleOwner, Observer<List<ImageItem>> {
            adapter?.oOoooOO0(it)
        })
    }

    /**
     * Registered through setOnDismissCallback in observeFolders, so it runs whenever the folder
     * popup closes.
     */
    override fun onPopupDismiss() {
        ViewCompat.animate(binding14.arrowIcon).apply {
            setDuration(300)
            rotation(0f)
            start()
        }
    }

    /**
     * The chosen folder's path goes to selectedFolder and its name to the title, then the popup
     * closes.
     */
    override fun onFolderClick(folder: ImageFolder) {
        AppLogger.logger().d(TextCodec.decode(byteArrayOf(), 108) + folder.name)
        galleryViewModel.selectedFolder.OOO0000(folder.path)
        binding14.textView.text = folder.name
        popupWindow?.dismiss()
    }

    /**
     * The grid has three columns. An item of type 2 spans all three; any other item takes one
     * cell. For example, a type 2 item followed by six others fills one full row and then two rows
     * of three.
     */
    private fun initAdapter() {
        adapter = GalleryAdapter(items, viewLifecycleOwner)

        // 使用GridLayoutManager支持多列布局
        val recyclerView = binding14.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 根据类型返回不同的跨度
                    return if (adapter?.getItemOrNull(position)?.type == 2) 3 else 1
                }
            }
        }

        // 设置间距
        val spacing = requireContext().dpToPx(8)// 8dp
        spacingDecoration = GridSpacingItemDecoration(spacing, true)
        // spacingDecoration was assigned on the previous line, so !! cannot throw here.
        binding14.recyclerView.addItemDecoration(spacingDecoration!!)
        binding14.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 95) + position)
                AppLogger.logger().d(StringCodec.decode(byteArrayOf(), 136) + Environment.getExternalStorageDirectory().absolutePath)

                ActionRunner.onItemClicked()

                // The position indexes the latest value of galleryViewModel.images, not the
                // adapter's list, so both must match. !! throws if no list has been emitted yet,
                // and a null path becomes "".
                val imagePath: String = galleryViewModel.images.value!![position].path ?: ""
                // Only GRANTED or LIMITED continue; every other status ends the click with no
                // feedback.
                PermissionUtils.request(
                    StringCodec.decode(byteArrayOf(), 30),
                    childFragmentManager,
                    callback = object : ResultCallback<Resource<PermissionResult>> {
                        override fun accept(result: Resource<PermissionResult>) {
                            when (result.status) {
                                PermissionStatus.GRANTED, PermissionStatus.LIMITED -> {
                                    // Without a request tag the screen runs on its own: open the next route and close it
                                    if (requestTag.isNullOrEmpty()) {
                                        val activity = requireActivity()
                                        // Skips navigation when the activity is already closing.
                                        if (!activity.isFinishing) {
                                            ARouter.getInstance().build(TextCodec.decode(byteArrayOf(), 141))
                                                .withInt(TextCodec.decode(byteArrayOf(), 107), pickMode)
                                                .withInt(StringCodec.decode(byteArrayOf(), 87), maxSelection)
                                                .withString(TextCodec.decode(byteArrayOf(), 80), folderPath)
                                                .withString(TextCodec.decode(byteArrayOf(), 104), folderName)
                                                .withString(TextCodec.decode(byteArrayOf(), 2), imagePath)
                                                .navigation()
                                            // The activity is finished after navigating, so going
                                            // back does not return to this screen.
                                            requireActivity().finish()
                                        }
                                    } else {
                                        // dismissAllowingStateLoss tolerates the callback arriving
                                        // after the host has saved its state.
                                        backgroundViewModel.selectedImagePath.OOO0000(imagePath)
                                        dismissAllowingStateLoss()
                                    }
                                }
                                else -> {}
                            }
                        }
                    })
            }
        })
    }

    /**
     * Each emission builds a new popup from the latest folder list. The fragment is wired in as
     * both the folder click listener and the dismiss callback.
     */
    private fun observeFolders() {
        galleryViewModel.folders.observe(viewLifecycleOwner, Observer<List<ImageFolder>> { list ->
            popupWindow = FolderPopupWindow(requireActivity(), list)
            popupWindow?.let {
                it.animationStyle = R.style.imageFolderAnimator
                it.folderAdapter.setOnFolderClickListener(this)
                it.setOnDismissCallback(this)
            }
        })
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized; its result is discarded.
         */
        init {
            TextCodec.decode(byteArrayOf(), 244)
        }

        /**
         * Only the request tag is supplied, so a fragment built here runs in hosted mode whenever
         * the tag is non-empty.
         */
        fun newInstance(requestTag: String): BackgroundGalleryFragment {
            val bundle = Bundle()
            bundle.putString(TextCodec.decode(byteArrayOf(), 86), requestTag)
            val fragment = BackgroundGalleryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
