/*
 * Base unit of work for the executor pools: run wraps the subclass's doWork in start and end
 * callbacks to an optional listener.
 */
package app.download.executor;

public abstract class Task implements Runnable {
    public TaskListener listener;
    public int priority = 0;

    public Task() {
    }

    public abstract void doWork();

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onTaskStart(this);
        }

        doWork();

        // If doWork throws, this end callback is skipped.
        if (listener != null) {
            listener.onTaskEnd(this);
        }
    }
}
