/*
 * Stand-in for the Banner 1.x library (com.youth.banner:banner 1.4.x, not served here): told the
 * position (in the list given to setImages) of a clicked banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
