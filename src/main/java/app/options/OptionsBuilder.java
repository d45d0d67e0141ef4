/*
 * Holds the settings of one content request as a mutable builder. Each setter stores one value and
 * returns the same instance so calls can chain, and the getters read the values back. copyOf gives
 * a separate builder with the same values, so later setters on the copy leave the source
 * unchanged; the string values themselves are shared, not duplicated.
 */
package app.options;

/**
 * The options of one content request: the card path (category), title, summary, name (scene),
 * count, mode (preload "1" or "0") and whether it is enabled.
 */
public class OptionsBuilder {
    private String path;
    private String title;
    private String summary;
    private String name;
    /**
     * count starts at 0 and enabled at false until set, while the string fields start null.
     */
    private int count;
    private String mode;
    private boolean enabled;

    public static OptionsBuilder create() {
        // Equivalent to the no-argument constructor: every field starts at its Java default.
        return new OptionsBuilder();
    }

    /** A new builder with the same options; null gives an empty one. */
    public static OptionsBuilder copyOf(OptionsBuilder other) {
        OptionsBuilder copy = new OptionsBuilder();
        // A null source leaves every field at its default: null strings, count 0 and enabled
        // false.
        if (other != null) {
            copy.path = other.path;
            copy.title = other.title;
            copy.summary = other.summary;
            copy.name = other.name;
            copy.count = other.count;
            copy.mode = other.mode;
            copy.enabled = other.enabled;
        }
        return copy;
    }

    public OptionsBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }

    public OptionsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public OptionsBuilder setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public OptionsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public OptionsBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public int getCount() {
        return count;
    }

    /**
     * The value is not checked, so anything other than "1" or "0" is stored as given.
     */
    public OptionsBuilder setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public OptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
