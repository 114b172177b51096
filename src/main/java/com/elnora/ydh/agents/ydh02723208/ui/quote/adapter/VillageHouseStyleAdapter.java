/*
 * Shows house styles as single-select image cards, two per row. Every card image gets a width
 * computed once in the constructor and a fixed aspect ratio. The card matching getCurrentSelect
 * gets red text and the selected icon; the others get dark text and the normal icon.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VillageHouseStyleAdapter extends BaseSingleSelectAdapter<HouseStyleEntity> {
    private int mWidth = 0;

    public VillageHouseStyleAdapter() {
        super(R.layout.item_house_style);
        // Half of the screen width left after subtracting 130 mm in pixels. For example, a 1080 px
        // screen where 130 mm is 260 px gives (1080 - 260) / 2 = 410.
        mWidth = (RxDeviceTool.getScreenWidth(Utils.getContext()) - AutoSizeUtils.mm2px(Utils.getContext(), 130)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseStyleEntity entity) {
        ImageView imageView = helper.getView(R.id.img);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = mWidth;
        // Keeps a 475:317 width-to-height ratio. A width of 410 gives 410 * 317 / 475.0 = 273.6,
        // truncated to 273.
        params.height = (int) (params.width * 317 / 475.0);
        if (getCurrentSelect() == helper.getLayoutPosition()) {
            helper.setTextColorRes(R.id.mTvContent, R.color.colorF91B1B);
            helper.setImageResource(R.id.is_selected, R.mipmap.ic_selected);
        } else {
            helper.setTextColorRes(R.id.mTvContent, R.color.color333333);
            helper.setImageResource(R.id.is_selected, R.mipmap.ic_selected_normal);
        }
        helper.setText(R.id.mTvContent, entity.title);
        ImageLoader.with(getContext()).setNetworkUrl(entity.imageUrl).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
    }
}
