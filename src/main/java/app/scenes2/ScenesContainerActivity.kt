package app.scenes2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentLogger
import app.feed.model2.TaskSnapshot
import app.model5.Receiver
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.ui.news.landing.NewsLandingFragment

/**
 * A guide step's scene page: the step's animation page (its callback says when its steps start and
 * finish), then its landing page.
 */
class ScenesContainerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SCENE = "scene"

        fun startActivity(context: Context, snapshot: TaskSnapshot) {
            val intent = Intent(context, ScenesContainerActivity::class.java)
            intent.putExtra(EXTRA_SCENE, snapshot)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        val viewModel = ViewModelProvider(this, ToolsFragmentFactory()).get(ScenesViewModel::class.java)
        viewModel.setScene(intent.getParcelableExtra(EXTRA_SCENE))
        if (savedInstanceState != null) return
        val landing = Receiver<Boolean> { running ->
            if (running == false) {
                FragmentLogger.showFragment(supportFragmentManager, NewsLandingFragment.newInstance(Receiver { }), container.id)
            }
        }
        viewModel.requireSceneItem().showWithCallback(this, container, landing)
    }
}
