/*
 * Shows the user's collected goods in a two-column grid with pull-to-refresh, loading them through
 * CollectionGoodsPresenter and drawing them with the nested adapter. initView shows the loading
 * state, builds the grid and attaches an empty view, and then initData asks the presenter for the
 * list. The same request runs again on a swipe refresh and whenever a CollectionGoodsChangeEvent
 * is delivered. The presenter answers through showCollectionGoods, which swaps in the new list.
 * Tapping a cell opens the goods detail by id, and the empty view links to the mall home.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.event.CollectionGoodsChangeEvent;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.MallHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.CollectionGoodsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.CollectionGoodsView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionGoodsFragment extends BaseMvpFragment<CollectionGoodsPresenter> implements CollectionGoodsView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    private CollectionGoodsAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The loading state stays up until showCollectionGoods calls showContentView.
        showLoadView();
        initRecyclerview();
        // Must run after initRecyclerview, because it reads mAdapter, which is null until then.
        setEmptyView();
    }

    @Override
    public void initData() {
        mPresenter.getCollectionGoodsByUser();
        // A refresh repeats the first request, and the reply ends the spinner through
        // showCollectionGoods.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.getCollectionGoodsByUser();
        });
    }

    private void initRecyclerview() {
        mAdapter = new CollectionGoodsAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Both spacing values are given in AutoSize mm units and turned into pixels for the
        // current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 30), AutoSizeUtils.mm2px(getActivity(),26), true, true));
        mRecyclerView.setAdapter(mAdapter);
        // The id comes from the adapter's current list, so a click after a refresh opens the item
        // now at that position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> DetailOfGoodsActivity.start(mAdapter.getItem(position).getId()));
    }

    private void setEmptyView() {
        View emptyView = View.inflate(getActivity(), R.layout.no_collection_case_layout, null);
        mAdapter.setEmptyView(emptyView);
        TextView mTvTip = emptyView.findViewById(R.id.mTvTip);
        TextView mTvToCase = emptyView.findViewById(R.id.mTvToCase);
        mTvTip.setText("你还没有收藏过商品");
        mTvToCase.setText("前往商城");
        mTvToCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallHomeActivity.start(getActivity());
            }
        });
    }

    @Override
    public void showCollectionGoods(List<GoodsInfoBean> goodsInfoBeans) {
        // Order matters here: leave the loading state, end any running refresh, then replace the
        // data.
        showContentView();
        mSwipeRefreshLayout.stopRefresh();
        // setList replaces the whole list rather than appending to it, and an empty list brings up
        // the empty view set in setEmptyView.
        mAdapter.setList(goodsInfoBeans);
    }

    class CollectionGoodsAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
        public CollectionGoodsAdapter() {
            super(R.layout.item_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
            ImageView mImg = helper.getView(R.id.mImg);
            ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
            // Each image takes half of the screen width left after a 90 mm margin, using integer
            // division. For example, a 1080 px screen with a margin of 150 px gives (1080 − 150) /
            // 2 = 465 px.
            layoutParams.width = (RxDeviceTool.getScreenWidth(getContext()) - AutoSizeUtils.mm2px(getContext(), 90)) / 2;
            // The height copies the width, so every cell image is square.
            layoutParams.height = layoutParams.width;
            mImg.setLayoutParams(layoutParams);
            ImageLoader.with(getContext()).setNetworkUrl(item.getGoodsImage()).setPlaceHolderResId(R.drawable.ic_default).into(helper.getView(R.id.mImg));
            helper.setText(R.id.mTvName, item.getGoodsTitle());
            // The minimum item price wins when it is set. Otherwise goodsPrice is shown, and it
            // must then be non-null. Either value is truncated to long before changeF2Y formats
            // it.
            if (item.getMinItemPrice() == null) {
                helper.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(item.getGoodsPrice().longValue()));
            } else {
                helper.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(item.getMinItemPrice().longValue()));
            }

        }
    }


    /**
     * Runs on the main thread so the presenter call and the later adapter update start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionChange(CollectionGoodsChangeEvent event) {
        mPresenter.getCollectionGoodsByUser();
    }

    @Override
    protected CollectionGoodsPresenter initPresenter(UIController uiController) {
        return new CollectionGoodsPresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        // This layout must contain mRecyclerView and mSwipeRefreshLayout, or the view binding
        // fails.
        return R.layout.fragment_base_list;
    }
}
