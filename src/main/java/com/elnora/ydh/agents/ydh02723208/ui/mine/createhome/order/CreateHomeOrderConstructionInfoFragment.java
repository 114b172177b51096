/*
 * Shows construction info as two switchable lists: a plan list of decoration nodes, and a list of
 * construction image URLs that open a full-size viewer on tap. getInstance stores a
 * comma-separated URL string and the node list in the arguments. initView creates both adapters
 * and layouts, then initData feeds the nodes to the plan adapter and the split URLs to the image
 * adapter. Tapping mTv1 or mTv2 switches between showing the image list and showing mView1.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.ConstructionAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.DecorationNodeEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CreateHomeOrderConstructionInfoFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTv1)
    TextView mTv1;
    @BindView(R.id.mTv2)
    TextView mTv2;
    @BindView(R.id.mView1)
    View mView1;
    @BindView(R.id.fragment_construction_listView)
    RecyclerView mPlanRecyclerView;

    private CreateHomeOrderPictureAdapter mImgAdapter;
    private ConstructionAdapter mAdapter;

    /**
     * The node list is cast to Serializable for the Bundle, so the list passed in must itself be
     * serializable, or the cast throws ClassCastException.
     */
    public static CreateHomeOrderConstructionInfoFragment getInstance(String imgUrl, List<DecorationNodeEntity> bean) {
        CreateHomeOrderConstructionInfoFragment fragment = new CreateHomeOrderConstructionInfoFragment();
        Bundle b = new Bundle();
        b.putString("imgList", imgUrl);
        b.putSerializable("bean", (Serializable) bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mImgAdapter = new CreateHomeOrderPictureAdapter();
        // initListView must run before initData, which fills both adapters it creates.
        initListView();
    }

    private void initListView() {
        mPlanRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConstructionAdapter();
        mPlanRecyclerView.setAdapter(mAdapter);


        mImgAdapter = new CreateHomeOrderPictureAdapter();
        mImgAdapter.addChildClickViewIds(R.id.mTvLook);
        // A tap on the mTvLook child and a tap on the whole item both open the viewer at the
        // tapped position. Each passes a new ArrayList built from the adapter's current URLs.
        mImgAdapter.setOnItemChildClickListener((adapter, view, position) -> GlideUtils.showBigImg(getActivity(), new ArrayList<>(mImgAdapter.getData()), position, view));
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> GlideUtils.showBigImg(getActivity(), new ArrayList<>(mImgAdapter.getData()), position, view));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 20-unit gap that AutoSizeUtils.mm2px converts to pixels.
        mRecyclerView.addItemDecoration(new ItemDivider(getContext(), 1, AutoSizeUtils.mm2px(getContext(), 20), R.color.colorTextWhite));
        mRecyclerView.setAdapter(mImgAdapter);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_construction_info;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // setData ignores the list while mAdapter is still null, which is why initView must
            // have run first.
            setData((List<DecorationNodeEntity>) getArguments().getSerializable("bean"));
        }
        mImgAdapter.setList(getImgList());
    }

    /**
     * Splits the stored string on commas: "a,b" gives [a, b], "a" gives [a], and null or empty
     * gives an empty list. String.split drops trailing empty strings, so "a,b," also gives [a, b],
     * while ",a" keeps a leading empty entry.
     */
    private List<String> getImgList() {
        List<String> list = new ArrayList<>();
        String all = getArguments().getString("imgList");
        if (!TextUtils.isEmpty(all)) {
            if (all.contains(",")) {
                list.addAll(Arrays.asList(all.split(",")));
            } else {
                list.add(all);
            }
        }
        return list;
    }

    public void setData(List<DecorationNodeEntity> list) {
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    @OnClick(R.id.mTv1)
    void change1() {
        // mTv1 selects the image list: its text takes colorFE4040, mTv2 goes back to color333333,
        // and mView1 is hidden. change2 does the mirror image of this.
        mTv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFE4040));
        mTv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        mRecyclerView.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.GONE);
    }

    @OnClick(R.id.mTv2)
    void change2() {
        mTv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        mTv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFE4040));
        mRecyclerView.setVisibility(View.GONE);
        mView1.setVisibility(View.VISIBLE);
    }
}
