package preview.config

/** Told of a JSON error: where it happened, and the exception. */
interface ErrorListener {
    fun onError(context: String?, throwable: Exception?)
}
