package app.console.props

import ad.config.model.RemoteConfig

/**
 * TertiaryColonPairFormatter：用于拼接 key:value 字符串的格式器。
 *
 * ### ✅ 主要职责
 * - 将远程配置项格式化为统一的冒号拼接字符串。
 *
 */
internal val TertiaryColonPairFormatter: (RemoteConfig.ConfigItem) -> CharSequence = { pair ->
    val key = pair.key
    val value = pair.value
    "$key:$value" }
