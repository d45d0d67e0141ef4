package app.changebg.ui2

import android.view.ViewGroup
import app.ads.dialog.AdDialogHelper
import app.ui.card.view.ViewFactory
import androidx.lifecycle.LifecycleOwner

/**
 * 通过 AdDialogHelper 在指定容器中加载内容
 */
object ItemDecorationInstaller {
    /**
     * 在指定的ViewGroup中加载内容
     *
     * @param group 父布局容器
     * @param placement 位置标识符
     * @param factory 视图工厂
     * @param owner 传递给 AdDialogHelper 的持有者
     */
    fun install(
        group: ViewGroup,
        placement: String,
        factory: ViewFactory,
        owner: LifecycleOwner
    ) {
        AdDialogHelper.instance.loadAd(
            placement,
            group,
            owner,
            factory
        ) { clickType ->
            clickType.ordinal
        }
    }
}
