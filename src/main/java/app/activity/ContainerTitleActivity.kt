/*
 * Hosts container content in a data-bound layout whose frame view supplies the container id. The
 * activity makes its window fullscreen, sends the header toolbar's navigation click to back
 * handling, and copies every title set on the activity onto that toolbar.
 */
package app.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.mapper3.LayoutIds
import app.ui.binding2.FrameContainerBinding
import app.crash.report.WindowHelper
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    lateinit var binding: FrameContainerBinding

    /**
     * Reads the lateinit binding, so this throws if it is called before onBeforeInit has set the
     * content view.
     */
    override fun getContainerId(): Int = binding.flContainer.id

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.open_activity_container_title)

        WindowHelper.makeFullscreen(window)

        binding.adProvider.headerToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.adProvider.headerToolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.adProvider.headerToolbar.setTitle(titleId)
    }
}
