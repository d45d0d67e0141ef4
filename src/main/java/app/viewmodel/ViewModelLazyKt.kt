/*
 * Builds a ViewModelLazy for a Fragment2, whose ViewModel is created on first access from the
 * given store and factory.
 */
package app.viewmodel

import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0oOo0OO
import androidx.lifecycle.ViewModelStore

/**
 *返回懒加载:
 */
fun <VM : ViewModel> Fragment2.createViewModelLazy(
    viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> o0oOo0OO.ooOOooo)?
): Lazy<VM> {
    // Without a factory producer, the fragment's default factory is used, read only when the lazy
    // resolves.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
