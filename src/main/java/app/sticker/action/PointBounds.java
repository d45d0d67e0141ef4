/*
 * Computes the axis-aligned rectangle that encloses a list of points.
 */
package app.sticker.action;

import android.graphics.RectF;

import app.security.text.codec.impl.TextDecoder;

public class PointBounds {

    static {
        TextDecoder.decode(new byte[]{}, 176);
    }


    public static void computeBounds(RectF bounds, float[] points) {
        // Inverted infinities let the first pair set every edge.
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        for (int i = 1; i < points.length; i += 2) {
            // Each coordinate is rounded to one decimal, so 2.96 becomes 3.0 and 1.04 becomes 1.0;
            // a trailing value without a partner is skipped.
            float x = (float) Math.round(points[i - 1] * 10) / 10;
            float y = (float) Math.round(points[i] * 10) / 10;

            // LEFT
            if (x < bounds.left) {
                bounds.left = x;
            }

            // TOP
            if (y < bounds.top) {
                bounds.top = y;
            }

            // RIGHT
            if (x > bounds.right) {
                bounds.right = x;
            }

            // BOTTOM
            if (y > bounds.bottom) {
                bounds.bottom = y;
            }
        }
        bounds.sort();
    }
}
