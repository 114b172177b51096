/*
 * Hosts the four bottom tabs, each bound to one fragment in a ViewPager, so swiping and tapping
 * stay in step. The tab to show comes from the intent extra, both when the activity is created and
 * when an existing instance is brought back with a new intent. Event handlers switch to the case
 * tab and show or clear a dot on the Mine tab. Selecting the Mine tab asks the refresh manager to
 * mark decoration orders as read.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.BaseHomeItem;
import com.elnora.ydh.agents.ydh02723208.event.DecorateOrderIsReadEvent;
import com.elnora.ydh.agents.ydh02723208.event.ToCaseEvent;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment.HomeCaseFragment;
import com.elnora.ydh.agents.ydh02723208.ui.home.mine.MineFragment;
import com.elnora.ydh.agents.ydh02723208.ui.home.service.HomeServiceFragment;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveFragment;
import com.obtalio.tbcommon.base.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页：底部四个标签 首页 / 案例 / 直播 / 我的
 */
public class HomeActivity extends BaseActivity {

    /**
     * Intent extra key that start writes and selectTab reads.
     */
    private static final String TAB = "tab";
    /**
     * Tab indices follow the order in which items are added to the navigation builder, and that
     * order must match mFragments.
     */
    private static final int TAB_CASE = 1;
    private static final int TAB_MINE = 3;

    /**
     * Fragments are created once per activity instance. Their order is the tab order.
     */
    private final List<Fragment> mFragments = Arrays.asList(new HomeServiceFragment(), new HomeCaseFragment(), new LiveFragment(), new MineFragment());
    private NavigationController mNavigationController;
    private BaseHomeItem mMineItem;
    private QBadgeView mMineBadge;

    /**
     * Opens on the first tab, index 0.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * @param tab 要显示的标签；不在标签范围内的值（如 -100）回到首页标签
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(TAB, tab);
        // CLEAR_TOP with SINGLE_TOP clears activities above an existing HomeActivity and delivers
        // the intent to onNewIntent instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.mHomeViewPager);
        // The limit equals the page count, so no page's fragment is destroyed when swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // The Mine item is kept in a field so the badge and the message flag can reach it after
        // the bar is built.
        mMineItem = newItem("我的");
        // A badge number of 0 starts the badge hidden.
        mMineBadge = new QBadgeView(this).setBadgeNumber(0).bindTarget(mMineItem.findViewById(R.id.icon));
        PageNavigationView tab = findViewById(R.id.mHomeTab);
        mNavigationController = tab.custom()
                .addItem(newItem("首页"))
                .addItem(newItem("案例"))
                .addItem(newItem("直播"))
                .addItem(mMineItem)
                .build();
        mNavigationController.setupWithViewPager(viewPager);
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (index == TAB_MINE) {
                    TBApplication.getInstance().refreshManage.readDecoratenOrder();
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // Must run after build, because selectTab uses mNavigationController.
        selectTab(getIntent());
    }

    @Override
    public void initData() {
        TBApplication.getInstance().refreshManage.getUserInfo();
        TBApplication.getInstance().refreshManage.decoratenOrderIsRead();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    private BaseHomeItem newItem(String title) {
        BaseHomeItem item = new BaseHomeItem(this, title);
        item.setTitle(title);
        return item;
    }

    private void selectTab(Intent intent) {
        // A missing extra gives 0. Example: tab 4 with four fragments is out of range, so the
        // first tab is selected.
        int tab = intent.getIntExtra(TAB, 0);
        mNavigationController.setSelect(tab >= 0 && tab < mFragments.size() ? tab : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toCase(ToCaseEvent event) {
        mNavigationController.setSelect(TAB_CASE);
    }

    /**
     * 0：有未读的装修进度，我的标签显示提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void decorateOrderIsRead(DecorateOrderIsReadEvent event) {
        // Any status other than 0 clears both the item flag and the badge. -1 makes the badge show
        // as a dot without a number.
        mMineItem.setHasMessage(event.status == 0);
        mMineBadge.setBadgeNumber(event.status == 0 ? -1 : 0);
    }
}
