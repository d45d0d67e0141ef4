/*
 * Declares an open subclass of o0Oo0Oo whose values are Resource objects.
 */
package app.image.request.lifecycle

import o0ooo.ooooO0oO.o0Oo0Oo

open class ResourceLiveData<T>: o0Oo0Oo<Resource<T>>()
