/*
 * Computes points on a cubic Bezier curve for property animation: evaluate casts the start and end
 * values to PointF and hands them to interpolate, which blends them with the two control points
 * given to the constructor.
 */
package ui.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 三阶贝塞尔曲线的点估值器<br/>
 */
public class BezierPointEvaluator implements TypeEvaluator {

    /**
     * 辅助点
     */
    public PointF controlPoint1, controlPoint2;
    /**
     * Every call writes into this one point and returns it, so a caller must copy the result
     * before the next call.
     */
    public PointF tempPoint = new PointF();

    public BezierPointEvaluator(PointF controlPoint1,
                                PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        return interpolate(t, (PointF) startValue, (PointF) endValue);
    }

    /**
     * 根据当前系数计算当前点
     */
    public PointF interpolate(float t, PointF startValue, PointF endValue) {
        // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125 for start, first control point,
        // second control point and end, summing to 1.
        float temp = 1 - t;
        float factor1 = t * t * t;
        float factor2 = 3 * temp * temp * t;
        float factor3 = 3 * t * t * temp;
        float factor4 = temp * temp * (temp);
        //当前x轴坐标
        tempPoint.x = factor4 * startValue.x + factor2
                * controlPoint1.x + factor3 * controlPoint2.x + factor1
                * endValue.x;

        //当前y轴坐标
        tempPoint.y = factor4 * startValue.y + factor2
                * controlPoint1.y + factor3 * controlPoint2.y + factor1
                * endValue.y;

        return tempPoint;
    }
}
