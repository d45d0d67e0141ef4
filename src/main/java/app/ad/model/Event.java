/*
 * Holds one event's kind, creation time, payload text and integer status, all set in the
 * constructor; there are no setters, but the public fields can still be reassigned.
 */
package app.ad.model;

public class Event {
    public String kind;
    public long createdAt;
    public String payload;
    public int status;

    public Event(String kind, long createdAt, String payload, int status) {
        this.kind = kind;
        this.createdAt = createdAt;
        this.payload = payload;
        this.status = status;
    }

    public String getPayload() {
        return payload;
    }

    public String getKind() {
        return kind;
    }

    public int getStatus() {
        return status;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
