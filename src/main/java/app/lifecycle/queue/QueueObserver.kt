/*
 * An empty marker interface that declares no members for implementers.
 */
package app.lifecycle.queue

interface QueueObserver {

}
