/*
 * Shows coupons on four pages, one CouponFragment per category code 0 to 3, behind a four-item tab
 * strip tied to a ViewPager. The title-bar right text toggles a management mode. Entering it hides
 * the coupon-center and record icons and posts EventMsg(1000) on EventBus; leaving shows them and
 * posts EventMsg(1001). Switching to a different tab always leaves management mode, and the
 * current mode lives only in the right text's caption.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponFragment;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;

public class CouponActivity extends BaseTitleActivity {

    @BindView(R.id.coupon_center)
    ImageView mCouponCenter;
    @BindView(R.id.coupon_record)
    ImageView mRecord;
    List<Fragment> fragments;
    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    private NavigationController tabControll;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.coupon_layout);
        setTitle("优惠券");
        setDownText("管理");
        setDownTextColor(R.color.colorFF9200);
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        fragments = new ArrayList<>();
        // Page order must match the tab order below, since setupWithViewPager links tabs and pages
        // by position.
        fragments.add(CouponFragment.getInstance("全部", "0"));
        fragments.add(CouponFragment.getInstance("商品券", "1"));
        fragments.add(CouponFragment.getInstance("服务券", "2"));
        fragments.add(CouponFragment.getInstance("运费券", "3"));
        // A limit equal to the page count keeps all four fragments alive while switching, so each
        // page keeps its state.
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        tabControll = pageNavigation.custom()
                .addItem(initTabItem("全部"))
                .addItem(initTabItem("商品券"))
                .addItem(initTabItem("服务券"))
                .addItem(initTabItem("运费券"))
                .build();
        // Links tab taps and page swipes by index in both directions.
        tabControll.setupWithViewPager(viewPage);
        tabControll.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Only a real change of tab leaves management mode; reselecting the current tab
                // does nothing here.
                if (old != index) {
                    manager(index, false);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    private TextTab initTabItem(String name) {
        TextTab tab = new TextTab(this);
        tab.setTitle(name);
        tab.setTextBold(true);
        tab.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.color333333));
        return tab;
    }

    @Override
    public void down() {
        super.down();
        // Runs when the right text is tapped; passing true lets the caption decide which way to
        // toggle.
        manager(tabControll.getSelected(), true);
    }

    private void manager(int index, boolean isDown) {
        if (isDown) {
            // The caption is the mode flag: whatever setDownText last wrote decides whether this
            // tap enters or leaves management mode.
            if (downTextView.getText().toString().equals("管理")) {
                setDownText("取消");
                mRecord.setVisibility(View.GONE);
                mCouponCenter.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMsg(1000));
            } else {
                setDownText("管理");
                mRecord.setVisibility(View.VISIBLE);
                mCouponCenter.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMsg(1001));
            }
        } else {
            setDownText("管理");
            mRecord.setVisibility(View.VISIBLE);
            mCouponCenter.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventMsg(1001));
        }
    }

    @OnClick({R.id.coupon_center, R.id.coupon_record})
    void handle(View v) {
        switch (v.getId()) {
            case R.id.coupon_center:
                jump(CouponCenterActivity.class, null);
                break;
            case R.id.coupon_record:
                jump(CouponRecordActivity.class, null);
                break;
        }
    }

    @Override
    public BasePresenter initViewCall() {
        return null;
    }
}
