/*
 * Failure state that carries the exception message, which may be null.
 */
package app.mvvm.base

class ErrorState(val message: String?) : ViewState()
