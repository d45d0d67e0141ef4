/*
 * Models the state of a request as one of three subclasses, each setting exactly one of isSuccess,
 * isLoading and isError to true. Data may accompany any state, but only Failure requires a
 * message.
 */
package app.image.request.lifecycle

abstract class Resource<out T>(
    val data : T? = null,
    val message : String? = null
) {
    abstract val isSuccess :Boolean
    abstract val isLoading :Boolean
    abstract val isError  :Boolean

    class Success<out T> (data : T? = null): Resource<T>(data){
        override val isSuccess:Boolean = true
        override var isLoading= false
        override var isError  = false
    }

    class Loading<out T> (data : T ?= null):Resource<T>(data){
        override var isSuccess= false
        override val isLoading:Boolean = true
        override var isError  = false

    }

    /**
     * The message parameter is non-nullable, so every Failure carries a message.
     */
    class Failure<out T> (message :String, data: T?= null): Resource<T>(data, message){
        override var isSuccess= false
        override var isLoading= false
        override val isError  :Boolean = true
    }
}
