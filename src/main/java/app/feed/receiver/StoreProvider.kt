/*
 * Supplies a ReceiverHandler through its single getStore method.
 */
package app.feed.receiver

interface StoreProvider {
    fun getStore(): ReceiverHandler
}
