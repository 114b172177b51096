/*
 * Shows inspiration cases as cards with a thumbnail, a title, an area-and-details line, a
 * collection count and a heart icon. A bind with payloads updates only the count and heart, so the
 * image and text stay as they were. A bind without payloads runs the full convert.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class InspirationAdapter extends BaseQuickAdapter<InspirationBean, BaseViewHolder> {

    public InspirationAdapter() {
        super(R.layout.item_inspiration);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspirationBean item) {
        // Exceptions are caught and ignored. If a step fails, the views set by earlier steps keep
        // their new values and later views keep what the previous bind gave them.
        try {
            // Builds "houseType|style\naddressIdvillageName", turning each "、" in the style into
            // "|" ("A、B" becomes "A|B"). A null style is treated as empty.
            StringBuffer decorateStyleIdAndVillageNameStringBuffer = new StringBuffer().append(item.getHouseTypeId()).append("|")
                    .append(TextUtils.isEmpty(item.getDecorateStyleId()) ? "" : item.getDecorateStyleId().replace("、", "|")).append("\n")
                    .append(TextUtils.isEmpty(item.getVillageAddressId())? "":item.getVillageAddressId())
                    .append(!TextUtils.isEmpty(item.getVillageName())?item.getVillageName():"");
            ImageLoader.with(getContext()).setAsBitmap(false).setNetworkUrl(item.getThumbnailImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.findView(R.id.img));
            helper.setText(R.id.tv_name, item.getTitle());
            // Example: area 90, house type "T1", style "A、B", empty address id and village name
            // "Park" gives "90m²|T1|A|B\nPark". A null house type id is appended as the text
            // "null".
            helper.setText(R.id.tv_content, item.getHouseArea() + "m²" + "|" + decorateStyleIdAndVillageNameStringBuffer.toString());
            helper.setText(R.id.collection_count, "已被收藏" + item.getCollecteNum() + "次");
            // icon_heart_normal is used when getCollection is true, and icon_heart_press when it
            // is false or null.
            helper.setImageResource(R.id.collection_img, item.getCollection() != null && item.getCollection() ? R.mipmap.icon_heart_normal : R.mipmap.icon_heart_press);
        }catch (Exception e){

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, InspirationBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // An empty payload list means a full rebind, so every view is set again through the
        // two-argument convert.
        if(payloads.isEmpty()){
            convert(helper,item);
        }else{
            try {
                // Only the count and heart are redrawn, and the same exception handling applies as
                // in the full bind.
                helper.setText(R.id.collection_count, "已被收藏" + item.getCollecteNum() + "次");
                helper.setImageResource(R.id.collection_img, item.getCollection() != null && item.getCollection() ? R.mipmap.icon_heart_normal : R.mipmap.icon_heart_press);
            }catch (Exception e){

            }
        }

    }
}
