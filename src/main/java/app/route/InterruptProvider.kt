/*
 * Routed service contract that builds a NotifyItem from a name and may throw
 * Resources.NotFoundException.
 */
package app.route

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface InterruptProvider : IProvider {

    /**
     * 创建告知条目
     */
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(name: String): NotifyItem
}
