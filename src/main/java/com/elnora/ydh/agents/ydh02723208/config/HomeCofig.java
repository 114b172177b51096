/*
 * Maps a tab label to the icon drawable for that tab, picking the checked or normal variant by the
 * flag.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeCofig {

    public static int getTagToRes(String tag, boolean check) {
        switch (tag) {
            case "商城":
                return check ? R.mipmap.mall_check : R.mipmap.mall_normal;
            case "圈子":
                return check ? R.mipmap.circle_check : R.mipmap.circle_normal;
            case "灵感":
                return check ? R.mipmap.afflatus_check : R.mipmap.afflatus_normal;
            case "首页":
                return check ? R.mipmap.home_check : R.mipmap.home_normal;
            // Any label other than the four listed falls back to the user icons; a null tag throws
            // NullPointerException, as a switch on a String does.
            default:
                return check ? R.mipmap.user_check : R.mipmap.user_normal;
        }
    }


}
