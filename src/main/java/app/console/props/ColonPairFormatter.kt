package app.console.props

import ad.config.model.RemoteConfig

/**
 *  ColonPairFormatter：将配置项格式化为 `key:value` 字符串。
 */
internal val ColonPairFormatter: (RemoteConfig.ConfigItem) -> CharSequence = { pair ->
    "${pair.key}:${pair.value}"
}
