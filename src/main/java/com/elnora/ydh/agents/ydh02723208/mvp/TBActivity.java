/*
 * Base activity that adds load-more detection for RecyclerViews to the library's BaseActivity. A
 * screen sets one RecycleViewMoreListener and binds each list, and every bound list shares that
 * single listener, which is read at scroll time. onDestroy drops the list references and the
 * listener. It also has a blocking sleep helper.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.tbcommon.oldMvp.activity.BaseActivity;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class TBActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * Assigned while the object is built, before onCreate runs, from the base class's
     * initViewCall().
     */
    protected T mPersenter =  initViewCall();

    /**
     * Created on the first bind; onDestroy clears it and sets it to null.
     */
    private List<RecyclerView> mListViews;

    private RecycleViewMoreListener moreListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setMoreListener(RecycleViewMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Each call adds another scroll listener, so binding the same list twice makes the callback
     * fire twice.
     */
    public void bindRecycleViewMoreListener(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy above zero means the user scrolls toward the end, and canScrollVertically(1)
                // being false means the end is reached; the callback can fire on each such scroll
                // event.
                if (dy > 0) {
                    //向下滑动
                    if (!recyclerView.canScrollVertically(1)) {

                        if (moreListener != null) {
                            moreListener.moreCallback(list);
                        }
                    }
                }
            }
        });
        if (mListViews == null) {
            mListViews = new ArrayList<>();
        }
        mListViews.add(list);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListViews != null) {
            mListViews.clear();
        }
        mListViews = null;
        moreListener = null;
    }

    /**
     * 强制放缓执行速度
     *
     * @param time
     */
    public void timeStop(int time) {
        // Times under 1000 become 500, so 200 or 999 sleeps 500 ms while 1500 sleeps 1500 ms; this
        // blocks the calling thread.
        try {
            if (time < 1000) {
                time = 500;
            }
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
