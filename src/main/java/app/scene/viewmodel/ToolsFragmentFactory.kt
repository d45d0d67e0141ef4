/*
 * Supplies ScenesViewModel instances to a ViewModelProvider, refusing any requested class that a
 * ScenesViewModel cannot be returned as.
 */
package app.scene.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.strings.StringDecoder

class ToolsFragmentFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // The check passes when the requested class is ScenesViewModel or one of its supertypes,
        // such as ViewModel. It throws for any subclass or unrelated type.
        if (!c.isAssignableFrom(ScenesViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 26))
        }
        return ScenesViewModel() as T
    }
}
