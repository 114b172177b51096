/*
 * Shows a product list for one category. It reads the parent id, title and banner position from a
 * bundle, then builds a ShopListAdapter with six section configs. It asks the presenter for the
 * category menu and for recommendations. Results come back through getClassifitionMenListSuccess
 * and getRecommoendListSuccess, which reshape them into adapter sections. One click handler, keyed
 * by view id, sends banners, menu entries and product rows to their destination screens.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.config.ShopListConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopListRecommendBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopListAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.HomeHeadHolder;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.ShopListPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.ShopListViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品列表
 */

public class ShopListActivity extends TBActivity<ShopListPresenter> implements ShopListViewCallback {

    @BindView(R.id.shop_list_listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.down_text)
    TextView rightText;
    @BindView(R.id.up_icon)
    ImageView left;
    @BindView(R.id.app_bar)
    RelativeLayout appBar;

    private List<ShopListConfig> configBeans;
    private List<ShopListRecommendBean> datas;
    private ShopListAdapter adapter;
    private String parentId;//分类父id
    private String titleStr;
    /**
     * The "1" default is overwritten in init whenever an intent exists, so a bundle without the
     * key leaves it null.
     */
    private String bannerPosition = "1";

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void init() {

        if (getIntent() != null) {
            parentId = getSaveBundle().getString("parentId");
            titleStr = getSaveBundle().getString("title");
            bannerPosition = getSaveBundle().getString("bannerPosition");
        }
    }

    /**
     * The right-hand text is styled but kept hidden; the left icon just closes the screen.
     */
    @Override
    public void initTitle() {
        appBar.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
        setViewShow(title, true);
        setViewShow(rightText, false);
        title.setText(titleStr);
        setTextColor(rightText, R.color.colorff971b);
        left.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // Six section configs are created in order, numbered 1 to 6; the recommendation groups are
        // later handed to the adapter with 3 to 6.
        configBeans = new ArrayList<>();
        configBeans.add(new ShopListConfig(1));
        configBeans.add(new ShopListConfig(2));
        configBeans.add(new ShopListConfig(3));
        configBeans.add(new ShopListConfig(4));
        configBeans.add(new ShopListConfig(5));
        configBeans.add(new ShopListConfig(6));


        datas = new ArrayList<>();
        adapter = new ShopListAdapter(configBeans, datas);
        adapter.setConfigShow(true);
        // Each branch casts getBean to the type that matches the clicked view id, so a view id and
        // its bean type must stay paired in the adapter.
        adapter.setClick((view, position, getBean) -> {
            switch (view.getId()) {
                case R.id.holder_shop_list_banner:
                    BannerBean bannerBean = (BannerBean) getBean;
                    // A null banner is ignored and one with an empty url only shows a toast. Type
                    // 4 opens the group-shopping detail; any other type opens the class
                    // HomeHeadHolder maps that type to.
                    if (bannerBean == null)
                        return;
                    String url = bannerBean.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        showToast("暂无内容");
                        return;
                    }
                    if (bannerBean.getType() == 4) {
                        GroupShoppingDetailActivity.start(ShopListActivity.this, bannerBean.getUrl());
                    } else {
                        AppManager.getInstance().openActivity(HomeHeadHolder.getBannerJumpClass(bannerBean.getType()), url);
                    }
                    break;
                case R.id.item_menu_lin:
                    MenuBean menuBean = (MenuBean) getBean;
                    // A null menu bean gives a null bundle from jumpBundle, which is still passed
                    // to jump.
                    jump(ShopSetActivity.class, jumpBundle(menuBean));
                    break;
                // All five recommendation layouts carry a RecommendHomeBean and open goods detail
                // by its id; a null bean does nothing.
                case R.id.holder_shop_list_lin:
                case R.id.holder_shop_list_lin1:
                case R.id.holder_shop_list_lin2:
                case R.id.holder_shop_list_recommend_lin:
                case R.id.holder_shop_list_recommend_lin1:
                    RecommendHomeBean recommendHomeBean = (RecommendHomeBean) getBean;
                    if (recommendHomeBean != null)
                        DetailOfGoodsActivity.start(recommendHomeBean.getId());
                    break;
                case R.id.item_shop_list_lin:
                    ShopListRecommendBean shopListRecommendBean = (ShopListRecommendBean) getBean;
                    if (shopListRecommendBean != null)
                        DetailOfGoodsActivity.start(shopListRecommendBean.getId());
                    break;
            }
        });
        listView.setLayoutManager(new BaseLinearLayoutManager(this));
        listView.setAdapter(adapter);

