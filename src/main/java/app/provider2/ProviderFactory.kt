/*
 * Supplies AppProvider view models to ViewModelProvider and rejects other classes.
 */
package app.provider2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.StringDecoder2

class ProviderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // True for AppProvider or any of its supertypes, so the cast to T holds.
        if (c.isAssignableFrom(AppProvider::class.java)) {
            return AppProvider() as T
        }
        throw IllegalArgumentException(StringDecoder2.decode(byteArrayOf(), 179))
    }
}
