package app.scene.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.feed.model2.ItemGroup
import app.feed.model2.TaskSnapshot
import app.model5.Receiver
import app.onboarding.flow.GestureStateHolder
import app.onboarding.flow.GuideStep
import app.ui.base2.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import common.event.EventChannel
import kotlinx.coroutines.launch

/**
 * The scene pages' shared view model: the scene that the page was opened with, its guide step, the
 * steps of its animation page and the task list shown on the scene's page.
 */
class ScenesViewModel : BaseViewModel() {
    val taskQueue = MutableLiveData<ItemGroup>()

    /** Set once the scene page starts its steps. */
    val loading = EventChannel<Boolean>()

    /** The scene that the page was opened with. */
    lateinit var sceneInfo: TaskSnapshot

    private val tips = MutableLiveData<Boolean>()

    private var frameListener: ((Int, Int, Boolean) -> Unit)? = null

    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null

    private var firstStepDone = false

    fun setScene(scene: TaskSnapshot?) {
        sceneInfo = scene ?: throw IllegalArgumentException("no scene")
    }

    /** The scene page's ad after its animation: a plain stand-in, no ad is ever ready (answers false). */
    fun showAd(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        callback(false)
    }

    /** The guide step of the scene's type. */
    fun requireSceneItem(): GuideStep = GestureStateHolder.getInstance().getSteps().getValue(sceneInfo.type)

    /** Whether the tips under the animation show: from the first step until the tasks are done. */
    fun tipsVisible(): LiveData<Boolean> = tips

    /** The scene's task list, if its step has one. */
    fun pendingTask(): ItemGroup? = requireSceneItem().getOverlay()

    /** Called on each frame of the first step's animation with the total and current frame. */
    fun setFrameListener(listener: (totalFrame: Int, currentFrame: Int, isStart: Boolean) -> Unit) {
        frameListener = listener
    }

    /** Plays the first animation; [setFrameListener]'s listener sees its frames (an empty animation ends at once). */
    fun playFirstStep(view: LottieAnimationView, callback: Receiver<Boolean>) {
        firstStepDone = false
        tips.value = true
        if (view.composition == null) {
            finishFirstStep(view, callback)
            return
        }
        val listener = ValueAnimator.AnimatorUpdateListener {
            frameListener?.invoke(view.maxFrame.toInt(), view.frame, view.frame <= view.minFrame.toInt())
        }
        updateListener = listener
        view.addAnimatorUpdateListener(listener)
        view.playAnimation()
    }

    /** Ends the first step (once): stops following its frames and reports it done. */
    fun finishFirstStep(view: LottieAnimationView, callback: Receiver<Boolean>) {
        if (firstStepDone) return
        firstStepDone = true
        updateListener?.let { view.removeUpdateListener(it) }
        updateListener = null
        callback.accept(true)
    }

    /** Plays the second animation and reports the step done when it ends. */
    fun playSecondStep(view: LottieAnimationView, callback: Receiver<Boolean>) {
        playToEnd(view, callback)
    }

    /** Runs the scene's tasks in turn (state 2 running, 3 done), then plays the last animation. */
    fun playThirdStep(view: LottieAnimationView, callback: Receiver<Boolean>) {
        val group = pendingTask()
        if (group == null) {
            tips.value = false
            playToEnd(view, callback)
            return
        }
        taskQueue.value = group
        viewModelScope.launch {
            var allDone = true
            group.items.orEmpty().forEach { item ->
                if (item == null) return@forEach
                item.state = 2
                taskQueue.value = group
                allDone = runCatching { item.action() }.getOrDefault(false) && allDone
                item.state = 3
                taskQueue.value = group
            }
            tips.value = false
            callback.accept(allDone)
        }
    }

    private fun playToEnd(view: LottieAnimationView, callback: Receiver<Boolean>) {
        if (view.composition == null) {
            callback.accept(true)
            return
        }
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                callback.accept(true)
            }
        })
        view.playAnimation()
    }
}
