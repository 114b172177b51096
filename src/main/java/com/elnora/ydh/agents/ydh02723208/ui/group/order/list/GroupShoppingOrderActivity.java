/*
 * Screen that holds the three group-buy order lists as pages of a ViewPager under a custom tab
 * strip. initView builds the three fragments and the three tabs in the same order, links tabs to
 * pages, then selects the tab index passed in the intent. The activity has no presenter of its
 * own; each fragment creates and drives its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupBuyOrderViewPagerAdapter;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 拼团订单列表界面
 */
public class GroupShoppingOrderActivity extends BaseMvpActivity {
    @BindView(R.id.group_buy_order_tab)
    PageNavigationView pageNavigationView;
    @BindView(R.id.group_buy_order_viewPager)
    ViewPager viewPager;

    GroupBuyOrderViewPagerAdapter viewPagerAdapter;

    private NavigationController mTabController;

    /**
     * Tab to select on entry; read from the "index" extra and 0 when the extra is absent.
     */
    private int mIndex = 0;

    /**
     * Opens the screen on the first tab, because no "index" extra is set.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroupShoppingOrderActivity.class);
        context.startActivity(intent);
    }
    /**
     * index picks the starting tab: 0, 1 or 2 in the order the tabs are added below.
     */
    public static void start(Context context,int index) {
        Intent intent = new Intent(context, GroupShoppingOrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setLeftBack()
                .setTitleContent("我的拼团")
                .setTitleStyleBold()
                .setRightImage(R.mipmap.icon_home_msg, view -> {
                });

        List<BaseFragment> fragments = new ArrayList<>();
        // Each fragment gets its own showType, 0 to 2, matching its position in the list.
        fragments.add(new GroupShoppingWaitFragment(0));
        fragments.add(new GroupShoppingSuccessFragment(1));
        fragments.add(new GroupShoppingFailureFragment(2));
        viewPagerAdapter = new GroupBuyOrderViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);

        // Tabs are matched to pages by position, so this order must stay the same as the fragment
        // list above.
        mTabController = pageNavigationView.custom()
                .addItem(initTab("拼团中"))
                .addItem(initTab("拼团成功"))
                .addItem(initTab("拼团失败"))
                .build();
        mTabController.setupWithViewPager(viewPager);
        // The limit equals the page count (3), so every page stays alive and a list is not rebuilt
        // and refreshed again when the user swipes back to it.
        viewPager.setOffscreenPageLimit(fragments.size());

        mIndex = getIntent().getIntExtra("index", 0);
        // Runs after setupWithViewPager, so selecting the tab also moves the pager to the same
        // page.
        mTabController.setSelect(mIndex);
    }

    /**
     * Each tab is a GroupShoppingOrderTab carrying only a title; its look when checked is handled
     * in that class.
     */
    public GroupShoppingOrderTab initTab(String s) {
        GroupShoppingOrderTab tab = new GroupShoppingOrderTab(this);
        tab.setTitle(s);
        return tab;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController uiController) {
        // Returns no presenter, since the order data is loaded by the fragments' presenters.
        return null;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_group_shopping_order;
    }
}
