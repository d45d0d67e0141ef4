/*
 * Singleton state posted when a launched block starts.
 */
package app.mvvm.base

object Loading : ViewState()
