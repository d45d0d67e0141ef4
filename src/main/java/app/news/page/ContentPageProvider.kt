/*
 * Defines an ARouter provider that turns a context and ContentParams into a Fetcher.
 */
package app.news.page

import android.content.Context
import app.news.model.ContentParams
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context, params: ContentParams): Fetcher
}
