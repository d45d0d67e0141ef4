/*
 * Holds Runnables until the owner's lifecycle is at least RESUMED, then runs them in insertion
 * order on whichever thread starts the drain. enqueue adds under the queue lock and drains at once
 * when resumed, while ResumeObserver.onResume drains whatever piled up before resuming. tryDrain
 * lets only one caller drain at a time. resync registers the observer again when the owner now
 * reports a different lifecycle from the one it weakly tracks.
 */
package app.lifecycle.queue

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.DefaultLifecycleObserver
import app.lifecycle.observer.addLifecycleObserver

class LifecycleQueue(val lifecycleOwner: LifecycleOwner) {

    private val queue = LinkedList<Runnable>()
    /**
     * A task that calls enqueue during a drain fails the CAS in tryDrain, and the running drain
     * loop then polls that task.
     */
    private val isDraining = AtomicBoolean(false)
    private val observer = ResumeObserver()

    init {
        addObserver(lifecycleOwner)
    }

    fun enqueue(run: Runnable) {
        synchronized(queue) {
            queue.add(run)
        }
        if (isResumed()) {
            tryDrain()
        }
    }

    private fun isResumed(): Boolean =
        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)


    fun resync() {
        // A collected lifecycle gives null here, which also counts as a mismatch and triggers
        // registration.
        if(lifecycleOwner.lifecycle != observer.getLifecycle()){
            addObserver(lifecycleOwner)
            if(isResumed()){
                tryDrain()
            }
        }
    }
    private fun drainQueue() {
        synchronized(queue) {
            if (queue.isEmpty()) {
                return
            }
        }
        while (true) {
            val run = try {
                // poll returns null once the queue is empty, which ends the loop.
                synchronized(queue){ queue.poll() }
            } catch (e: Exception) {
                null
            }

            if (run == null) {
                break
            }
            // Runs outside the lock, so other threads can keep enqueuing while a task executes.
            run.run()
        }
    }

    private fun tryDrain() {
        // If another thread enqueues after drainQueue returns but before the flag clears, that
        // thread's CAS fails; the emptiness check makes this caller loop and run the task.
        while (isDraining.compareAndSet(false, true)) {
            try {
                drainQueue()
            } finally {
                isDraining.set(false)
            }
            if (synchronized(queue) { queue.isEmpty() }) {
                break
            }
        }
    }


    private fun addObserver(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addLifecycleObserver(observer)
        // Kept weakly so resync can detect that the owner's lifecycle has changed.
        observer.setLifecycle(lifecycle)
    }


    inner class ResumeObserver : DefaultLifecycleObserver {

        private var lifecycleRef :WeakReference<Lifecycle>? = null
        // Runs the pending tasks once the host is resumed.
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            tryDrain()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }


        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        fun setLifecycle(lifecycle: Lifecycle?){
            if(lifecycle != null){
                lifecycleRef = WeakReference(lifecycle)
            }else{
                // Passing null drops the tracked lifecycle, so the next resync registers the
                // observer again.
                lifecycleRef?.clear()
                lifecycleRef = null
            }
        }

        fun getLifecycle():Lifecycle?{
            return lifecycleRef?.get()
        }

    }

}
