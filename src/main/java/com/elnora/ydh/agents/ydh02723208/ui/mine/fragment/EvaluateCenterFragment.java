/*
 * Lists the user's goods comments, requested with the flag false, and lets each row open the
 * review editor or the goods detail page. initView creates the CommentPresenter. initData
 * registers with EventBus, sets up the list and starts the load. Results come back through
 * dataResult, and only a successful load is acted on. An EventBus message with code 1031 reloads
 * the list. Rows show only the goods image, title and spec values.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateEditActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateCenterFragment extends TBFragment implements DataViewCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private CommentPresenter mPresenter;
    private EvaluateAdapter mAdapter;

    /**
     * Creates the fragment with the given tag stored under the argument key "tag".
     */
    public static EvaluateCenterFragment getInstance(String tag) {
        EvaluateCenterFragment fragment = new EvaluateCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Must exist before initData sends its request; results come back to this fragment's
        // dataResult.
        mPresenter = new CommentPresenter(this);
        return inflater.inflate(R.layout.recyclerview_only_layout, null);
    }

    @Override
    public void initData() {
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerview();
        mPresenter.getUserCommentsOfGoods(false, SaveData.getUserID());
    }

    @Override
    public void destroyView() {
        // Matches the registration in initData; after this, 1031 messages no longer reach the
        // fragment.
        EventBus.getDefault().unregister(this);
        mPresenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        // Reloads only on code 1031 and ignores other EventMsg values.
        if (msg.getMsg() == 1031) {
            mPresenter.getUserCommentsOfGoods(false, SaveData.getUserID());
        }
    }

    private void initRecyclerview() {
        mAdapter = new EvaluateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Zero change duration, so rows updated in place redraw without a fade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout);
        // Only the evaluate button and the goods image pass clicks to the listener; taps elsewhere
        // on the row do nothing here.
        mAdapter.addChildClickViewIds(R.id.evaluate, R.id.img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.evaluate:
                        CommentVo bean = mAdapter.getItem(position);
                        // Passes the order item id, the goods item id and the goods id, plus the
                        // goods title and image, to the review editor.
                        EvaluateEditActivity.start(bean.getOrderItemId(), bean.getGoodsItem().getId(), bean.getGoodsItem().getGoodsId(),
                                bean.getGoodsItem().getItemTitle(), bean.getGoodsItem().getItemImage());
                        break;
                    case R.id.img:
                        DetailOfGoodsActivity.start(mAdapter.getItem(position).getGoodsItem().getGoodsId());
                        break;
                }
            }
        });

        // Pauses image loading while scrolling and resumes it when the list goes idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeRequests();// 继续加载加载图片
                else
                    ImageLoader.pauseRequests();// 暂停加载
            }
        });
    }

    @Override
    public void dataResult(boolean bySuccess, String method, Object obj, String description) {
        if (bySuccess) {
            switch (method) {
                case "getUserCommentsOfGoods":
                    // Replaces the list; an empty result shows the empty layout set in
                    // initRecyclerview.
                    mAdapter.setList((List<CommentVo>) obj);
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Binds each CommentVo to an item_evaluate row showing the goods image, title and spec values.
     */
    class EvaluateAdapter extends BaseQuickAdapter<CommentVo, BaseViewHolder> {

        EvaluateAdapter() {
            super(R.layout.item_evaluate);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentVo item) {
            StringBuilder spec = new StringBuilder();
            if (item.getSpecOptionalValue() != null && item.getSpecOptionalValue().size() > 0) {
                for (SpecBean bean : item.getSpecOptionalValue()) {
                    spec.append(bean.getSpecOptionalValue()).append("　");
                }
            }

            // Shows ic_default_img in place of the goods image while the network image loads.
            ImageLoader.with(getContext()).setNetworkUrl(item.getGoodsItem().getItemImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
            helper.setText(R.id.tv_name, item.getGoodsItem().getItemTitle())
                    .setText(R.id.tv_spec, spec.toString());
        }
    }
}
