/*
 * Shows the "today's fortune" screen by placing a routed web fragment into this fragment's
 * web_layout container. CalendarModel is obtained through a ViewModelProvider scoped to the
 * activity. setupViews sets the activity title and then commits a fade replace transaction.
 */
package app.calendar.constellation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base2.VmFragment
import com.module.calendar.R
import com.module.calendar.databinding.FragmentConstallationBinding
import app.calendar.viewmodel.CalendarModel
import app.calendar.viewmodel.CalendarViewModelFactory
import app.route.RouteHelper
import kotlinx.coroutines.launch

/**
 *  <p>Description: 运势测算 </p>
 */
@Route(path = "/calendar/constellation/fragment")
class ConstellationFragment : VmFragment<FragmentConstallationBinding, CalendarModel>() {

    override fun createViewModel(): CalendarModel {
        val factory = CalendarViewModelFactory()
        // Scoping to requireActivity() means every fragment in the same activity gets this same
        // CalendarModel instance.
        return ViewModelProvider(requireActivity(),factory).get(CalendarModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_constallation
    }

    override fun setupViews() {
        requireActivity().setTitle("今日运势")
        // The transaction runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before the coroutine starts.
        lifecycleScope.launch {
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.web_layout,createWebFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }
        }
    }

    /**
     * Nothing is loaded here; the content comes from the embedded web page.
     */
    override fun initData() {
    }

    fun createWebFragment(): Fragment{
        // The route options carry the page address and its channel parameter, and createService
        // builds the fragment from them.
        val option = RouteHelper.RouteOptions(url = "https://fortune.example/shopsite?channel=YOUR_CHANNEL_ID")
        return RouteHelper.createService(requireContext(), option)
    }
}
