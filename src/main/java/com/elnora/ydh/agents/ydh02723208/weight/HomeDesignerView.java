/*
 * Shows a header with a "more" link above a sideways-scrolling list of designer records. Nothing
 * is loaded when the view is built: `refresh()` calls `getDesignerData`, which starts a list
 * request and keeps its `Disposable` so the request can be cancelled. `mObservable` being non-null
 * is the marker for "a request is still waiting for its answer". If the view is detached while a
 * request is waiting, that request is cancelled and `mReloadOnAttach` is set, so the next attach
 * starts a fresh request. A successful answer fills the adapter, and an empty list hides the whole
 * view.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.DesignerServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeDesignerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.net.BaseResultObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 设计师view
 */
public class HomeDesignerView extends LinearLayout implements BaseView {

    /**
     * Created once in `initView`. The number of items it holds after a response decides whether
     * the view is shown or hidden.
     */
    private HomeDesignerAdapter mAdapter = null;
    /**
     * Non-null only while a request is waiting. It is set in `getDesignerData`, then cleared by
     * `onRequestComplete`, by a detach, or before a newer request replaces it.
     */
    private Observable<DesignerVo> mObservable = null;
    /**
     * Assigned through `doOnSubscribe`, so it is set during the `subscribe` call. It keeps the
     * last subscription even after that request finishes, which is why `mObservable` rather than
     * this field marks a pending request.
     */
    private Disposable mDisposable = null;
    /**
     * Only becomes true when a detach cancelled a waiting request. It is used once by the next
     * attach.
     */
    private boolean mReloadOnAttach = false;

    /**
     * Every other constructor chains into this one, so `initView` runs exactly once per instance.
     */
    public HomeDesignerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public HomeDesignerView(Context context) {
        this(context, null);
    }

    public HomeDesignerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeDesignerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_designer_view, this, true);
        findViewById(R.id.mTvMoreNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DesignerHomeActivity.start();
            }
        });

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        // A horizontal layout manager makes the designer cards scroll sideways instead of
        // stacking.
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new HomeDesignerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                DesignerVo.RecordsBean item = mAdapter.getItem(i);
                // Clicks on a null record are ignored. A valid record opens that designer's detail
                // screen by its id.
                if (item != null) {
                    DesignerInfoDetailActivity.start(item.id);
                }
            }
        });
    }

    /**
     * Starts a new load. Any load still waiting is cancelled first.
     */
    public void refresh() {
        getDesignerData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reload happens only when a request was cut off by a detach. Reattaching after a
        // finished request triggers nothing.
        if (mReloadOnAttach) {
            mReloadOnAttach = false;
            getDesignerData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // `mObservable` is cleared once a response arrives, so this block runs only when a request
        // was still waiting. A finished request is therefore never marked for reload.
        if (mObservable != null && mDisposable != null) {
            mDisposable.dispose();
            mObservable = null;
            mReloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Cancels any request still in flight before starting a new one. The field is
     * cleared again once a response arrives.
     */
    private void getDesignerData() {
        if (mObservable != null) {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mObservable = null;
        }
        // The request uses fixed arguments and the application's shared transformer. The
        // subscription handle is captured so later calls can cancel it.
        mObservable = CommonApplication.getInstance().getController().getProvider(DesignerServiceProvider.class)
                .getDesignerList(1, "2", "true",
                        "", "10")
                .compose(CommonApplication.defaultObservable())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mDisposable = disposable;
                    }
                });
        mObservable.subscribe(new BaseResultObserver<DesignerVo>() {
            @Override
            protected void onRequestComplete(DesignerVo result) {
                // On a null or failed result, the list and visibility are left as they were. For
                // example, a successful response with zero records gives an empty adapter and
                // hides the view.
                if (result != null && result.isReqSuccess()) {
                    mAdapter.setList(result.content.list);
                    if (mAdapter.getData().isEmpty()) {
                        setVisibility(GONE);
                    } else {
                        setVisibility(VISIBLE);
                    }
                }
                mObservable = null;
            }

        });

    }

}
