package app.news.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.viewmodel.o0ooo_2

interface NewsSdkService : IProvider {
    fun getNews(name: String, type: String, category: String, source: String, key: String, extra: String): NewsLoader
    fun initSdk(context: Context, appId: String, channel: String, deviceId: String, debug: Boolean)
    fun wrapInsetCompatFragment(fragment: o0ooo_2): o0ooo_2
}
