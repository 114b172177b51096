/*
 * Shows up to three square voucher image slots, where an empty string marks the upload placeholder
 * cell. addNewData and removeData rebuild the list so a placeholder stays while fewer than three
 * images are held, and getImgId comma-joins the stored strings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class EnterLogisticsNumberVoucherAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mSize = 0;

    public EnterLogisticsNumberVoucherAdapter(Context context) {
        super(R.layout.item_enter_logistics_number_voucher, new ArrayList<>());
        // Cell side is a third of the width left after four 15dp gaps: if the first display value
        // is 1080 and 60dp gives 180, each cell is (1080 - 180) / 3 = 300 px.
        mSize = (Utils.getSystemDisplay(context)[0] - DpUtils.dip2px(context, 15f * 4)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        FrameLayout layout = holder.getView(R.id.mLayoutParent);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = params.width = mSize;
        if (TextUtils.isEmpty(s)) {
            holder.setImageResource(R.id.mIvPic, R.mipmap.icon_upload_logistics_voucher);
            holder.setGone(R.id.mIvDelete, true);
        } else {
            ImageLoader.with(getContext()).setNetworkUrl(s).setScaleMode(1).into(holder.getView(R.id.mIvPic));
            holder.setGone(R.id.mIvDelete, false);
        }
        // The position is read at click time from getLayoutPosition rather than captured at bind,
        // so it stays right after earlier removals shift the rows.
        holder.getView(R.id.mIvDelete).setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            removeData(layoutPosition);
        });
    }

    private void removeData(int positon){
        getData().remove(positon);
        // When no empty slot remains after the removal, one is added back; this is the case when
        // deleting from a full list of three images.
        if(!getData().contains("")){
            getData().add("");
        }
        notifyDataSetChanged();
    }

    public void addNewData(String id) {
        List<String> ids = new ArrayList<>();
        for (String data : getData()) {
            if(!TextUtils.isEmpty(data)){
                ids.add(data);
            }
        }
        ids.add(id);
        // A placeholder is appended only under three images, so adding a third to two images
        // leaves no upload cell.
        if(ids.size() < 3){
            ids.add("");
        }
        setList(ids);
    }

    public String getImgId(){
        StringBuilder builder = null;
        for (String data : getData()) {
            if (!TextUtils.isEmpty(data)) {
                if(builder == null){
                    builder = new StringBuilder();
                    builder.append(data);
                }else{
                    builder.append(",");
                    builder.append(data);
                }
            }
        }
        if(builder != null){
            return builder.toString();
        }else{
            return "";
        }
    }
}
