/*
 * Builds a pager with three coupon pages and a custom text tab strip linked to it. Every page is
 * created up front. The activity registers with EventBus in onInit and unregisters in onDestroy so
 * tab titles can take counts that the pages post.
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
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponCenterFragment;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领券中心：商品券 / 服务券 / 运费券三页，每页一个 CouponCenterFragment（type "1" "2" "3"）。
 * 每页列表到达后发 EventMsg 1007（pos = type - 1，mPara = 张数），这里把张数写进对应的标签。
 */
public class CouponCenterActivity extends BaseTitleActivity {

    /**
     * The index into this array is the page position, the tab index, and one less than the
     * fragment's type string, so all three must stay in the same order.
     */
    private static final String[] TITLES = {"商品券", "服务券", "运费券"};

    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;

    /**
     * Both lists are filled from TITLES in the same order, so index i in each refers to the same
     * page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextTab> tabs = new ArrayList<>();
    private NavigationController tabControll;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The check avoids EventBus's exception on double registration if onInit runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindContentView(R.layout.coupon_center_layout);
        setTitle("领券中心");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        for (int i = 0; i < TITLES.length; i++) {
            // Index 0 gives type "1" for 商品券, index 1 gives "2", and index 2 gives "3".
            fragments.add(CouponCenterFragment.getInstance(TITLES[i], String.valueOf(i + 1)));
        }
        // The limit equals the page count, so all three fragments are created at once, and each
        // can report its count before the user swipes to it.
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
            // Tabs are kept in the list so onCouponCount can retitle them later.
            TextTab tab = initTabItem(title);
            tabs.add(tab);
            builder.addItem(tab);
        }
        tabControll = builder.build();
        // This links tab selection and page swipes both ways.
        tabControll.setupWithViewPager(viewPage);
    }

    private TextTab initTabItem(String name) {
        TextTab tab = new TextTab(this);
        tab.setTitle(name);
        tab.setTextBold(true);
        tab.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.colorFF9200));
        return tab;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponCount(EventMsg eventMsg) {
        // Other EventMsg posts also reach this subscriber, so only 1007 is handled, and positions
        // outside the tab range are dropped. For example, pos 1 with mPara 5 sets the title
        // "服务券(5)".
        if (eventMsg.getMsg() == 1007 && eventMsg.getPos() >= 0 && eventMsg.getPos() < tabs.size()) {
            tabs.get(eventMsg.getPos()).setTitle(TITLES[eventMsg.getPos()] + "(" + eventMsg.getmPara() + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This mirrors the guarded register, so the activity is never left registered after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public BasePresenter initViewCall() {
        // 列表和领取由各页的 CouponPresenter 完成。
        return null;
    }
}
