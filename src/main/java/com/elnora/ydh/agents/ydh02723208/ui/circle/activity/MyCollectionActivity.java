/*
 * Shows a collection screen titled "我的收藏" with two tabs, "话题" and "帖子", each backed by a fragment
 * in a view pager. initView builds the fragment list and the adapter, then builds the tab bar and
 * links it to the pager. This keeps the selected tab and the visible page in step, so tab order
 * has to match fragment order. No presenter or data loading runs here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.fragment.CollectionHuatiFragment;
import com.elnora.ydh.agents.ydh02723208.ui.circle.fragment.CollectionTieziFragment;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MyCollectionActivity extends BaseMvpActivity {
    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;
    List<Fragment> fragments ;
    HomeViewPagerAdapter adapter;
    private NavigationController tabControll;
    /**
     * Builds one bold text tab. The size is passed as 17 * 3, and two colour resources are given
     * to setTitleColor.
     */
    private TextTab initTabItem(String title){
        TextTab item = new TextTab(this);
        item.setTitle(title);
        item.setTitleSize(17 * 3);
        item.setTextBold(true);
        item.setTitleColor(ContextCompat.getColor(this, R.color.color333333),ContextCompat.getColor(this,R.color.color000000));
        return item;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("我的收藏");
        fragments = new ArrayList<>();
        // Fragment positions 0 and 1 must line up with the two tab items added below, because the
        // tab controller is tied to the pager and matches tabs to pages by position. Both
        // fragments are created with an empty string argument.
        fragments.add(CollectionHuatiFragment.getInstance(""));
        fragments.add(CollectionTieziFragment.getInstance(""));

        adapter = new HomeViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPage.setAdapter(adapter);
        viewPage.setNoScroll(false);
        tabControll = pageNavigation.custom()
                .addItem(initTabItem("话题"))
                .addItem(initTabItem("帖子"))
                .build();

        // Must come after the adapter is set on the pager, so the controller links to a pager that
        // already has its pages.
        tabControll.setupWithViewPager(viewPage);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        // Returns null, because this screen creates no presenter.
        return null;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.mycircle_collection_layout;
    }
}
