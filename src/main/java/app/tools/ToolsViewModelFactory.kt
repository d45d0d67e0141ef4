/*
 * Supplies a ToolsViewModel backed by a new DefaultToolRepository, refusing any requested class
 * that a ToolsViewModel cannot be returned as.
 */
package app.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.strings.StringDecoder
import app.home.toolbox.DefaultToolRepository

/**
 * 工具箱 ViewModel Factory
 */
class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (!c.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 51))
        }
        // This runs only when the provider has no stored ToolsViewModel for the owner. Later
        // requests reuse that instance and its repository.
        return ToolsViewModel(DefaultToolRepository()) as T
    }
}
