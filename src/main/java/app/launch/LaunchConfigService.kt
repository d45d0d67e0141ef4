package app.launch

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The provider of route /kls/kl (ARouter$$Group$$kls); no file of the first commit calls more of it than IProvider's init. */
class LaunchConfigService : IProvider {
    override fun init(context: Context) {}
}
