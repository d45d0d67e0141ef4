/*
 * Mutable holder pairing a container with a nested Dimensions value of width, height and padding.
 * Every value is a public field that is also reachable through plain getters and setters, and
 * nothing validates or limits the numbers.
 */
package app.ad.model;

public class Container {
    /**
     * Starts null until setDimensions runs, so callers of getDimensions must handle null.
     */
    public Dimensions dimensions;

    public Dimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(Dimensions dim) {
        this.dimensions = dim;
    }

    public static class Dimensions {
        public int width;
        public int height;
        public int padding;

        public void setWidth(int w) {
            this.width = w;
        }

        public int getWidth() {
            return width;
        }

        public int getPadding() {
            return padding;
        }

        public void setPadding(int p) {
            this.padding = p;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int h) {
            this.height = h;
        }
    }
}
