/*
 * Declares an ARouter provider with a single argument-free doThings action.
 */
package app.feed.task

import com.alibaba.android.arouter.facade.template.IProvider

interface TaskService : IProvider {
    fun doThings()
}
