/*
 * Builds view models by checking modelClass against a fixed list and calling the no-argument
 * constructor of the first branch that matches. An unlisted class throws IllegalArgumentException,
 * with the class name appended to the decoded message.
 */
package app.magnifier.viewmodel

import app.strings.StringDecoder
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0oOo0OO

class ViewModelFactory:o0oOo0OO.ooOOooo {
    override fun <T : ViewModel> o0oOOOoo(modelClass: Class<T>): T {
        // isAssignableFrom is true for the listed class or any of its supertypes, so asking for
        // ViewModel itself would match PageIndex first.
        return when {
            modelClass.isAssignableFrom(PageIndex::class.java) -> PageIndex() as T
            modelClass.isAssignableFrom(FlagState::class.java) -> FlagState() as T
            modelClass.isAssignableFrom(DefaultNetworkStats::class.java) -> DefaultNetworkStats() as T
            modelClass.isAssignableFrom(NetworkSpeedViewModel::class.java) -> NetworkSpeedViewModel() as T
            modelClass.isAssignableFrom(MagnifierStore::class.java) -> MagnifierStore() as T
            modelClass.isAssignableFrom(MagnifierStore::class.java) -> MagnifierStore() as T
            modelClass.isAssignableFrom(ProductStats::class.java) -> ProductStats() as T

            modelClass.isAssignableFrom(RecordViewModel::class.java) -> RecordViewModel() as T

            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 135)  + modelClass.name)
        }
    }
}
