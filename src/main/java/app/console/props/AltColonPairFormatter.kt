package app.console.props

import ad.config.model.RemoteConfig

/**
 *  AltColonPairFormatter：将配置项格式化为 `key:value` 字符串。
 */
internal val AltColonPairFormatter: (RemoteConfig.ConfigItem) -> CharSequence = { pair ->
    val key = pair.key
    val value = pair.value
    "$key:$value"
}
