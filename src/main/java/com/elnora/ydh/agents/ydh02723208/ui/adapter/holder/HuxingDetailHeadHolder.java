/*
 * Fills a detail header from two beans that arrive through separate calls: initData takes an
 * InspirationBean and setDesignerInfo takes a DesignerDetailBean, so either part can be refreshed
 * alone. The constructor binds the views with ButterKnife, so every field is set before any setter
 * runs. setHouseType and setStyle overwrite the text that initData wrote, so whichever call runs
 * last decides what is shown. Taps on the location text and on the designer area both go to one
 * ItemClickListener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.elnora.ydh.agents.ydh02723208.base.arcview.ArcImageView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.obtalio.tbcommon.oldMvp.activity.ItemClickListener;

public class HuxingDetailHeadHolder extends BaseHolder {
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.top_bg)
    ArcImageView top_bg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.house_type)
    TextView house_type;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_designer_name)
    TextView mName;

    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HuxingDetailHeadHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Both views report position -1, so the listener must tell them apart by view.getId().
     */
    @OnClick({R.id.location,R.id.designer_view})
    void onClick(View view){
        if(clickListener != null){
            clickListener.click(view,-1);
        }
    }
    public void initData(InspirationBean bean){
        // The bean's path is appended to ImageConfig.NETWORK_IMAGE_HEAD to form the load address;
        // picture_icon_placeholder is the placeholder.
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + bean.getBigImage(), R.drawable.picture_icon_placeholder,top_bg);
        tv_name.setText(bean.getTitle());
        location.setText(bean.getVillageName());
        // Adds a unit suffix to the area, e.g. 89 becomes 89m².
        tv_area.setText(bean.getHouseArea() + "m²");
        house_type.setText(bean.getHouseTypeName());
        // Joins several style names with bars, e.g. A、B becomes A|B; a null style name would throw
        // here.
        tv_style.setText(bean.getDecorateStyleName().replace("、","|"));
    }
    public void setDesignerInfo(DesignerDetailBean bean){
        // Uses the same address prefix as initData, loads the image as a circle, and uses
        // icon_head_default as the placeholder.
        GlideUtils.circleNetWorkShow(getContext(), ImageConfig.NETWORK_IMAGE_HEAD+bean.getDesignerHead(), R.mipmap.icon_head_default, mHead);
        mName.setText(bean.getDesignerName());
    }

    public void setHouseType(String s) {
        house_type.setText(s);
    }

    public void setStyle(String s) {
        tv_style.setText(s);
    }
}
