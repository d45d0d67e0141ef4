/*
 * Mutable bundle of one feed entry's layout Container, theme QueryOptions, header LayoutParams,
 * footer AdSlot2, owner IntBox, badge AdSettings and a timestamp. Each is a public field with a
 * matching getter and setter that store and return the reference exactly as given, with no checks
 * or copying.
 */
package app.ad.model;

public class FeedEntry {
    /**
     * Every reference field starts null, and its getter returns null until the matching setter
     * runs.
     */
    public Container layout;
    public QueryOptions theme;
    public LayoutParams header;
    public AdSlot2 footer;
    public IntBox owner;
    /**
     * Plain long with no unit handling; it stays 0 until setTimestamp is called.
     */
    public long timestamp;
    public AdSettings badge;

    public QueryOptions getTheme() {
        return theme;
    }

    public void setLayout(Container l) {
        this.layout = l;
    }

    public void setBadge(AdSettings b) {
        this.badge = b;
    }

    public LayoutParams getHeader() {
        return header;
    }

    public void setOwner(IntBox o) {
        this.owner = o;
    }

    public AdSettings getBadge() {
        return badge;
    }

    public void setFooter(AdSlot2 footer) {
        this.footer = footer;
    }

    public void setTheme(QueryOptions theme) {
        this.theme = theme;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Container getLayout() {
        return layout;
    }

    public IntBox getOwner() {
        return owner;
    }

    public void setHeader(LayoutParams header) {
        this.header = header;
    }

    public AdSlot2 getFooter() {
        return footer;
    }

    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }
}
