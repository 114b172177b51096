/*
 * Each addHeart call adds a new tinted ImageView at the bottom center of the layout. It scales and
 * fades the heart in, then moves it along a random cubic Bézier curve to the top while fading it
 * out, and removes it at the end. BezierEvaluator turns the animator's fraction into a point on
 * that curve. Every heart gets its own animators, so several can be in flight at once.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnora.ydh.agents.ydh02723208.R;

import java.util.Random;

/**
 * description: 直播点赞飘心：每次addHeart从底部中间冒出一颗随机颜色的心，沿随机曲线飘到顶部并渐隐
 */
public class PeriscopeLayout extends RelativeLayout {

    /**
     * Tint colors; one is picked uniformly for each heart.
     */
    private static final int[] COLORS = {Color.parseColor("#FF5A5F"), Color.parseColor("#FD9F14"),
            Color.parseColor("#3B79EF"), Color.parseColor("#17B3BC"), Color.parseColor("#8149FF")};

    private final Random random = new Random();
    private final int heartSize;

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 28dp converted to pixels for the current screen density.
        heartSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
    }

    /**
     * 飘一颗心
     */
    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.icon_heart_press);
        heart.setColorFilter(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.addRule(CENTER_HORIZONTAL, TRUE);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        // The layout rules only decide where the heart first appears; during the path animation
        // setX and setY place it directly.
        addView(heart, params);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(heart, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(300);
        enter.setInterpolator(new LinearInterpolator());

        // Size is read at the moment of the call; the Math.max(1, ...) bounds keep Random.nextInt
        // from getting a zero or negative bound, which it rejects, when the view is unlaid-out or
        // smaller than a heart.
        int width = getWidth();
        int height = getHeight();
        // Example: width 300px and heartSize 84px give start x (300 - 84) / 2 = 108 and end x
        // random in 0 to 215, so the heart stays inside horizontally at both ends.
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        PointF end = new PointF(random.nextInt(Math.max(1, width - heartSize)), 0);
        // The first control point lies in the lower half of the view and the second in the upper
        // half, so the curve bends once in each half.
        PointF control1 = new PointF(random.nextInt(Math.max(1, width)), random.nextInt(Math.max(1, height / 2)) + height / 2f);
        PointF control2 = new PointF(random.nextInt(Math.max(1, width)), random.nextInt(Math.max(1, height / 2)));

        ValueAnimator path = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        path.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            heart.setX(point.x);
            heart.setY(point.y);
            // Opacity falls from 1 to 0 over the path, so the heart is invisible when it reaches
            // the top.
            heart.setAlpha(1 - animation.getAnimatedFraction());
        });
        path.setDuration(3000);
        path.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet all = new AnimatorSet();
        // The path starts only after the 300ms entrance ends.
        all.playSequentially(enter, path);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view here keeps finished hearts from piling up as children.
                removeView(heart);
            }
        });
        all.start();
    }

    /**
     * 三阶贝塞尔曲线
     */
    private static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF control1;
        private final PointF control2;

        BezierEvaluator(PointF control1, PointF control2) {
            this.control1 = control1;
            this.control2 = control2;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            float u = 1 - t;
            PointF point = new PointF();
            // Bernstein form: at t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125 for start,
            // control1, control2 and end; t = 0 gives start and t = 1 gives end.
            point.x = start.x * u * u * u + 3 * control1.x * t * u * u + 3 * control2.x * t * t * u + end.x * t * t * t;
            point.y = start.y * u * u * u + 3 * control1.y * t * u * u + 3 * control2.y * t * t * u + end.y * t * t * t;
            return point;
        }
    }
}
