package app.builder;

/** An ad's image; the SDK wrappers give its URL from their own image. */
public class ImageBase {
    protected String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
