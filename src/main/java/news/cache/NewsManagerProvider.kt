/*
 * Supplies NewsLoadManager instances as the function object for the lazy delegate.
 */
package news.cache

object NewsManagerProvider : () -> NewsLoadManager {
    override fun invoke(): NewsLoadManager {
        return NewsLoadManager()
    }
}
