/*
 * Draws a single-select list of house styles. Each row shows the style title, a check icon that is
 * set only on the row matching the base adapter's current selection, and a background picked by
 * where the row sits, so the list reads as one joined block of top, middle and bottom pieces.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;

public class HousesStyleFilterAdapter extends BaseSingleSelectAdapter<HouseStyleEntity> {


    public HousesStyleFilterAdapter() {
        super(R.layout.item_houses_style_filter);

    }


    @Override
    protected void convert(BaseViewHolder helper, HouseStyleEntity item) {

        ImageView checkImg = helper.getView(R.id.item_houses_style_select);
        ImageView linBackground = helper.getView(R.id.item_houses_style_back);
        TextView houseStyle = helper.getView(R.id.item_houses_style_title);

        int layouPosition = helper.getLayoutPosition();

        int imageResources = 0;

        // The first row gets code 0 and any other row gets 2; the last-row test runs second and
        // wins. So three rows at positions 0, 1, 2 get 0, 2, 1, and a lone row gets 1, the bottom
        // piece.
        int ship = layouPosition == 0 ? 0 : 2;
        ship = layouPosition == getData().size() - 1 ? 1 : ship;

        imageResources = backIResource(ship);
        linBackground.setBackgroundResource(imageResources);

        houseStyle.setText(item.title);

        // Recomputed on each bind, so rows change icon only when they are rebound after the
        // selection moves.
        int checkImgResId = getCurrentSelect() == helper.getLayoutPosition() ? R.mipmap.check_wihte_true : R.mipmap.normal_wihte_true;

        checkImg.setBackgroundResource(checkImgResId);

    }


    /**
     * Maps the position code to a drawable: 1 gives the bottom piece, 0 the top, and any other
     * value the centre.
     */
    private int backIResource(int ship) {
        int imageResources;
        if (ship == 1) {
            imageResources = R.drawable.lin_white_down;     // 最后一个
        } else if (ship == 0) {
            imageResources = R.drawable.lin_white_top;      // 第一个
        } else {
            imageResources = R.drawable.lin_white_cen;      // 中间一个
        }
        return imageResources;
    }
}
