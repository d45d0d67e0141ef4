/*
 * Builds DialogState view models for a ViewModelProvider; any class DialogState cannot be assigned
 * to is rejected with an exception.
 */
package app.plaque.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GateFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DialogState::class.java)) {
            return DialogState() as T
        }
        throw IllegalArgumentException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 244))
    }

}