        // Both requests run for the same parentId, and the adapter is already attached, so their
        // callbacks can fill it.
        mPersenter.getClassifitionMenuList(parentId);
        mPersenter.getRecommoendRequest(parentId, 10);
        adapter.refreshBannerPosition(bannerPosition);
    }


    /**
     * Builds the ShopSetActivity bundle from the menu item's id, always with 0 and false as the
     * other two arguments.
     */
    private Bundle jumpBundle(MenuBean menuBean) {
        if (menuBean == null)
            return null;
        return ShopSetActivity.getShopSetBundle(menuBean.getId(), 0, false);

    }


    @Override
    public void destroy() {
        // With the adapter nulled, both result callbacks return early if they arrive after
        // destroy.
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void crecateSaveInstance(Bundle bundle) {

    }

    @Override
    public ShopListPresenter initViewCall() {
        return new ShopListPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_list;
    }


    @Override
    public void getRecommoendListSuccess(List<RecommendHomeBean> beans) {
        // Null or empty results leave all recommendation sections as they were.
        if (adapter == null || beans == null || beans.size() == 0)
            return;
        List<RecommendHomeBean> group1 = new ArrayList<>();
        List<RecommendHomeBean> group2 = new ArrayList<>();
        List<RecommendHomeBean> group3 = new ArrayList<>();
        List<RecommendHomeBean> group4 = new ArrayList<>();
        // Items are bucketed by position: 0 to 1 go to group1, 2 to 4 to group2, 5 to 7 to group3,
        // and 8 onward to group4. Ten items give 2, 3, 3 and 2. Shorter lists still pass the empty
        // groups, which refreshes those sections as empty.
        int index = 0;
        for (RecommendHomeBean recommendHomeBean : beans) {
            switch (index) {
                case 0:
                case 1:
                    group1.add(recommendHomeBean);
                    break;
                case 2:
                case 3:
                case 4:
                    group2.add(recommendHomeBean);
                    break;
                case 5:
                case 6:
                case 7:
                    group3.add(recommendHomeBean);
                    break;
                default:
                    group4.add(recommendHomeBean);
                    break;
            }
            index++;
        }

        adapter.refreRecommoendBeans(group1, 3);
        adapter.refreRecommoendBeans(group2, 4);
        adapter.refreRecommoendBeans(group3, 5);
        adapter.refreRecommoendBeans(group4, 6);
    }

    @Override
    public void getClassifitionMenListSuccess(List<MenuBean> menuBeans) {
        // More than seven entries become the first seven plus a synthetic "更多" entry with toId
        // "-1", eight in all. Seven or fewer are passed as the same list instance. Null or empty
        // input yields an empty list, which still refreshes the menu.
        List<MenuBean> reMenuBeans = new ArrayList<>();
        if (menuBeans != null && menuBeans.size() > 0) {
            if (menuBeans.size() > 7) {
                for (int i = 0; i < 7; i++) {
                    reMenuBeans.add(menuBeans.get(i));
                }
                MenuBean menuBean = new MenuBean();
                menuBean.setToId("-1");//更多
                menuBean.setName("更多");
                reMenuBeans.add(menuBean);
            } else {
                reMenuBeans = menuBeans;
            }
        }

        if (adapter != null)
            adapter.refreshMenuBeans(reMenuBeans);

    }

}
