/*
 * Holds one mutable record of text, flag, numeric and timing values in public fields, plus an
 * optional nested attachment. Objects come from create(), which keeps the field defaults, or from
 * copyOf(), which duplicates another record. The setters each assign one field, or two for
 * setTiming, and return the same object, so calls can be chained in any order. The state is not
 * shared between records except through the attachment reference, which a copy points to rather
 * than duplicates.
 */
package app.core.camera.home.ui.options;

public class CameraHomeBinding {

    /**
     * Fixed-shape value with four public fields that the constructor fills in argument order; the
     * fields stay writable afterwards.
     */
    public static class Attachment {
        public int index;
        public String label;
        public int size;
        public String mimeType;

        public Attachment(int index, String label, int size, String mimeType) {
            this.index = index;
            this.label = label;
            this.size = size;
            this.mimeType = mimeType;
        }
    }

    public String title;
    public String name;
    public String path;
    /**
     * Field initializers run before the constructor body, so a record built from null keeps these
     * defaults, while a copy overwrites every one of them.
     */
    public boolean enabled = false;
    public String summary;
    public String text;
    public String url;
    public String source;
    public String author;
    public String category;
    public String tag;
    public boolean visible = false;
    public boolean cached = false;
    public String description;
    public long timestamp;
    public Attachment attachment;
    /**
     * A new record starts with mode "0", count 1, level 1 and priority -1; numeric fields without
     * an initializer start at zero and strings at null.
     */
    public String mode = "0";
    public float scale;
    public float weight;
    public int count = 1;
    public int level = 1;
    public long duration;
    public int offset;
    public int priority = -1;

    /**
     * A null argument leaves all the defaults in place. Otherwise all 24 fields are assigned from
     * the source, so any new field must also be added here or copies will silently fall back to
     * its default.
     */
    public CameraHomeBinding(CameraHomeBinding other) {
        if (other != null) {
            this.title = other.title;
            this.name = other.name;
            this.path = other.path;
            this.enabled = other.enabled;
            this.summary = other.summary;
            this.text = other.text;
            this.url = other.url;
            this.source = other.source;
            this.author = other.author;
            this.category = other.category;
            this.tag = other.tag;
            this.visible = other.visible;
            this.cached = other.cached;
            this.description = other.description;
            this.timestamp = other.timestamp;
            // Only the reference is copied, so the original and the copy share one Attachment
            // object, and a change to its fields shows through both.
            this.attachment = other.attachment;
            this.mode = other.mode;
            this.scale = other.scale;
            this.weight = other.weight;
            this.count = other.count;
            this.level = other.level;
            this.duration = other.duration;
            this.offset = other.offset;
            this.priority = other.priority;
        }
    }

    public static CameraHomeBinding create() {
        return new CameraHomeBinding(null);
    }

    /**
     * copyOf(null) behaves like create(), because the constructor skips copying when given null.
     */
    public static CameraHomeBinding copyOf(CameraHomeBinding other) {
        return new CameraHomeBinding(other);
    }

    /**
     * Every setter returns this. For example, create().setTitle("a").setCount(3) yields title "a",
     * count 3 and the other defaults, such as level 1.
     */
    public CameraHomeBinding setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public CameraHomeBinding setTitle(String title) {
        this.title = title;
        return this;
    }

    public CameraHomeBinding setAttachment(Attachment attachment) {
        this.attachment = attachment;
        return this;
    }

    public CameraHomeBinding setCount(int count) {
        this.count = count;
        return this;
    }

    public CameraHomeBinding setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CameraHomeBinding setName(String name) {
        this.name = name;
        return this;
    }

    public CameraHomeBinding setDescription(String description) {
        this.description = description;
        return this;
    }

    public CameraHomeBinding setAuthor(String author) {
        this.author = author;
        return this;
    }

    public CameraHomeBinding setSource(String source) {
        this.source = source;
        return this;
    }

    public CameraHomeBinding setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Sets duration and offset together in one call, which is the only setter here that writes two
     * fields.
     */
    public CameraHomeBinding setTiming(long duration, int offset) {
        this.duration = duration;
        this.offset = offset;
        return this;
    }

    public CameraHomeBinding setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public CameraHomeBinding setPath(String path) {
        this.path = path;
        return this;
    }

    public CameraHomeBinding setLevel(int level) {
        this.level = level;
        return this;
    }

    public CameraHomeBinding setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public CameraHomeBinding setCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    public CameraHomeBinding setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CameraHomeBinding setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public CameraHomeBinding setUrl(String url) {
        this.url = url;
        return this;
    }

    public CameraHomeBinding setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public CameraHomeBinding setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CameraHomeBinding setText(String text) {
        this.text = text;
        return this;
    }
}
