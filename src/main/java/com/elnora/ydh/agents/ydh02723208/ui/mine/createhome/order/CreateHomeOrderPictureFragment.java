/*
 * Shows a vertical list of order pictures built from a single comma-separated string passed in
 * through the arguments. getInstance stores that string. initView sets up the list, the divider
 * and the adapter. initData must run after initView because it uses mAdapter; it splits the string
 * and hands the URLs to the adapter. Tapping a row or its mTvLook child opens a large-image viewer
 * over a copy of the adapter's data at the tapped position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CreateHomeOrderPictureFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private CreateHomeOrderPictureAdapter mAdapter;

    public static CreateHomeOrderPictureFragment getInstance(String imgList){
        CreateHomeOrderPictureFragment fragment = new CreateHomeOrderPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgList", imgList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_create_home_order_picture;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider size is 20 in AutoSize mm units, converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDivider(getContext(), RecyclerView.VERTICAL, AutoSizeUtils.mm2px(getContext(), 20), R.color.colorTitleLine));
        mAdapter = new CreateHomeOrderPictureAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.mTvLook);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A fresh ArrayList is built from the adapter's data, so the viewer gets its own list
            // rather than the adapter's backing list.
            GlideUtils.showBigImg(getActivity(), new ArrayList<>(mAdapter.getData()), position, view);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlideUtils.showBigImg(getActivity(), new ArrayList<>(mAdapter.getData()), position, view);
        });

    }

    @Override
    public void initData() {
        mAdapter.setList(getImgList());
    }

    /**
     * For example, "a.jpg,b.jpg" gives [a.jpg, b.jpg] and "a.jpg" gives [a.jpg], while a null or
     * empty argument gives an empty list. String.split drops trailing empty strings, so "a,b,"
     * gives two items, but "a,,b" keeps an empty string in the middle. getArguments() must be
     * non-null, which getInstance ensures.
     */
    private List<String> getImgList() {
        List<String> data = new ArrayList<>();
        String imgList = getArguments().getString("imgList");
        if (!TextUtils.isEmpty(imgList)) {
            if (imgList.contains(",")) {
                data.addAll(Arrays.asList(imgList.split(",")));
            } else {
                data.add(imgList);
            }
        }
        return data;
    }


}
