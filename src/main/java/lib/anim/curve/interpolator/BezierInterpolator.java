package lib.anim.curve.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** A cubic Bezier easing curve from (0, 0) to (1, 1), handed on to the framework's PathInterpolator. */
public final class BezierInterpolator {
    private BezierInterpolator() {
    }

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
