/*
 * Binds one customized-case row per CaseEntity in a list that pages through LoadMoreModule. Each
 * row loads the small cover picture with a default placeholder, sets the title, builds an area
 * line, and joins the location parts into an address line.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CustomizedCaseAdapter extends BaseQuickAdapter<CaseEntity, BaseViewHolder> implements LoadMoreModule {
    public CustomizedCaseAdapter(){
        super(R.layout.item_custom_case);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseEntity caseEntity) {
        ImageLoader.with(getContext()).setNetworkUrl(caseEntity.smallCoverPic).setPlaceHolderResId(R.drawable.ic_default).into(baseViewHolder.getView(R.id.mImg));
        baseViewHolder.setText(R.id.mTvName,caseEntity.title);
        // The area line is srcArea followed by "m²". specName and style are each added after " | "
        // only when non-empty. For example, srcArea "89", specName "3BR" and no style give "89m² |
        // 3BR".
        StringBuilder area = new StringBuilder();
        area.append(caseEntity.srcArea);
        area.append("m²");
        if (!TextUtils.isEmpty(caseEntity.specName)){
            area.append(" | ");
            area.append(caseEntity.specName);
        }
        if (!TextUtils.isEmpty(caseEntity.style)){
            area.append(" | ");
            area.append(caseEntity.style);
        }
        baseViewHolder.setText(R.id.mTvArea,area.toString());
        // Province, city, district and community are joined with no separator, and null or empty
        // parts add nothing. For example, "A", null, "B", "C" gives "ABC".
        StringBuilder address = new StringBuilder();
        address.append(TextUtils.isEmpty(caseEntity.provinceName) ? "" : caseEntity.provinceName);
        address.append(TextUtils.isEmpty(caseEntity.cityName) ? "" : caseEntity.cityName);
        address.append(TextUtils.isEmpty(caseEntity.districtName) ? "" : caseEntity.districtName);
        address.append(TextUtils.isEmpty(caseEntity.communityName) ? "" : caseEntity.communityName);
        baseViewHolder.setText(R.id.mTvAddress,address.toString());
    }
}
