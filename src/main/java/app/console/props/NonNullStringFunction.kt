package app.console.props

/**
 *  NonNullStringFunction：原样返回传入字符串的转换函数。
 */
internal val NonNullStringFunction: (String) -> CharSequence = { s -> s }
