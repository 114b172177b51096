/*
 * Binds one row per house-type quote: the shared village name and address, area, room/hall/bath
 * counts, the first house image, and a nested three-column grid of styles fed by a new
 * StyleAdapter. A map keyed by row position holds each row's expanded flag. convert reads that
 * flag through isShowMore to cap the grid at 3 or 10 styles and to set the toggle label.
 * setShowMore only records the flag, so a row changes at its next bind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class QuickQuotationAdapter extends BaseQuickAdapter<VillageHouseTypeEntity.QuoteBean, BaseViewHolder> {

    /**
     * Set once for the adapter and shown identically on every row.
     */
    private String mVillageName;
    private String mAddress;
    /**
     * Expanded flag per row position; a position with no entry counts as collapsed.
     */
    private Map<Integer, Boolean> isShowMore=new HashMap<>();

    public QuickQuotationAdapter() {
        super(R.layout.item_quick_quotation);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillageHouseTypeEntity.QuoteBean item) {
        helper.setText(R.id.mTvVillageName, getVillageName());
        helper.setText(R.id.mTvAddress, getAddress());
        // The more section is hidden when the quote's style list is null or empty.
        helper.setGone(R.id.mLayoutMore, item.listQuote == null || item.listQuote.size()==0);
        helper.setText(R.id.mTvArea, item.srcArea);
        helper.setText(R.id.mTvStyle,
                item.roomNum + "室 | "
                        + item.hallNum + "厅 | "
                        + item.toiletNum + "卫");
        // Only the first comma-separated image loads, so "a.jpg,b.jpg" loads "a.jpg"; an empty
        // value loads an empty URL and leaves the placeholder.
        String houseImg = "";
        if (!TextUtils.isEmpty(item.houseImg)) {
            if (item.houseImg.contains(",")) {
                houseImg = item.houseImg.split(",")[0];
            } else {
                houseImg = item.houseImg;
            }
        } else {
            houseImg = "";
        }

        ImageLoader.with(getContext())
                .setNetworkUrl(houseImg)
                .setPlaceHolderResId(R.drawable.ic_default)
                .into(helper.getView(R.id.mImg));

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Recycled holders keep their decorations, so the divider is added only once; adding it on
        // each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDividerGrid(
                    AutoSizeUtils.mm2px(getContext(), 36),
                    AutoSizeUtils.mm2px(getContext(), 30),
                    true,true)
            );
        }
        StyleAdapter mStyleAdapter = new StyleAdapter();
        recyclerView.setAdapter(mStyleAdapter);


        // A row with 5 styles shows 3 collapsed and all 5 expanded; a row with 12 shows the first
        // 10 expanded.
        int limitCild;
        if(isShowMore(helper.getLayoutPosition())){
            limitCild=10;
            helper.setText(R.id.mTvMore,"收起");
        }else{
            helper.setText(R.id.mTvMore,"更多");
            limitCild=3;
        }
        if (item.listQuote != null && item.listQuote.size() > limitCild) {
            mStyleAdapter.setList(item.listQuote.subList(0, limitCild));
        } else {
            mStyleAdapter.setList(item.listQuote);
        }
        // Builds parallel lists from the clicked style's value entries, so index i of both lists
        // is the same quote; without a login the login screen opens instead.
        mStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SaveData.isLogin()) {
                List<String> quoteIds = new ArrayList<>();
                List<String> names = new ArrayList<>();

                for (VillageHouseTypeEntity.QuoteBean.ListQuoteEntity.ValueEntity data : mStyleAdapter.getItem(position).value) {
                    quoteIds.add(data.id);
                    names.add(data.quoteShort);
                }
                QuotationListDetailActivity.start(getContext(), quoteIds, names);
            }else{
                 NewLoginActivity.start(getContext());
            }
        });
        // With 3 or fewer styles nothing is cut at the collapsed cap, so the toggle is hidden.
        helper.setGone(R.id.mTvMore, item.listQuote == null || item.listQuote.size() <= 3);
    }

    public String getVillageName() {
        return mVillageName;
    }

    public void setVillageName(String villageName) {
        mVillageName = villageName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public boolean isShowMore(int position) {
        if(isShowMore!=null&&isShowMore.containsKey(position)){
           return isShowMore.get(position);
        }
        return false;
    }

    public void setShowMore(int position ,boolean  isExpansion) {

        isShowMore.put(position,isExpansion);
    }
}
