/*
 * Shows the user's orders as six pages in a ViewPager, one per order status, driven by a custom
 * bottom tab strip. start packs the requested status into a bundle, init reads it back into
 * orderStatus, and initViewPager builds the pages and tabs and then selects the tab for that
 * status. The fragment list and the tab list are filled in the same order, because
 * setupWithViewPager pairs them by position. Title-bar styling and the back button are set up in
 * initTitle, and the remaining lifecycle hooks are left empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.base.OrderTabItem;
import com.elnora.ydh.agents.ydh02723208.ui.order.fragmen.OrderFragment;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * function: 我的订单显示界面
 */

public class UserOrderActivity extends TBActivity {

    @BindView(R.id.app_bar)
    RelativeLayout appBar;
    @BindView(R.id.head_status_lin)
    LinearLayout statusLin;
    @BindView(R.id.up_icon)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.down_icon)
    ImageView rightIcon;

    HomeViewPagerAdapter adapter;
    @BindView(R.id.order_viewPager)
    ViewPager viewPager;
    @BindView(R.id.order_pageNavigation)
    PageNavigationView navigation;

    List<Fragment> fragments;
    private NavigationController tabControll;
    /**
     * -1 means no status was requested, and orderStatusIndex turns it into the first tab; a real
     * value must be in place before initViewPager runs, because setSelect reads it only once,
     * there.
     */
    private int orderStatus = -1;

    public static void start(Context mContext, int orderStatus) {
        Intent intent = new Intent(mContext, UserOrderActivity.class);
        // The status travels inside a nested bundle under "saveData" rather than as a plain extra.
        intent.putExtra("saveData", jumpUserOrderBunlder(orderStatus));
        mContext.startActivity(intent);
    }

    public static Bundle jumpUserOrderBunlder(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        return bundle;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_ordaer;
    }

    @Override
    public BasePresenter initViewCall() {
        // Returns no presenter, so this screen does no loading of its own; each OrderFragment
        // handles its own status.
        return null;
    }

    @Override
    public void init() {
        // Bundle.getInt gives 0 when the key is missing, so a bundle without "orderStatus" opens
        // the "全部" tab rather than keeping -1.
        if (getIntent() != null) orderStatus = getSaveBundle().getInt("orderStatus");
    }

    @Override
    public void initTitle() {
        setStatusBackColor(R.color.colorFFFFFF);
        setStatusTextColor(true);
        appBar.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
        rightIcon.setImageResource(R.mipmap.user_msg);
        setViewShow(title, true);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        title.setText("我的订单");
        title.setTextSize(17);
        setViewShow(rightIcon, true);
        // The up icon acts as a back button and simply closes this screen.
        left.setOnClickListener(l -> {
            finish();
        });
        rightIcon.setOnClickListener(l -> {
        });
    }

    @Override
    public void crecateSaveInstance(Bundle saveInstance) {
    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    private void initViewPager() {
        fragments = new ArrayList<>();

        // Each page gets its title and a status code. The codes are 0 to 4 and then 6, so page
        // position and status differ only on the last page, where position 5 holds status 6.
        fragments.add(OrderFragment.getInstance("全部", 0));
        fragments.add(OrderFragment.getInstance("待付款", 1));
        fragments.add(OrderFragment.getInstance("待发货", 2));
        fragments.add(OrderFragment.getInstance("待收货", 3));
        fragments.add(OrderFragment.getInstance("已完成", 4));
        fragments.add(OrderFragment.getInstance("已取消", 6));

        adapter = new HomeViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The tab titles must stay in the same order as the fragments above; adding or removing a
        // page means changing both lists and orderStatusIndex.
        tabControll = navigation.custom()
                .addItem(initTabItem("全部"))
                .addItem(initTabItem("待付款"))
                .addItem(initTabItem("待发货"))
                .addItem(initTabItem("待收货"))
                .addItem(initTabItem("已完成"))
                .addItem(initTabItem("已取消"))
                .build();
        // Links tab selection and page swipes in both directions. It must come after setAdapter,
        // so the pager already has its six pages.
        tabControll.setupWithViewPager(viewPager);
        tabControll.setSelect(orderStatusIndex());
    }

    private OrderTabItem initTabItem(String title) {
        OrderTabItem tabItem = new OrderTabItem(this);
        tabItem.setTitle(title);

        return tabItem;
    }

    /**
     * Maps the requested status straight to a tab position: 0–5 give positions 0–5, 6 gives
     * position 5, and -1 or any other value gives 0. For example, status 3 opens the fourth tab, "待收货".
     */
    private int orderStatusIndex() {
        int index = 0;
        if (orderStatus != -1) {
            switch (orderStatus) {
                case 0:
                    index = 0;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                case 3:
                    index = 3;
                    break;
                case 4:
                    index = 4;
                    break;
                case 5:
                case 6:
                    index = 5;
                    break;
                default:
                    index = 0;
                    break;
            }
        }

        return index;
    }

}
