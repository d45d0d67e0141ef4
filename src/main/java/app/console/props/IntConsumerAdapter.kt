package app.console.props

/**
 * IntConsumerAdapter：接收 int 值但不做任何处理的空函数。
 */
internal val IntConsumerAdapter: (Int) -> Unit = { int ->
    Unit
}
