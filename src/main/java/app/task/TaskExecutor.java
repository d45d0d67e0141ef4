package app.task;

/**
 * The shared background executor under the name that the caches import; the pools are the download executor's.
 */
public class TaskExecutor extends app.download.executor.TaskExecutor {
}
