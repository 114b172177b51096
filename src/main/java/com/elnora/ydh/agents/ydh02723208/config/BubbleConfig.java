/*
 * Two static bubble helpers: getBubbleColor returns 0 for any context, and heatSort only checks
 * its arguments and then returns without changing any view.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

public class BubbleConfig {

    public static int getBubbleColor(Context context) {


        return 0;
    }

    public static void heatSort(RelativeLayout chidView, List<RelativeLayout> pushData) {
        //数据不合法
        if (chidView == null || !chidView.isShown() || pushData == null || pushData.size() != 0) {
            return;
        }

    }


}
