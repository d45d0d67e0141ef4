/*
 * Defines an ARouter news provider: initSdk takes app, channel and device identifiers with a debug
 * flag, and getNews returns a NewsLoader.
 */
package app.news.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment

interface NewsSdkService : IProvider {
    fun getNews(name: String, type: String, category: String, source: String, key: String, extra: String): NewsLoader
    fun initSdk(context: Context, appId: String, channel: String, deviceId: String, debug: Boolean)
    fun wrapInsetCompatFragment(fragment: Fragment): Fragment
}
