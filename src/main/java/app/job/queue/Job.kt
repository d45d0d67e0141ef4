/*
 * Contract for anything that can build a Task on demand.
 */
package app.job.queue

interface Job {
    fun createTask(): Task
}
