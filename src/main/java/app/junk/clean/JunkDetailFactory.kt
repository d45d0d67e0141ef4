/*
 * Builds JunkCleaner view models for ViewModelProvider and throws IllegalArgumentException for any
 * other requested class.
 */
package app.junk.clean

import core.lifecycle.CameraViewModel
import core.lifecycle.ViewModelProvider

class JunkDetailFactory : ViewModelProvider.Factory {
    override fun <T : CameraViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of JunkCleaner.
        if (modelClass.isAssignableFrom(JunkCleaner::class.java)) {
            return JunkCleaner() as T
        }
        throw IllegalArgumentException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 202))
    }
}
