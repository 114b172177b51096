/*
 * Draws a pie chart from colour and value pairs, where each value is a percentage of the full
 * circle. setDate copies only the positive entries into its own list and requests a redraw. onDraw
 * then paints a full circle when one entry remains, or wedges starting at twelve o'clock
 * otherwise. Nothing is drawn while no list is set.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elnora.ydh.agents.ydh02723208.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状统计图
 */
public class PieChartView extends View {
    private Paint mPaint = null;
    /**
     * Holds only entries whose value is above zero; it is null until setDate receives a non-null
     * list.
     */
    private List<PieChartEntity> mList = null;
    private RectF mRectF = null;

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mRectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 先把画布变透明
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorTransparent));

        if (null == mList) {
            return;
        }

        // 如果完全是有一种颜色，那么画个圆就结束了
        if (mList.size() == 1) {
            // setDate drops zero and negative values, so a single remaining entry fills the whole
            // circle whatever its value, for example 30.
            drawCircle(canvas);
        } else {
            // 反之则画扇形
            drawArc(canvas);
        }
    }

    /**
     * 画扇形
     *
     * @param canvas
     */
    private void drawArc(Canvas canvas) {
        // 画布移动到正中心
        canvas.translate(getWidth() / 2, getHeight() / 2);

        // The radius fits the smaller side. The rect set below is centred on the origin because
        // the canvas was just moved to the view centre.
        float minR = Math.min(getWidth(), getHeight()) / 2.f;
        float nowAngle = -90f;

        // With an empty list the loop draws nothing.
        for (PieChartEntity info : mList) {
            mRectF.set(-minR - 0, -minR - 0, minR + 0, minR + 0);

            if (info.value > 0) {
                mPaint.setColor(info.color);
                // Values map linearly, so 25 gives 90 degrees. Wedges follow one another clockwise
                // from −90; if the values sum below 100 the rest of the circle stays blank, and
                // above 100 the wedges overlap.
                float drawAngle = info.value / 100f * 360f;
                canvas.drawArc(mRectF, nowAngle, drawAngle, true, mPaint);
                nowAngle = nowAngle + drawAngle;
            }
        }
    }

    /**
     * 画圆
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        PieChartEntity info = mList.get(0);
        mPaint.setColor(info.color);
        float minR = Math.min(getWidth(), getHeight()) / 2.f;
        // The canvas is not translated here, so the circle is placed at the view centre. A 200x300
        // view centres it at (100,150).
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, minR, mPaint);
    }

    /**
     * 设置饼状数据
     *
     * @param list 饼状数据信息
     */
    public void setDate(List<PieChartEntity> list) {
        // The previous list is cleared and dropped, so a null argument leaves the chart empty.
        if (null != mList) {
            mList.clear();
            mList = null;
        }

        if (null != list) {
            mList = new ArrayList<>();
            for (PieChartEntity info : list) {
                if (info.value > 0) {
                    mList.add(info);
                }
            }
        }
        // invalidate schedules onDraw, so the chart reflects the new list on the next draw.
        invalidate();
    }

    public static class PieChartEntity {
        int color;
        float value;

        public PieChartEntity(int color, float value) {
            this.color = color;
            this.value = value;
        }
    }
}
