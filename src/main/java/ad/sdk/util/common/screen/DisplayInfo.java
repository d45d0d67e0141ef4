package ad.sdk.util.common.screen;

/** The size of the screen in pixels. */
public class DisplayInfo {
    private final int width;

    public DisplayInfo(int width, int height) {
        this.width = width;
    }

    public int getScreenWidth() {
        return width;
    }
}
