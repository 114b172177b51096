/*
 * Shows two collection pages, case and goods fragments, in a view pager driven by a custom text
 * tab bar. initView builds the fragment list and the tabs in the same order. It then links them
 * with setupWithViewPager, so index 0 is the case page and index 1 the goods page.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CollectionCaseFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CollectionGoodsFragment;
import com.elnora.ydh.agents.ydh02723208.weight.CollectionTextTab;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class NewCollectionActivity extends BaseActionBarActivity {

    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;

    List<Fragment> fragments;

    private NavigationController tabControll;


    /**
     * Convenience launcher that passes no extras, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewCollectionActivity.class);
        context.startActivity(starter);
    }

    /**
     * Builds one bold text tab with the two colour resources. Both tabs are made this way and
     * differ only in their title.
     */
    private CollectionTextTab initTabItem(String name) {
        CollectionTextTab tabbottem = new CollectionTextTab(this);
        tabbottem.setTitle(name);
        tabbottem.setTextBold(true);
        tabbottem.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.color000));
        return tabbottem;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        createActionBar().setLeftBack().setTitleContent("我的收藏").hideUnderLine();
        // The fragment order must match the order of the addItem calls below, because tabs and
        // pages are paired by index.
        fragments = new ArrayList<>();
        fragments.add(new CollectionCaseFragment());
        fragments.add(new CollectionGoodsFragment());
        viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        viewPage.setNoScroll(false);

        tabControll = pageNavigation.custom()
                .addItem(initTabItem("案例"))
                .addItem(initTabItem("商品"))
                .build();

        // Called after the adapter is set, so the controller links to a pager that already holds
        // its pages.
        tabControll.setupWithViewPager(viewPage);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayoutId() {
        return R.layout.collection_layout;
    }
}
