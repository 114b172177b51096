/*
 * Shows one child service row from a MineServiceChildBean: setBean stores the bean and immediately
 * calls refreshView, which copies its image, name, time, spec and hint into the views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceChildBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

/**
 * 我的服务Item子布局Holder
 */
public class MineServiceChildHolder extends BaseNewHolder {
    @BindView(R.id.item_mine_service_child_image)
    ImageView image;
    @BindView(R.id.item_mine_service_child_name)
    TextView name;
    @BindView(R.id.item_mine_service_child_time)
    TextView time;

    @BindView(R.id.item_mine_service_child_spec)
    TextView spec;
    @BindView(R.id.item_mine_service_child_hint)
    TextView hint;
    private MineServiceChildBean mBean;

    public void setBean(MineServiceChildBean bean) {
        this.mBean = bean;
        refreshView();
    }

    public MineServiceChildHolder(View view) {
        super(view);
    }

    @Override
    protected void refreshView() {
        // A null bean leaves the row as it was.
        if (mBean == null) return;
        // circle_orange is the placeholder drawable while the image URL loads.
        GlideUtils.showImg(getContext(),mBean.getImageUrl(),R.drawable.circle_orange,image);
        name.setText(mBean.getName());
        time.setText(mBean.getTime());
        spec.setText(mBean.getSpec());
        time.setText(mBean.getTime());
        hint.setText(mBean.getHint());

    }
}
