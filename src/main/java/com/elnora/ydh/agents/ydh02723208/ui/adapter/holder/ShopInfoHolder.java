/*
 * Shows a shop's header: name, logo, follow button and follower count, plus a four-tab strip built
 * once in the constructor. init creates the tab items through initTab and keeps the resulting
 * NavigationController. getTabController exposes that controller so other code can add its own
 * listeners. setBean stores a ShopInfoBean and redraws the header, and refreshView never touches
 * the tab strip.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.ShopTabItem;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class ShopInfoHolder extends BaseNewHolder {

    @BindView(R.id.holder_shop_info_attention)
    Button attention;

    @BindView(R.id.holder_shop_info_name)
    TextView name;

    @BindView(R.id.holder_shop_info_image)
    ImageView image;

    @BindView(R.id.holder_shop_info_attention_number)
    TextView attenNumber;

    @BindView(R.id.holder_shop_info_pageTab)
    PageNavigationView tagView;

    /**
     * Set once in init from the built strip, whose items are added in the order 精选, 商品, 活动, 上新.
     */
    private NavigationController tabControll;

    private ShopInfoBean bean;

    public void setBean(ShopInfoBean bean){
        this.bean = bean;

        refreshView();
    }

    public NavigationController getTabController() {
        return tabControll;
    }

    public ShopInfoHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init(){
       tabControll = tagView.custom()
                .addItem(initTab("精选"))
                .addItem(initTab("商品"))
                .addItem(initTab("活动"))
                .addItem(initTab("上新"))
                .build();

       // Both listener bodies are empty, so selecting or reselecting a tab does nothing from
       // within this class.
       tabControll.addTabItemSelectedListener(new OnTabItemSelectedListener() {
           @Override
           public void onSelected(int index, int old) {

           }

           @Override
           public void onRepeat(int index) {

           }
       });

        BaseLinearLayoutManager manager = new BaseLinearLayoutManager(getContext());

        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    /**
     * Builds a ShopTabItem with the holder's context and the given title; init calls it once per
     * tab.
     */
    private ShopTabItem initTab(String title){
        ShopTabItem item = new ShopTabItem(getContext());

        item.setTitle(title);

        return item;
    }

    @Override
    protected void refreshView() {
        if(bean == null){
            return;
        }

        // Read once so the text and the background always agree. A followed shop shows 取消关注 on the
        // cancel background; otherwise the button shows 去关注 on the follow background.
        boolean isAtten = bean.isAtten();

        attention.setText(isAtten?"取消关注":"去关注");

        attention.setBackgroundResource(isAtten?R.drawable.shop_cancel_attention_back:R.drawable.shop_attention_back);

        // For a count of 25 the text reads 已有25人关注店铺.
        attenNumber.setText("已有"+bean.getAttenNumber()+"人关注店铺");

        name.setText(bean.getName());

        // The placeholder drawable is passed to GlideUtils along with the image URL and the target
        // view.
        GlideUtils.showImg(getContext(),bean.getImageUrl(),R.drawable.picture_icon_placeholder,image);
    }
}
