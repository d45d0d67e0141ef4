/*
 * Lets run() invoke execute() at most once; the recheck under the lock stops two racing callers
 * both getting through.
 */
package app.base.helper

/**
 * Runnable that ensures execution only once.
 */
abstract class RunOnce : Runnable {
    @Volatile
    private var runCount = 0

    override fun run() {
        if (runCount > 0) return
        
        synchronized(this) {
            if (runCount > 0) return
            runCount++
        }
        
        execute()
    }

    abstract fun execute()
}
