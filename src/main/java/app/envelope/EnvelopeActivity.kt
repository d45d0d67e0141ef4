/*
 * Shows the scene held by a TaskSnapshot and then an ad, as two steps awaited in turn on one
 * StepRunner. startActivity puts the snapshot into the Intent as an extra, and initFromBundle
 * reads it back and gives it to the view model. It then sets a start action and a timeout on the
 * runner, registers the scene step before the ad step, and only after that launches the runner on
 * the main dispatcher.
 */
package app.envelope

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding4.LayoutIds
import app.ui.databinding3.FrameContainerBinding
import app.feed.model2.TaskSnapshot
import app.log.core.LogUtils
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.crash.report.WindowHelper
import app.ui.base2.BaseViewModelFragment
import app.base.helper.StepRunner
import app.framework.core.kit.base.activity.step.addStep as awaitStep
import com.guard.strings.codec.impl.StringDecoder
import com.guard.strings.codec.impl.StringDecoder2
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class EnvelopeActivity : BaseViewModelFragment<FrameContainerBinding, ScenesViewModel>() {

    companion object {
        init {
            // results are not used
            StringDecoder.decode(byteArrayOf(), 225)
            StringDecoder.decode(byteArrayOf(), 10)
        }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, for example
         * an application context, so the flag is added only in that case.
         */
        fun startActivity(context: Context, timeRange: TaskSnapshot) {
            val intent = Intent(context, EnvelopeActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 61), timeRange)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {

        WindowHelper.makeFullscreen(window)

    }

    override fun createViewModel(): ScenesViewModel {
        // The ToolsFragmentFactory builds the ScenesViewModel, and it is scoped to this owner
        // through ViewModelProvider.
        return ViewModelProvider(this, ToolsFragmentFactory()).get(ScenesViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.scenes_activity_envelope_test
    }

    override fun initFromBundle(bundle: Bundle?) {
        val intent = intent
        // If the extra is missing, the item is null and setScene receives that null unchanged,
        // while the first step later reads the scene through requireSceneItem.
        val item = intent.getParcelableExtra<TaskSnapshot>(StringDecoder.decode(byteArrayOf(), 30))
        viewModel.setScene(item)

        // Adding Dispatchers.Main to the scope makes runner.run, and the step blocks it drives,
        // start on the main thread, where the views are touched.
        val scope = getScope() + Dispatchers.Main
        val runner = StepRunner.create()
        // When the runner starts, it logs and posts true to the loading flag.
        runner.onStart {
            LogUtils.log(
                StringDecoder2.decode(byteArrayOf(), 32),
                StringDecoder2.decode(byteArrayOf(), 122)
            )
            viewModel.loading.post(true)
        }
        runner.applyTimeout(runner.defaultTimeout())

        // each step suspends until its callback delivers the result
        awaitStep(this, runner) { continuation ->
            LogUtils.log(
                StringDecoder.decode(byteArrayOf(), 177),
                StringDecoder.decode(byteArrayOf(), 65)
            )
            // saveName runs as soon as showWithCallback returns, without waiting for its callback
            // or the result.
            viewModel.requireSceneItem().showWithCallback(this@EnvelopeActivity, binding.container) { result ->
                LogUtils.log(
                    StringDecoder.decode(byteArrayOf(), 78),
                    StringDecoder2.decode(byteArrayOf(), 41) + result
                )
                continuation.resume(result)
            }
            viewModel.requireSceneItem().saveName()
        }

        awaitStep(this, runner) { continuation ->
            LogUtils.log(
                StringDecoder2.decode(byteArrayOf(), 175),
                StringDecoder2.decode(byteArrayOf(), 64)
            )
            viewModel.showAd(this@EnvelopeActivity) { result ->
                LogUtils.log(
                    StringDecoder2.decode(byteArrayOf(), 201),
                    StringDecoder.decode(byteArrayOf(), 14) + result
                )
                continuation.resume(result)
            }
        }

        // The runner is launched only once both steps are registered.
        scope.launch {
            runner.run()
        }

    }
}
