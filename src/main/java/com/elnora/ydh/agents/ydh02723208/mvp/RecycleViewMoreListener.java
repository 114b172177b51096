/*
 * Callback that receives the RecyclerView that has been scrolled to its bottom.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import androidx.recyclerview.widget.RecyclerView;

public interface RecycleViewMoreListener {
    void moreCallback(RecyclerView view);
}
