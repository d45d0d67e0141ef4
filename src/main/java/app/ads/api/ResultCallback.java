/*
 * Receives a request's outcome: either the result, or an error code, a message and response data.
 */
package app.ads.api;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int errorCode, String message, T response);
}
