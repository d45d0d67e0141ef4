/*
 * Combines ApiResponse and VersionedResult: data holds version and res.
 */
package app.net.response

class WrappedResponse<T> : ApiResponse<VersionedResult<T>>()
