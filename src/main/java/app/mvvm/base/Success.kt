/*
 * Singleton state posted when a launched block finishes without throwing.
 */
package app.mvvm.base

object Success : ViewState()
