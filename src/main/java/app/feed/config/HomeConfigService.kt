/*
 * Declares an ARouter provider that switches a simple feed style, returns an optional
 * NativeAdFloatView, and holds a clear-task flag and an activity limit.
 */
package app.feed.config

import app.module.home.feed.NativeAdFloatView
import com.alibaba.android.arouter.facade.template.IProvider

interface HomeConfigService : IProvider {
    fun useSimpleFeedStyle(force: Boolean)
    fun getLockReceiverWatcher(): NativeAdFloatView?
    fun setClearTaskAfterSenseFinished(clear: Boolean)
    fun setHomeStyleAliveActivityLimit(limit: Int)
    /**
     * Reads back the flag passed to setClearTaskAfterSenseFinished.
     */
    fun getClearTaskAfterSenseFinished(): Boolean
}
