/*
 * Shows a horizontal pager of background cards, starting at a chosen card, and opens a detail
 * screen for the card the user picks. initViews reads the group id, start index and item list from
 * the fragment arguments, fills a DiffListAdapter with them, and sets up ViewPager2 so the
 * neighbouring cards peek in at the sides. A page-change callback keeps selectedIndex and the
 * title in step with the visible page, and shows or hides the use controls depending on the item
 * type. The use button requests permissions first and then calls navigateToDetail, which reads the
 * selectedIndex and items that the callback keeps current.
 */
package app.background.model.show

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.actions.runner.ActionRunner
import app.changebg.binding.ChangeBgFragmentModelShowBinding
import app.changebg.vm.BackgroundViewModelOwner
import app.gallery.model.CardItem
import app.gallery.ui.adapter.ChangeBgAdapter
import app.gallery.ui.adapter.Size2
import app.image.PermissionRequester
import app.image.ResourceLoader
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.rx.recycler.DiffListAdapter
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.ui.util.DensityUtils
import app.util.strings.StringDecoder
import app.util.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent

@Route(path = "/change/background/model/show")
class BackgroundShowFragment : ViewBindingFragment<ChangeBgFragmentModelShowBinding>() {
    
    /**
     * Created on first access and scoped to this fragment; getViewModel hands the same instance to
     * the base class.
     */
    private val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(BackgroundViewModelOwner::class.java)
    }
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChangeBgFragmentModelShowBinding = ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = backgroundViewModel

    /**
     * Starts as the index passed in the arguments; after that, onPageSelected updates it so it
     * always points at the visible page.
     */
    private var selectedIndex = 0
    private var groupId = 0
    private val pagerAdapter = DiffListAdapter()
    /**
     * Mixed list: the pager callback tells CardItem and Size2 entries apart by type.
     */
    private var items: List<Any> = emptyList()

    override fun initViews() {
        // Runs the shared back action and then finishes the host activity, not just this fragment.
        binding.backButton.setOnClickListener {ActionRunner.onBackClick();
            requireActivity().finish()
        }

        // With no arguments, groupId and selectedIndex stay 0 and items stays empty.
        arguments?.let { bundle ->
            groupId = bundle.getInt(StringDecoder.decode(byteArrayOf(), 6))
            selectedIndex = bundle.getInt(TextDecoder.decode(byteArrayOf(), 141))
            items = @Suppress("DEPRECATION")
            // The !! throws if the bundle has no list under this key.
            bundle.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 58))!!
        }
        
        ResourceLoader.loadResource().log(TextDecoder.decode(byteArrayOf(), 79) + items.size)
        ResourceLoader.loadResource().log(TextDecoder.decode(byteArrayOf(), 43) + selectedIndex)
        ResourceLoader.loadResource().log(TextDecoder.decode(byteArrayOf(), 53) + groupId)
        
        // Needs selectedIndex to be within items and that entry to be a CardItem, or this cast or
        // index throws.
        binding.titleText.text = (items[selectedIndex] as CardItem).imageText
        
        pagerAdapter.register(CardItem::class, ChangeBgAdapter())
        
        pagerAdapter.submitItems(items)
        
        binding.imagePager.adapter = pagerAdapter
        // Keeps one page on each side laid out, so the neighbours that peek in through the padding
        // are already drawn.
        binding.imagePager.offscreenPageLimit = 1
        
        // Let the neighbouring pages show at the sides
        val recyclerView = binding.imagePager.getChildAt(0) as RecyclerView
        // With 40dp of padding on each side, each page is the pager width minus 80dp. For example,
        // a 360dp-wide pager gives 280dp pages.
        recyclerView.setPadding(DensityUtils.dpToPx(40), 0, DensityUtils.dpToPx(40), 0)
        recyclerView.clipToPadding = false
        
        val compositePageTransformer = CompositePageTransformer()
        // Puts a 14dp gap between adjacent pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(DensityUtils.dpToPx(14)))
        
        binding.imagePager.setPageTransformer(compositePageTransformer)
        
        // Deferred until after layout, so the jump to selectedIndex happens once the pager has its
        // pages. The callback is registered after the jump, so the initial jump does not reach
        // onPageSelected.
        binding.imagePager.post {
            binding.imagePager.setCurrentItem(selectedIndex, false)
            // Applies the transformer to the pages already on screen at the start position.
            binding.imagePager.requestTransform()
            binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ResourceLoader.loadResource().log(StringDecoder.decode(byteArrayOf(), 248) + position)
                    
                    selectedIndex = position
                    // A CardItem page updates the title and shows the use controls. A Size2 page
                    // hides them but keeps the previous title. Any other type leaves everything as
                    // it was.
                    if (items[position] is CardItem) {
                        
                        binding.titleText.text = (items[position] as CardItem).imageText
                        binding.tipsText.visibility = View.VISIBLE
                        binding.nowUseButton.visibility = View.VISIBLE
                        binding.fingerAnimation.visibility = View.VISIBLE
                    } else if (items[position] is Size2) {
                        ResourceLoader.loadResource().log(TextDecoder.decode(byteArrayOf(), 117) + position)
                        binding.tipsText.visibility = View.INVISIBLE
                        binding.nowUseButton.visibility = View.INVISIBLE
                        binding.fingerAnimation.visibility = View.INVISIBLE
                    }
                }
                
            })
        }
        

        binding.nowUseButton.setOnClickListener {ActionRunner.onUseClick();
            // 首先检查并请求所需权限
            val requiredPermissions = arrayOf<String>()
            
            PermissionRequester.requestPermissions(
                this,
                requiredPermissions
            ) { allGranted ->
                if (allGranted) {
                    // 权限已获取，继续执行navigateToDetail
                    navigateToDetail()
                } else {
                    // 权限被拒绝，显示提示信息
                    val toast = Toast.makeText(AppContextHolder.AppContextProvider.getAppContext(), StringDecoder.decode(byteArrayOf(), 63), Toast.LENGTH_SHORT)
                    toast.show()
                    
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 213))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sends the current card's group id, index, image URL and text to the routed destination. The
     * use button is only visible on CardItem pages, so the casts match what the user sees.
     */
    private fun navigateToDetail() {
        val detailFragment = ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 195))
            .withInt(TextDecoder.decode(byteArrayOf(), 63), groupId)
            .withInt(StringDecoder.decode(byteArrayOf(), 232), selectedIndex)
            .withString(StringDecoder.decode(byteArrayOf(), 141), (items[selectedIndex] as CardItem).imageUrl)
            .withString(TextDecoder.decode(byteArrayOf(), 53), (items[selectedIndex] as CardItem).imageText)
            .navigation()
        
        (detailFragment as? Fragment)?.let {
            // The navigation result is used only if it is a Fragment. It replaces the activity's
            // content view and goes on the back stack, so Back returns to this pager.
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setTransition(4099)
            transaction.addToBackStack(null)
            transaction.replace(android.R.id.content, it, it.javaClass.simpleName)
            transaction.commit()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
