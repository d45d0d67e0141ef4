package app.download.manager;

/** A download's state as DownloadWorker posts it on the event bus, by download id. */
public class DownloadEvent {
    public static final int RUNNING = 1, SUCCESS = 2, FAILED = 3;
    private final long id;
    private final int state;
    private final int progress;

    public DownloadEvent(long id, int state, int progress) {
        this.id = id;
        this.state = state;
        this.progress = progress;
    }

    public Long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }
}
