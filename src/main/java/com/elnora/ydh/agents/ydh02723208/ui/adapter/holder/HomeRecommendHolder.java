/*
 * Displays one recommended item card, with an image, a title, a style subtitle and an area in
 * square metres. setBean stores the bean and redraws at once. A tap on the jump area is reported
 * to the listener set with setClick, along with the current bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeRecommendBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class HomeRecommendHolder extends BaseNewHolder {

    @BindView(R.id.item_home_recommend_image)
    public RoundedImageView image;

    @BindView(R.id.item_home_recommend_name)
    public TextView name;

    @BindView(R.id.item_home_recommend_style)
    public TextView style;

    @BindView(R.id.item_home_recommend_m2)
    public TextView m2;

    private ItemDataClickListener click;
    public void setClick(ItemDataClickListener click) {
        this.click =click;
    }


    private HomeRecommendBean mBean;

    public void setBean(HomeRecommendBean bean) {
        mBean = bean;
        // Setting the bean redraws immediately, so callers need no separate refresh.
        refreshView();
    }

    public HomeRecommendBean getBean() {
        return mBean;
    }

    public HomeRecommendHolder(View itemView) {
        super(itemView);

    }

    @OnClick({R.id.item_home_jump_lin})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_home_jump_lin://跳转
                if (click != null) {
                    // The fixed 0 is passed instead of an adapter position, so listeners identify
                    // the item by mBean.
                    click.click(view, 0, mBean);
                }
                break;
        }
    }

    @Override
    protected void refreshView() {
        // With no bean, the views keep whatever they last showed.
        if (mBean == null) {
            return;
        }

        GlideUtils.showImg(getContext(), mBean.getImage(), R.drawable.picture_icon_placeholder, image);

        // For example, a describ of "120" displays as "120m²".
        m2.setText(mBean.getDescrib() + "m²");
        style.setText(mBean.getSubtitle());
        name.setText(mBean.getTitle());

    }
}
