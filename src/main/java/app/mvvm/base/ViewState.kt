/*
 * Sealed base of the states a view model posts and BaseFragment renders.
 */
package app.mvvm.base

sealed class ViewState
