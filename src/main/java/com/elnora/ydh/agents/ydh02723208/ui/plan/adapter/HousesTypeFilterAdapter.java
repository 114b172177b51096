/*
 * Draws a single-select list of first-level house types, showing each type's name. The row
 * background is joined into top, middle and bottom pieces by position, and the check icon marks
 * the row whose layout position equals the base adapter's current selection.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;

public class HousesTypeFilterAdapter extends BaseSingleSelectAdapter<HouseTypeVo> {


    public HousesTypeFilterAdapter() {
        super(R.layout.item_houses_type_filter);

    }


    @Override
    protected void convert(BaseViewHolder helper, HouseTypeVo item) {

        ImageView checkImg = helper.getView(R.id.item_houses_type_select);
        ImageView linBackground = helper.getView(R.id.item_houses_type_back);
        TextView houseStyle = helper.getView(R.id.item_houses_type_title);

        int layouPosition = helper.getLayoutPosition();

        int imageResources = 0;

        int ship = layouPosition == 0 ? 0 : 2;
        // Last-row test overrides the first-row one: in a four-row list positions 0 to 3 get codes
        // 0, 2, 2, 1, and a single row gets 1.
        ship = layouPosition == getData().size() - 1 ? 1 : ship;

        imageResources = backIResource(ship);
        linBackground.setBackgroundResource(imageResources);

        // Shows the top-level name field, not the child list.
        houseStyle.setText(item.name);

        // Both branches set the background, so a recycled row never keeps the previous row's
        // checked icon.
        int checkImgResId = getCurrentSelect() == helper.getLayoutPosition() ? R.mipmap.check_wihte_true : R.mipmap.normal_wihte_true;

        checkImg.setBackgroundResource(checkImgResId);

    }


    /**
     * Code 1 gives the bottom drawable, 0 the top, anything else the centre.
     */
    private int backIResource(int ship) {
        int imageResources;
        if (ship == 1) {
            imageResources = R.drawable.lin_white_down;
        } else if (ship == 0) {
            imageResources = R.drawable.lin_white_top;
        } else {
            imageResources = R.drawable.lin_white_cen;
        }
        return imageResources;
    }
}
