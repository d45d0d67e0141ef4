package ad.support.display;

/** The size of the screen in pixels. */
public class DisplayInfo {
    private final int width;
    private final int height;

    public DisplayInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
