/*
 * Binds excellent-case cards in a list that pages through LoadMoreModule. Each card is forced
 * square and gets a 300×300 thumbnail of the small cover with a placeholder, plus the title. It
 * also gets an area line built like the customized list's: the area with "m²", then spec and style
 * when present.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExcellentCaseAdapter extends BaseQuickAdapter<CaseEntity,BaseViewHolder> implements LoadMoreModule {
    /**
     * Computed once when the adapter is built: the screen width minus 129mm converted to pixels,
     * then halved. For example, a 1080px screen where mm2px returns 180 gives (1080 − 180) / 2 =
     * 450px per side.
     */
    private int mWidth = (RxDeviceTool.getScreenWidth(Utils.getContext()) - AutoSizeUtils.mm2px(Utils.getContext(),129)) / 2;

    public ExcellentCaseAdapter(){
        super(R.layout.item_excellent_case);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseEntity item) {
        CardView mCardView = baseViewHolder.getView(R.id.mCardView);
        ViewGroup.LayoutParams params = mCardView.getLayoutParams();
        // Both dimensions are set from the same value on the existing params object, overriding
        // the sizes declared in the layout and making the card square.
        params.height = params.width = mWidth;
        ImageLoader.with(getContext()).setNetworkUrl(item.smallCoverPic)
                .setPlaceHolderResId(R.drawable.ic_default).setThumbnail(300,300)
                .into(baseViewHolder.getView(R.id.mImg));
        baseViewHolder.setText(R.id.mTvName,item.title);
        StringBuilder area = new StringBuilder();
        area.append(item.srcArea);
        area.append("m²");
        if (!TextUtils.isEmpty(item.specName)){
            area.append(" | ");
            area.append(item.specName);
        }
        if (!TextUtils.isEmpty(item.style)){
            area.append(" | ");
            area.append(item.style);
        }
        baseViewHolder.setText(R.id.mTvArea,area.toString());
    }
}
