/*
 * Places bubble views at random spots inside a screen-sized area and hands the results back
 * through a BubbleSortResult. The constructor sizes that area from the activity. setChildBeans
 * then gives each bubble a square size from its heat value and a random top-left point, drawing
 * again while the point overlaps one already placed. Each placed AbsoluteChildParams is kept in a
 * shared cache for those overlap checks, and each bubble is wrapped with its AbsoluteLayout params
 * in a SortChildBean. setResult has to be called before setChildBeans, since the result is
 * reported once at the end of that call.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import android.widget.AbsoluteLayout.LayoutParams;

import com.elnora.ydh.agents.ydh02723208.base.BaseBubble;
import com.elnora.ydh.agents.ydh02723208.base.BubbleSortResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.obtalio.tbcommon.oldMvp.tools.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleSortUtils {

    /**
     * Receives the finished list; when null, anaysisData still builds the list but reports
     * nothing.
     */
    private BubbleSortResult result;

    /**
     * Held weakly so this helper does not keep the activity alive; init reads it to size the area.
     */
    private WeakReference<TBActivity> mContext;

    private List<BaseBubble> showChildBeans;

    /**
     * Output list; only init replaces it, so repeated setChildBeans calls append to it and report
     * earlier bubbles again.
     */
    private List<SortChildBean> resultBeans;

    /**
     * Bounds of the area that random positions are drawn from; init replaces these defaults.
     */
    private int maxWidht=1080, maxHeight=1920;

    public void setResult(BubbleSortResult result) {
        this.result = result;
    }

    public BubbleSortUtils(TBActivity mContext) {
        this.mContext = new WeakReference<>(mContext);
        init();
    }

    /**
     * The list is kept by reference, not copied, and is laid out at once.
     */
    public void setChildBeans(List<BaseBubble> childBeans) {
        this.showChildBeans = childBeans;
        anaysisData();
    }

    /**
     * Shrinks the screen to a drawing area: on a 1080 by 1920 screen the height becomes (1920 / 6)
     * * 4 = 1280 and the width 1080 - 300 = 780. Calling it again also empties the output list and
     * the overlap cache.
     */
    public void init() {
        showChildBeans = new ArrayList<>();
        resultBeans = new ArrayList<>();
        childParamsCacheBeans = new ArrayList<>();
        this.maxHeight = DensityUtil.getHeight(mContext.get());
        this.maxWidht = DensityUtil.getWidht(mContext.get());
        // The integer division happens first, so a height not divisible by 6 loses its remainder
        // before the multiply.
        this.maxHeight = (maxHeight / 6) * 4;
        this.maxWidht = maxWidht - 300;
    }

    /**
     * Every params placed so far by either getCurrentParams overload; equalsBean scans it to
     * reject overlapping positions.
     */
    private List<AbsoluteChildParams> childParamsCacheBeans;

    /**
     * Lays out every bubble from two pre-drawn random arrays, one X and one Y per bubble, with no
     * overlap check. Both arrays have showChildBeans.size() entries, so index i always exists.
     */
    private void error() {
        int[] randowArrayXint = getRandowValueArray(true);
        int[] randowValueArray = getRandowValueArray(false);

        List<Integer> rightXintList = new ArrayList<>();
        int currentValue=0;
        for (Integer randomValue : randowValueArray) {
            if(randomValue>=currentValue&&randomValue<=currentValue+100){
                rightXintList.add(randomValue);
            }else {
                currentValue=randomValue;
            }
        }


        for (int i = 0; i < showChildBeans.size(); i++) {
            LayoutParams params = getCurrentParams(randowArrayXint[i], randowValueArray[i], showChildBeans.get(i));
            SortChildBean resultBean = new SortChildBean(showChildBeans.get(i), params);
            resultBeans.add(resultBean);
        }
    }

    /**
     * Places bubbles in list order, so each one is checked against all earlier ones. A null or
     * empty list adds nothing. The callback fires only when a result is set and the output list,
     * including entries from earlier calls, is non-empty.
     */
    private void anaysisData() {
        if (showChildBeans != null && showChildBeans.size() > 0) {
            for (BaseBubble childBean : showChildBeans) {
                LayoutParams params = getCurrentParams(childBean);
                SortChildBean resultBean = new SortChildBean(childBean, params);

                resultBeans.add(resultBean);
            }
        }

        if (resultBeans != null && resultBeans.size() > 0 && result != null) {
            result.result(resultBeans);
        }
    }

    /**
     * Takes the given position as it is and caches it without an overlap test, so later overlap
     * checks still avoid it.
     */
    private LayoutParams getCurrentParams(int X, int Y, BaseBubble bubble) {
        AbsoluteChildParams childParams = getRandomParams(X, Y, bubble.getHeatValue());
        childParamsCacheBeans.add(childParams);
        return new LayoutParams(childParams.getLayoutWidht(), childParams.getLayoutHeight(),
                childParams.getX(), childParams.getY());
    }

    /**
     * Retries with a fresh random draw each time equalsBean reports an overlap, and only the
     * accepted params are cached. The recursion ends only when a free spot is drawn.
     */
    private LayoutParams getCurrentParams(BaseBubble bubble) {
        AbsoluteChildParams childParams = getRandomParams(bubble);
        if (equalsBean(childParams)) {
            return getCurrentParams(bubble);
        } else {
            childParamsCacheBeans.add(childParams);
            return new LayoutParams(childParams.getLayoutWidht(), childParams.getLayoutHeight(),
                    childParams.getX(), childParams.getY());
        }
    }

    /**
     * Heat 0, 1 and 2 give squares of 100, 200 and 160; any other heat leaves width and height at
     * 0. heatValue is copied from the bubble onto these params.
     */
    private AbsoluteChildParams getRandomParams(BaseBubble bubble) {
        AbsoluteChildParams params = new AbsoluteChildParams();
        //获取热度
        int heatValue = bubble.getHeatValue();
        params.setHeatValue(heatValue);

        switch (heatValue) {
            case 0:
                params.setLayoutWidht(100);
                params.setLayoutHeight(100);
                break;
            case 1:
                params.setLayoutWidht(200);
                params.setLayoutHeight(200);
                break;
            case 2:
                params.setLayoutWidht(160);
                params.setLayoutHeight(160);
                break;
        }


        // Each axis is drawn on its own, with a margin equal to the heat size; see getRandomValue.
        int x = getRandomValue(bubble, true);
        int y = getRandomValue(bubble, false);
        params.setX(x);
        params.setY(y);
        return params;
    }

    /**
     * Unlike the bubble overload, this one leaves heatValue at 0, so in overlap checks the params
     * span 100 pixels whatever the heat.
     */
    public AbsoluteChildParams getRandomParams(int x, int y, int heatValue) {
        AbsoluteChildParams params = new AbsoluteChildParams();

        switch (heatValue) {
            case 0:
                params.setLayoutWidht(100);
                params.setLayoutHeight(100);
                break;
            case 1:
                params.setLayoutWidht(200);
                params.setLayoutHeight(200);
                break;
            case 2:
                params.setLayoutWidht(160);
                params.setLayoutHeight(160);
                break;
        }
        params.setX(x);
        params.setY(y);
        return params;
    }


    /**
     * Draws one value per bubble, all with the heat 1 margin of 200: for a 780 wide area, the X
     * values fall in [200, 580).
     */
    private int[] getRandowValueArray(boolean isXWidth) {
        Random random = new Random();

        int min = getRandomXint(1);
        return random
                .ints(showChildBeans.size(), min, isXWidth ? maxWidht - min : maxHeight - min)
                .toArray();
    }

    /**
     * Returns a value in [min, max - min), where min is the heat size; for heat 1 and width 780
     * that is [200, 580). Random.ints throws IllegalArgumentException when max - min is not above
     * min, that is when the area is not more than twice the size.
     */
    private int getRandomValue(BaseBubble bubble, boolean isXWidth) {
        Random random = new Random();
        int min = getRandomXint(bubble.getHeatValue());
        int[] array = random
                .ints(1, min, isXWidth ? maxWidht - min : maxHeight - min)
                .toArray();
        return array[0];
    }

    /**
     * Reports whether one coordinate falls inside the span of any cached params on the chosen
     * axis; an empty cache gives false.
     */
    private boolean equalsBean(int currentValue, boolean isXequals) {
        if (childParamsCacheBeans != null && childParamsCacheBeans.size() > 0) {
            for (AbsoluteChildParams params : childParamsCacheBeans) {
                boolean resultEquals = isXequals ? params.equalsX(currentValue) : params.equalsY(currentValue);
                if (resultEquals) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: a cached heat-0 bubble at (300, 400) spans 300 to 400 and 400 to 500. A new heat-0
     * bubble at (250, 360) is tested at (350, 460), lands in both spans, and is rejected. The
     * first hit returns true; an empty cache gives false.
     */
    private synchronized boolean equalsBean(AbsoluteChildParams currentValue) {
        if (childParamsCacheBeans != null && childParamsCacheBeans.size() > 0) {
            for (AbsoluteChildParams params : childParamsCacheBeans) {
                // Two bubbles overlap when the new corner, shifted by its size, falls inside a
                // cached bubble's span on both axes. That size follows the bubble's heat value.
                boolean equals = params.equalsX(currentValue.getX() + currentValue.getHeat()) && params.equalsY(currentValue.getY() + currentValue.getHeat());
                if (equals) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Margin for random positions: heat 0 gives 100, heat 1 gives 200 and any other heat 160, the
     * same as AbsoluteChildParams.getHeat.
     */
    private int getRandomXint(int heatValue) {
        int result = 160;
        switch (heatValue) {
            case 0:
                result = 100;
                break;
            case 1:
                result = 200;
                break;
        }
        return result;
    }

    /**
     * Pairs a bubble with the absolute position and size chosen for it; a list of these is what
     * BubbleSortResult receives.
     */
    public static class SortChildBean {

        private BaseBubble bubble;

        private LayoutParams params;


        public SortChildBean(BaseBubble bubble, LayoutParams params) {
            this.bubble = bubble;
            this.params = params;
        }

        public BaseBubble getBubble() {
            return bubble;
        }

        public void setBubble(BaseBubble bubble) {
            this.bubble = bubble;
        }

        public LayoutParams getParams() {
            return params;
        }

        public void setParams(LayoutParams params) {
            this.params = params;
        }
    }


    public final static String NEWTAG = "newTag";

    /**
     * Position and size of one placed bubble, plus the heat that sets its span in the overlap
     * tests.
     */
    public static class AbsoluteChildParams {
        private int x, y, layoutWidht, layoutHeight;

        private int heatValue = 0;


        /**
         * Inclusive test: with x = 300 and heat 0 the span is 300 to 400, so 300 and 400 both
         * match and 401 does not.
         */
        public boolean equalsX(int currentX) {
            int minx = getX();
            int maxx = getX() + getHeat();
            if (currentX >= minx && currentX <= maxx) {
                return true;

            }
            return false;
        }

        /**
         * Same inclusive span as equalsX, on the Y axis.
         */
        public boolean equalsY(int currentY) {
            int miny = getY();
            int maxy = getY() + getHeat();
            if (currentY >= miny && currentY <= maxy) {
                return true;

            }
            return false;
        }

        /**
         * Span length for overlap tests. It follows heatValue, not layoutWidht, so params whose
         * heatValue was never set count as 100.
         */
        private int getHeat() {
            int result = 160;

            switch (getHeatValue()) {
                case 0:
                    result = 100;
                    break;
                case 1:
                    result = 200;
                    break;
            }
            return result;
        }


        public int getHeatValue() {
            return heatValue;
        }

        public void setHeatValue(int heatValue) {
            this.heatValue = heatValue;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getLayoutWidht() {
            return layoutWidht;
        }

        public void setLayoutWidht(int layoutWidht) {
            this.layoutWidht = layoutWidht;
        }

        public int getLayoutHeight() {
            return layoutHeight;
        }

        public void setLayoutHeight(int layoutHeight) {
            this.layoutHeight = layoutHeight;
        }
    }


}
