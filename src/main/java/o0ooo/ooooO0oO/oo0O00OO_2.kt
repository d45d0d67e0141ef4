package o0ooo.ooooO0oO

import androidx.lifecycle.ViewModel
import java.io.Closeable

/** ViewModel's closeables under the names that this app's code uses. */
object oo0O00OO_2 {
    /** addCloseable: [closeable] is closed when [viewModel] is cleared. */
    @JvmStatic
    fun o0oOOOoo(viewModel: ViewModel, closeable: Closeable) = viewModel.addCloseable(closeable)
}
