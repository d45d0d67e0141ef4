/*
 * Tracks the app's activities by registering one lifecycle listener with the Application. It keeps
 * lists of created and resumed activities and forwards every lifecycle event to the callbacks in
 * lifecycleCallbacks. Nothing is tracked until register is called; until then both lists stay
 * empty and isForeground is false. Each handler logs, updates the tracker's own lists and only
 * then forwards, so forwarded callbacks already see the updated state. The companion object
 * creates the single tracker lazily.
 */
package app.autosize

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.base.autosize.log.core.log
import app.files.theme.KeyProvider
import app.security.strings.codec.impl.StringCipher
import app.security.strings.codec.impl.StringDecoder
import shared.state.EventChannel

class ActivityTracker private constructor() {
  /**
   * Listeners added here get each event after the tracker's own bookkeeping; the list is exposed
   * mutable and is iterated on every event.
   */
  val lifecycleCallbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList()
  private val createdActivities = ArrayList<Activity>()
  /**
   * Holds activities between onActivityResumed and onActivityPaused; isForeground is true whenever
   * it is non-empty.
   */
  private val resumedActivities = ArrayList<Activity>()

  /**
   * 应用是否在前台
   */
  val isForeground: Boolean
    get() = resumedActivities.size > 0

  /**
   * 应用是否在前台的状态，在 Activity 暂停时更新
   */
  private val foregroundState = EventChannel<Boolean>(false)

  fun register(application: Application) {
    // Each call registers a new ActivityCallbacks instance that shares the same lists, so calling
    // register twice adds each activity twice, and each remove drops only one entry.
    application.registerActivityLifecycleCallbacks(ActivityCallbacks())
  }

  fun finishOthers(aliveActivity: Activity) {
    // Uses equality to skip aliveActivity and calls finish on every other activity still in
    // createdActivities.
    for (activity in createdActivities) if (aliveActivity != activity) activity.finish()
  }

  inner class ActivityCallbacks : ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
      KeyProvider.logger.log(StringCipher.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 204) + activity)
      createdActivities.add(activity)
      for (callback in lifecycleCallbacks) callback.onActivityCreated(activity, bundle)
    }

    override fun onActivityStarted(activity: Activity) {
      KeyProvider.logger.log(StringDecoder.decode(byteArrayOf(), 135), StringCipher.decode(byteArrayOf(), 41) + activity)
      for (callback in lifecycleCallbacks) callback.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
      KeyProvider.logger.log(StringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 183) + activity)
      resumedActivities.add(activity)
      for (callback in lifecycleCallbacks) callback.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
      KeyProvider.logger.log(StringDecoder.decode(byteArrayOf(), 54), StringCipher.decode(byteArrayOf(), 227) + activity)
      // Removed before foregroundState is updated, so pausing the last resumed activity passes
      // false.
      resumedActivities.remove(activity)
      foregroundState(isForeground)
      for (callback in lifecycleCallbacks) callback.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
      KeyProvider.logger.log(StringDecoder.decode(byteArrayOf(), 90), StringCipher.decode(byteArrayOf(), 42) + activity)
      for (callback in lifecycleCallbacks) callback.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
      KeyProvider.logger.log(StringCipher.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 108) + activity)
      for (callback in lifecycleCallbacks) callback.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
      KeyProvider.logger.log(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 137) + activity)
      // Removal keeps destroyed activities out of later finishOthers loops.
      createdActivities.remove(activity)
      for (callback in lifecycleCallbacks) callback.onActivityDestroyed(activity)
    }
  }

  companion object {

    val instance: ActivityTracker
      get() = lazyInstance.value

    fun getSharedInstance(): ActivityTracker = instance

    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still creates one tracker.
     */
    private val lazyInstance = lazy { ActivityTracker() }

    // 类加载时调用一次字符串解码
    init {
      StringCipher.decode(byteArrayOf(), 81)
    }
  }
}
