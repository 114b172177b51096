/*
 * Builds a two-page pager of coupon record lists with a custom text tab strip linked to it. Each
 * page is a CouponRecordFragment given only its tab title. The activity has no presenter and posts
 * or receives no events.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponRecordFragment;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 优惠券记录：已使用（status "1"）和已过期（其余标签，status "-1"）两页，每页一个 CouponRecordFragment。
 */
public class CouponRecordActivity extends BaseTitleActivity {

    /**
     * The order sets both the page and the tab order; each fragment decides its list from the
     * title it gets.
     */
    private static final String[] TITLES = {"已使用", "已过期"};

    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.coupon_record_layout);
        setTitle("优惠券记录");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        for (String title : TITLES) {
            // The title is the only argument, so renaming a tab changes which records its page
            // asks for.
            fragments.add(CouponRecordFragment.getInstance(title));
        }
        // With the limit equal to the page count, both pages stay alive while the user switches
        // tabs.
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
        PageNavigationView.CustomBuilder builder = pageNavigation.custom();
        for (String title : TITLES) {
            TextTab tab = new TextTab(this);
            tab.setTitle(title);
            tab.setTextBold(true);
            tab.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.colorFF9200));
            builder.addItem(tab);
        }
        // The controller is not kept, since nothing here changes the tabs after setup.
        builder.build().setupWithViewPager(viewPage);
    }

    @Override
    public BasePresenter initViewCall() {
        // No presenter for this screen; the base class gets null.
        return null;
    }
}
