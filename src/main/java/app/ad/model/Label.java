/*
 * Mutable label with display text, a color string and an icon URL. FeedItem holds one as its
 * label, and every field starts null and is stored as given.
 */
package app.ad.model;

public class Label {
    public String text;
    public String color;
    public String iconUrl;

    public void setText(String t) {
        this.text = t;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setColor(String c) {
        this.color = c;
    }

    public void stubSetHint(String val) {
    }
}
