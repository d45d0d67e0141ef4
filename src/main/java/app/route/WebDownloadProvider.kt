/*
 * Routing-provider contract that starts a download for a URL and reports its status as UrlStatus
 * code and URL pairs, wrapped in o0oOoOo_2.
 */
package app.route

import com.alibaba.android.arouter.facade.template.IProvider
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2

interface WebDownloadProvider : IProvider {
    fun download(url: String)

    fun getStatusByUrl(url: String): o0oOoOo_2<UrlStatus>

    data class UrlStatus(val code: Int, val url: String)

}
