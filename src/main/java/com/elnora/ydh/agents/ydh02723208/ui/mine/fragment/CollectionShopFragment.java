/*
 * Shows three placeholder rows in a vertical list using item_collection_shop, loading no data. The
 * nested adapter keeps the name CollectionJiazhengAdapter and changes only the row layout. Each
 * row's follow state is picked from its position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import org.greenrobot.eventbus.EventBus;

public class CollectionShopFragment extends TBFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private CollectionJiazhengAdapter mAdapter;

    /**
     * The tag goes into the arguments Bundle under "tag", so it outlives a fragment recreation.
     */
    public static CollectionShopFragment getInstance(String tag){
        CollectionShopFragment fragment = new CollectionShopFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated with no parent and must contain the id recycler used by the
        // binding.
        return inflater.inflate(R.layout.recyclerview_only_layout, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        initRecyclerview();
    }

    @Override
    public void destroyView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecyclerview(){
        mAdapter = new CollectionJiazhengAdapter();
        // The strings are blank because convert reads only the row position, so this loop just
        // sets the row count to three.
        for(int index = 0; index < 3; ++index){
            mAdapter.addData("");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Setting the change animation to zero time stops a fade when a row is rebound.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity(), 1, DensityUtils.dp2px(getActivity(),10), R.color.colorf4f4f4));
    }

    class CollectionJiazhengAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public CollectionJiazhengAdapter() {
            super(R.layout.item_collection_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The position modulo 3 decides the row. When it is 0 the row gets yiguanzhu with
            // follow_tv shown; for 1 or 2 it gets guanzhu with follow_tv hidden.
            helper.setImageResource(R.id.is_follow, helper.getLayoutPosition()%3 == 0 ? R.mipmap.yiguanzhu : R.mipmap.guanzhu);
            helper.setGone(R.id.follow_tv, helper.getLayoutPosition()%3 == 0 ? false : true);
        }
    }
}
