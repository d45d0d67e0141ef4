package app.console.props

/**
 *  IntSinkFunction：接收 int 值但不做任何处理的空函数。
 */
internal val IntSinkFunction: (Int) -> Unit = { int ->

    Unit
}
