/*
 * Shows third-level categories as a name with a square network image whose side is computed once,
 * from the screen, in the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

public class Category3Adapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public Category3Adapter(Context c) {
        super(R.layout.item_category3);
        // The side is the first value from Utils.getSystemDisplay minus 133dp, split three ways
        // with integer division. For example, 1080 px minus 133dp at 399 px gives 681 / 3 = 227
        // px.
        mWidth = Utils.getSystemDisplay(c)[0]- DpUtils.dip2px(c,133);
        mWidth/=3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_text, item.getCategoryName());
        ImageView imageView = helper.getView(R.id.img);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Setting width and height to the same value keeps each icon square. The params object is
        // changed in place before the image load.
        params.width = params.height = mWidth;
        ImageLoader.with(this.getContext())
                .setNetworkUrl(item.getCategoryIcon())
                .setThumbnail(200,200)
                .setPlaceHolderResId(R.drawable.ic_default)
                .into(imageView);
    }

    /**
     * Field initializers run before the constructor body, so this 0 does not overwrite the width
     * computed there.
     */
    private int mWidth = 0;
}
