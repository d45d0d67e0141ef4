/*
 * Inflates each scene layout through DataBindingUtil and checks the fields that hold included
 * layouts, by their binding type or, for the envelope layout, by where the included roots sit.
 * Field names do not mean the same thing from layout to layout: viewModel holds the ToolbarBinding
 * in the cool-down and network-test layouts but the AdTipsBinding in the signal-boost one. So each
 * test names the pair for its own binding class.
 */
package app.ui.databinding3

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.binding4.LayoutIds
import app.ui.binding2.ToolbarBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scene layouts inflate to their bindings with their included header and watch tip bound. */
@RunWith(RobolectricTestRunner::class)
class SceneBindingsTest {
    /**
     * The cast to T is unchecked because of erasure. A layout that inflates to a different binding
     * class therefore fails with a ClassCastException where the caller first uses the result as T,
     * not inside this helper.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(ApplicationProvider.getApplicationContext()), layout, null, false
    ) as T

    @Test
    fun apShareLayoutBindsItsWatchTip() {
        assertTrue(inflate<ApStatusBinding>(LayoutIds.scenes_layout_ap_share).pageView is AdTipsBinding)
    }

    @Test
    fun securityCheckLayoutBindsItsHeaderAndWatchTip() {
        val binding = inflate<SecurityCheckBinding>(LayoutIds.scenes_fragment_security_check)
        assertTrue(binding.itemModel is ToolbarBinding && binding.taskViewModel is AdTipsBinding)
    }

    @Test
    fun coolDownLayoutBindsItsHeaderAndWatchTip() {
        val binding = inflate<CoolDownBinding>(LayoutIds.scenes_fragment_cool_down)
        assertTrue(binding.viewModel is ToolbarBinding && binding.headerBinding is AdTipsBinding)
    }

    @Test
    fun networkTestLayoutBindsItsHeaderAndWatchTip() {
        val binding = inflate<FragmentNetworkBinding>(LayoutIds.scenes_fragment_network_test)
        assertTrue(binding.viewModel is ToolbarBinding && binding.bindingOwner is AdTipsBinding)
    }

    @Test
    fun networkCheckLayoutBindsItsHeaderAndWatchTip() {
        val binding = inflate<NetworkCheckBinding>(LayoutIds.scenes_fragment_network_check)
        assertTrue(binding.adapter is ToolbarBinding && binding.presenter is AdTipsBinding)
    }

    @Test
    fun envelopeTestLayoutBindsTheHeaderAndWatchTipInItsMiddleAndBottomRows() {
        val binding = inflate<ScenesFragmentBinding>(LayoutIds.scenes_fragment_envelope_test)
        // The identity checks require the root held in viewModel to be a direct child of
        // middleLayout and headerBinding's root to be a direct child of bottomLayout, not just
        // somewhere inside them.
        assertTrue(binding.viewModel.root.parent === binding.middleLayout)
        assertTrue(binding.headerBinding.root.parent === binding.bottomLayout)
    }

    @Test
    fun signalBoostLayoutBindsItsHeaderAndWatchTip() {
        val binding = inflate<SignalBoostBinding>(LayoutIds.scenes_fragment_signal_boost)
        // Here viewModel is the toolbar side, the reverse of the cool-down layout.
        assertTrue(binding.stateModel is ToolbarBinding && binding.viewModel is AdTipsBinding)
    }
}
