/*
 * Animator evaluator that places a point on a cubic Bézier curve running from the animated start
 * value to the end value. The curve is bent by the two control points fixed in the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF pointF1, pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float tempFraction = 1 -fraction;
        PointF pointF = new PointF();
        // Cubic Bernstein form: at fraction 0.5 the four weights are 0.125, 0.375, 0.375 and
        // 0.125. A new PointF is created on every call.
        pointF.x = startValue.x * (tempFraction * tempFraction * tempFraction)
                + 3f * pointF1.x * (tempFraction * tempFraction) * fraction
                + 3f * pointF2.x * tempFraction * (fraction * fraction)
                + endValue.x * (fraction * fraction * fraction);
        pointF.y = startValue.y * (tempFraction * tempFraction * tempFraction)
                + 3f * pointF1.y * (tempFraction * tempFraction) * fraction
                + 3f * pointF2.y * tempFraction * (fraction * fraction)
                + endValue.y * (fraction * fraction * fraction);
        return pointF;
    }

}
