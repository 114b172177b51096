/*
 * A rounded label bubble for the decoration screens whose content comes from a
 * DecorationStyleBean: until setBean is given a non-null bean the constructors' init calls return
 * early and the view stays empty. Each setBean rebuilds the centred white title from the bean,
 * picks a new random background through getBubbleBack, and forces wrap-content size. A separate
 * heat code, set with the chainable setHeatValue, is turned into a heat number by getHeat. Tapping
 * the bubble flips the private isCheck flag.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.DecorationStyleBean;
import com.elnora.ydh.agents.ydh02723208.tools.RandomUtils;

/**
 * description: 装修模块用到的基础气泡
 */
public class BaseBubble extends RelativeLayout {

    /**
     * description: 标题
     */
    private TextView title;

    /**
     * description: 气泡数据
     */
    private DecorationStyleBean bean;

    /**
     * description: 0-100 1-200 其他-160
     */
    private int heatValue = 0;

    public BaseBubble(Context context) {
        super(context);
        init();
    }

    public BaseBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DecorationStyleBean getBean() {
        return bean;
    }

    /**
     * Calling this again with another bean swaps the title and also draws a fresh random
     * background, so the colour can change between calls.
     */
    public void setBean(DecorationStyleBean bean) {
        this.bean = bean;
        init();
    }

    /**
     * description: 根据热度值返回热度
     */
    public int getHeat() {
        // Maps the stored code to a heat number: 0 gives 100, 1 gives 200, and any other value,
        // for example 7 or -1, gives 160.
        switch (getHeatValue()) {
            case 0:
                return 100;
            case 1:
                return 200;
            default:
                return 160;
        }
    }

    public int getHeatValue() {
        return heatValue;
    }

    /**
     * Returns the same bubble so the call can be chained straight after construction.
     */
    public BaseBubble setHeatValue(int heatValue) {
        this.heatValue = heatValue;
        return this;
    }

    private void init() {
        if (bean == null) {
            return;
        }
        //基础视图
        // The title of an earlier bean goes first; there is none on the first call.
        removeView(title);
        title = new TextView(getContext());
        title.setTextSize(14);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
        title.setText(bean.getTitle());
        LayoutParams layoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(CENTER_IN_PARENT, -1);
        // The background is chosen at random on every rebuild, not kept from the bean.
        setBackgroundResource(getBubbleBack());
        addView(title, layoutParam);
        // Replaces whatever layout params the parent assigned with wrap-content in both
        // directions.
        setLayoutParams(getInitParams());
        //点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
            }
        });
    }

    private LayoutParams getInitParams() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * description: 刷新样式
     */
    private void refreshView() {
    }

    /**
     * description: 是否选中
     */
    private boolean isCheck = false;

    /**
     * description: 随机选取气泡背景
     */
    public static int getBubbleBack() {
        // Results 1 to 4 each select their own drawable; any other value returned by the helper
        // falls through to guide_red_1.
        switch (RandomUtils.getRandomNum(5)) {
            case 1:
                return R.drawable.guide_red;
            case 2:
                return R.drawable.guide_blue_1;
            case 3:
                return R.drawable.guide_yello;
            case 4:
                return R.drawable.guide_yello_1;
            default:
                return R.drawable.guide_red_1;
        }
    }

}
