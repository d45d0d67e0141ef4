/*
 * Reads a cached value, writes any hit back, and returns it cast to T, or null.
 */
package app.lifecycle.resume

import app.base.helper.MemoryCache

inline fun <reified T: Any>MemoryCache.peek(key: Any):T?{
    val cache = MemoryCache.getInstance()
    return cache.get(key).also {
        it?.let {
             cache.put(key, it)
        }
    } as? T
}
