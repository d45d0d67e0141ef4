/*
 * Singleton callback that takes a page index and passes it to selectIndex.
 */
package app.gallery.ui

object PageSelectLambda: (Int) -> Unit {
    override fun invoke(index: Int) {
        selectIndex(index)
    }

    // 接收页码，不做任何处理
    fun selectIndex(index: Int) {

    }
}
