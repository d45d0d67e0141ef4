/*
 * Holds a screen's pixel width and height. getMaxWidth returns the longer side whatever the
 * orientation, so both 1080 by 2340 and 2340 by 1080 give 2340.
 */
package ad.base.common.tools.util;

/** The size of the screen in pixels. */
public class DisplayInfo {
    private final int width;
    private final int height;

    public DisplayInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getMaxWidth() {
        return Math.max(width, height);
    }

    public int getScreenWidth() {
        return width;
    }
}
