package app.task;

/**
 * A unit of background work: the body is run() itself (the download executor's Task splits it into doWork).
 */
public abstract class Task implements Runnable {
}
