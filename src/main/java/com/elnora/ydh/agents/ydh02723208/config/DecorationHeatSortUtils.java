/*
 * Spreads bubble views over a screen area so that no two share an X slot or a Y slot, and hands
 * the result to a DecorationCallback. start sizes the area and splits each axis into one evenly
 * spaced slot per bubble. It then gives each bubble a random unused X slot and Y slot, a square
 * size from its heat value, and a click handler. The list of DecorationSortBean goes to the
 * callback synchronously at the end of start, so the callback must be set first.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elnora.ydh.agents.ydh02723208.base.BaseBubble;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.obtalio.tbcommon.oldMvp.tools.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DecorationHeatSortUtils {

    /**
     * Bubbles to place; only the two-argument constructor sets it, and init calls size() on it, so
     * start needs that constructor.
     */
    private List<BaseBubble> bubbles;

    private int maxWidth = 1080, maxHeight = 1920;

    public DecorationHeatSortUtils(TBActivity mContext, List<BaseBubble> bubbles) {
        this.mContext = mContext;
        this.bubbles = bubbles;
    }

    public DecorationHeatSortUtils(TBActivity mContext) {
        this.mContext = mContext;
    }


    /**
     * Read when a bubble is clicked, not when the handler is attached, so it may be set after
     * start.
     */
    private ItemDataClickListener clickListener;

    public void setClickListener(ItemDataClickListener clickListener) {
        this.clickListener = clickListener;
    }

    DecorationCallback callback;

    public void setCallback(DecorationCallback callback) {
        this.callback = callback;
    }

    private TBActivity mContext;

    public void start() {
        init();

    }


    /**
     * Example: a 1080 by 1920 screen with 4 bubbles gives width 780 and height (1920 / 10) * 7 =
     * 1344, so X slots 0, 195, 390, 585 and Y slots 0, 336, 672, 1008. Because step times count is
     * at most the size, the last slot sits at least one step inside the area.
     */
    private void init() {
        this.maxHeight = DensityUtil.getHeight(mContext);
        this.maxWidth = DensityUtil.getWidht(mContext);

        this.maxHeight = (maxHeight / 10) * 7;
        this.maxWidth = maxWidth - 300;


        availableXData = new ArrayList<>();
        availableYData = new ArrayList<>();

        if (bubbles.size() > 0) {
            int xstepValue = maxWidth / bubbles.size();
            int ystepValue = maxHeight / bubbles.size();

            for (int i = 0; i < bubbles.size(); i++) {
                availableXData.add(xstepValue * i);
            }

            for (int i = 0; i < bubbles.size(); i++) {
                availableYData.add(i * ystepValue);
            }
        }

        anaysis();
    }

    /**
     * Output list; it is not cleared, so calling start again appends a second set of beans.
     */
    List<DecorationSortBean> datas = new ArrayList<>();

    /**
     * Each slot list starts with one slot per bubble and loses one per bubble, so a list is never
     * empty when read, and each bubble gets a different X and a different Y.
     */
    private void anaysis() {
        for (BaseBubble bubble : bubbles) {
            int xRandom = getBansRandom(availableXData.size());
            int x = availableXData.get(xRandom);

            int yRandom = getBansRandom(availableYData.size());
            int y = availableYData.get(yRandom);

            DecorationSortBean bean = new DecorationSortBean(bubble, getLayoutParams(x, y, bubble.getHeatValue()));
            bubble.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.click(bubble, 0, bubble.getBean());
                }
            });
            datas.add(bean);

            // xRandom is an int, so this removes by index and drops the slot just used, not an
            // entry with that value.
            availableXData.remove(xRandom);
            availableYData.remove(yRandom);
        }
        if (callback != null) {
            callback.resultData(datas);
        }
    }


    /**
     * 返回 0 到 size-1 之间的随机下标，size 不大于 1 时返回 0
     *
     * @param size 可选下标的数量
     * @return 随机下标
     */
    private int getBansRandom(int size) {
        if (size <= 1) return 0;
        Random random = new Random();
        return random.nextInt(size);
    }

    private List<Integer> availableXData;
    private List<Integer> availableYData;


    /**
     * The WRAP_CONTENT sizes are overwritten by the square heat size; x and y become the left and
     * top margins.
     */
    private RelativeLayout.LayoutParams getLayoutParams(int x, int y, int heatValue) {
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setMargins(x, y, 0, 0);
        relativeLayout.height = relativeLayout.width = getHotValueSize(heatValue);
        return relativeLayout;
    }


    /**
     * Heat 3 gives 190, 2 gives 150, 1 gives 130, and 0 or any other value gives 220.
     */
    private int getHotValueSize(int heatValue) {
        int result = 220;

        switch (heatValue) {
            case 3:
                result = 190;
                break;
            case 2:
                result = 150;
                break;
            case 1:
                result = 130;
                break;
            case 0:
            default:
                break;
        }
        return result;
    }


}
