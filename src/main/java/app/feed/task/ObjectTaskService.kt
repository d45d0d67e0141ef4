/*
 * Declares an ARouter provider whose doThings acts on one argument of any type.
 */
package app.feed.task

import com.alibaba.android.arouter.facade.template.IProvider

interface ObjectTaskService : IProvider {
    fun doThings(data: Any)
}
