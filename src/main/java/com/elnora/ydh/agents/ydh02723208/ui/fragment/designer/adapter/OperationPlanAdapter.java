/*
 * Shows one sample-room cover image per premises quote, the same way DesignerPlanAdapter does. It
 * is given the list that OperationNewAdapter has already capped, and that adapter also attaches
 * the click handling.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

/**
 * <pre>
 *     @desc : 经营场所样板间的适配器
 * </pre>
 */
public class OperationPlanAdapter extends BaseQuickAdapter<OperationBean.Quote, BaseViewHolder> {

    public OperationPlanAdapter(List<OperationBean.Quote> datas) {
        super(R.layout.item_imag_new, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationBean.Quote item) {
        // A null quote hides the image. The other branch shows it again because a recycled holder
        // may still be hidden.
        if (item == null) {
            helper.setGone(R.id.item_image_new, true);
        } else {
            //加载图片
            helper.setGone(R.id.item_image_new, false);
            // One placeholder drawable covers both loading and load failure, so the cell is never
            // left empty.
            ImageLoader.with(getContext())
                    .setNetworkUrl(item.smallCoverPic)
                    .setErrorResId(R.drawable.picture_icon_placeholder)
                    .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                    .into(helper.getView(R.id.item_image_new));
        }
    }
}
