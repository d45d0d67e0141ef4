package network.api.client.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The last call adapter of ApiClientFactory's Retrofit: a service method that returns
 * Call<T> gets the call as it stands, one that returns Deferred<T> gets the call started and its
 * body (or its failure, an HttpException for a non-2xx answer) when it ends; cancelling the
 * Deferred cancels the call. Other types are left to the adapters before it.
 */
class CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Call::class.java && rawType != Deferred::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (rawType == Deferred::class.java) return DeferredAdapter(responseType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = call
        }
    }

    private class DeferredAdapter(private val responseType: Type) : CallAdapter<Any, Deferred<Any?>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Any>): Deferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) deferred.complete(response.body())
                    else deferred.completeExceptionally(HttpException(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        fun create(): CallAdapterFactory = CallAdapterFactory()
    }
}
