/*
 * Unit of work that JobQueue runs; ValueBox wraps a mutable payload.
 */
package app.job.queue

interface Task {

    class ValueBox(var value: Any)

    fun perform(): Boolean
}
