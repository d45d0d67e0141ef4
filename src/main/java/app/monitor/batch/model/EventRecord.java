package app.monitor.batch.model;

/** One recorded monitor event: its app, type, name, serialized body and time. */
public class EventRecord {
    public final String appId;
    public final String type;
    public final String name;
    public final String body;
    public final long time;

    public EventRecord(String appId, String type, String name, String body, long time) {
        this.appId = appId;
        this.type = type;
        this.name = name;
        this.body = body;
        this.time = time;
    }
}
