/*
 * Callbacks that Task.run invokes before and after each doWork call.
 */
package app.download.executor;

public interface TaskListener {
    void onTaskStart(final Task task);

    void onTaskEnd(final Task task);
}
