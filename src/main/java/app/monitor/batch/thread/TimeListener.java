package app.monitor.batch.thread;

/** Told the time on each tick of the monitor thread. */
public interface TimeListener {
    void onTimeEvent(long now);
}
