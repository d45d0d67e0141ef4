/*
 * Shows a non-cancelable consent dialog, 80% of the screen wide, bound to a WelcomeViewModel
 * shared with the host activity. createBinding inflates the layout, stores it in binding and wires
 * the two buttons. onActivityCreated relies on that stored binding, since the lateinit field
 * throws if it is read unset. It then attaches and refreshes the view model and fills a
 * RecyclerView of ConsentItem rows through ItemAdapter and ItemViewHolder. Agreeing pushes -1,
 * records the current time and initializes Router; disagreeing broadcasts an event and pushes -2;
 * both then dismiss.
 */
package app.permission.setting

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.rx.recycler.BindingViewHolder
import app.lifecycle.rx.recycler.ContextListAdapter
import app.lifecycle.queue.ScreenUtil
import app.ui.fragment.host.CachedDialogFragment
import app.ui.binding2.AboutOptionBaseBinding
import app.ui.binding2.WelcomeBinding
import app.lifecycle.storage.SettingsStore
import plugin.host.Router
import app.databinding.internal.layout.ListenerBroadcaster
import app.databinding.internal.layout.TimeStore
import app.util.security.obfuscation.strings.StringDecoder
import app.util.security.obfuscation.strings.StringDecoder2
import kotlin.math.roundToInt

class ChoiceDialogFragment : CachedDialogFragment() {
  lateinit var binding: WelcomeBinding

  /**
   * Scoped to requireActivity(), so fragments of the same activity share one WelcomeViewModel; the
   * first access must come after the fragment is attached.
   */
  val viewModel: WelcomeViewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeViewModel::class.java]
  }

  override fun getDialogWidth(): Int {
    // For example, a 1080 px wide screen gives 864 px.
    return ScreenUtil.getScreenWidth().times(0.8f).roundToInt()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    ListenerBroadcaster.broadcastEvent(StringDecoder2.decode(byteArrayOf(), 248), 
    mapOf(StringDecoder.decode(byteArrayOf(), 169) to StringDecoder.decode(byteArrayOf(), 254)))
    this.binding.setModel(this.viewModel)

    this.viewModel.refresh()

    // Without LinkMovementMethod, links in text2 would show but not respond to taps.
    this.binding.text2.movementMethod = LinkMovementMethod.getInstance()

    val permissions = arrayOf<String>()
    val permissionItems = mutableListOf<ConsentItem>()
    for (permission in permissions) {
      permissionItems.add(PermissionItemFactory.create(permission))
    }
    this.binding.permissions.run {
      // Orientation 1 equals RecyclerView.VERTICAL, and items are not in reverse order.
      this.layoutManager = LinearLayoutManager(requireContext(), 1, false)
      this.adapter = ItemAdapter(requireContext(), permissionItems.toMutableList())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
    this.setCancelable(false)
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
    val binding = WelcomeBinding.inflate(inflater, container, false)
    this@ChoiceDialogFragment.binding = binding

    binding.agree.setOnClickListener {
      // The -1 here and the -2 on disagree let whatever reads pushValue tell the two choices
      // apart.
      pushValue(-1)
      val currentTimeMillis = System.currentTimeMillis()
      // One captured timestamp is written to both stores so they hold the same value.
      SettingsStore.getInstance().longSlot3 = currentTimeMillis
      TimeStore.saveLastTime(currentTimeMillis)
      Router.initialize()
      // Allowing state loss avoids an IllegalStateException if the host has already saved its
      // state.
      dismissAllowingStateLoss()
    }

    binding.disagree.setOnClickListener {
      ListenerBroadcaster.broadcastEvent(StringDecoder.decode(byteArrayOf(), 253), 
      mapOf(StringDecoder.decode(byteArrayOf(), 21) to StringDecoder2.decode(byteArrayOf(), 57)))
      pushValue(-2)
      dismissAllowingStateLoss()
    }

    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  class ItemAdapter(context: Context, items: MutableList<ConsentItem>) : ContextListAdapter(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      val binding = AboutOptionBaseBinding.inflate(this.inflater, parent, false)
      return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // A null item leaves the row unbound instead of crashing.
      val item = getItem(position) as ConsentItem?
      if (item != null) {
        (holder as ItemViewHolder).onItemClick(item, position)
      }
    }
  }

  class ItemViewHolder(binding: AboutOptionBaseBinding) : BindingViewHolder<ConsentItem, AboutOptionBaseBinding>(binding) {
    /**
     * Despite its name, this binds rather than handles clicks: executePendingBindings applies the
     * model at once, so a recycled row never shows the previous item.
     */
    override fun onItemClick(item: ConsentItem, position: Int) {
      this.binding.model = item
      this.binding.executePendingBindings()
    }
  }

  companion object Factory {
    fun newInstance(): ChoiceDialogFragment {
      val args = Bundle()
      val fragment = ChoiceDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
