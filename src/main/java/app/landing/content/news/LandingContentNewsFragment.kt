/*
 * Fills a news container with a child fragment and records a page view for the current scene. When
 * data loads, the router is asked for a fragment, which is swapped into the container. A map
 * holding the scene item's tag is then built and broadcast as an event.
 */
package app.landing.content.news

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.nav.route.RouterImpl
import app.files.theme.FragmentHelper
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.ui.databinding3.FrameBinding
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.databinding.internal.layout.ListenerBroadcaster

class LandingContentNewsFragment : VmFragment<FrameBinding, ScenesViewModel>() {
 override fun getLayoutId(): Int=LayoutIds.scenes_fragment_landing_content_news
 /**
  * Scoping the view model to requireActivity() shares one ScenesViewModel with other fragments of
  * the same activity.
  */
 override fun createViewModel(): ScenesViewModel = ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(ScenesViewModel::class.java)
 override fun loadData() = loadNewsFragment()
 override fun initData() = Unit

    fun loadNewsFragment() {
        // If createRequest returns null, the let block is skipped, so nothing is replaced and no
        // page view is broadcast.
        RouterImpl.getInstance().createRequest(0, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 143))
            ?.let {
                FragmentHelper.replaceFragment(childFragmentManager, it, ViewIds.landing_content_news, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 31));trackPageView();

            }
    }
    /**
     * The map has three entries, and only the middle value, the scene item's tag, varies between
     * calls.
     */
    fun trackPageView() { with(viewModel.requireSceneItem().info) { hashMapOf(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 236) to oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 252), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 44) to tag, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 62) to oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 173)).also { ListenerBroadcaster.broadcastEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 74), it) } } }

    override fun onDestroyView() = super.onDestroyView()

}
