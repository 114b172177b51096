/*
 * Shows a category page and a brand page in a pager with a linked tab bar. Both pages are created
 * once in initView and kept in a local array that the adapter returns from. initData is empty, so
 * this fragment requests no data itself.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.BrandFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.CategoryFragment;
import com.elnora.ydh.agents.ydh02723208.weight.CategoryTab;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 商城首页内容：「分类」「品牌」两个页面（CategoryFragment、BrandFragment），由 MallHomeActivity 承载。
 */
public class MallFragment extends BaseFragment {

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final Fragment[] fragments = {CategoryFragment.getInstance("category"), BrandFragment.getInstance("brand")};
        ViewPager viewPager = findViewById(R.id.mViewPager);
        // A limit of 2, equal to the page count, keeps both pages attached once they have been
        // created.
        viewPager.setOffscreenPageLimit(fragments.length);
        // 两个页面是旧式懒加载 Fragment（setUserVisibleHint 为 true 时才加载数据），所以用默认行为的适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when its fragment manager has no
                // fragment for that position; after a state restore, the restored fragment is used
                // instead of the array entry.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        PageNavigationView tab = findViewById(R.id.mTab);
        // Tabs are added in the array's order, so 分类 drives page 0 and 品牌 drives page 1.
        tab.custom()
                .addItem(initTabItem("分类"))
                .addItem(initTabItem("品牌"))
                .build()
                .setupWithViewPager(viewPager);
    }

    private CategoryTab initTabItem(String name) {
        CategoryTab tab = new CategoryTab(getContext());
        tab.setTitle(name);
        tab.setTextBold(true);
        tab.setTitleColor(ContextCompat.getColor(getContext(), R.color.color333333), ContextCompat.getColor(getContext(), R.color.color000));
        return tab;
    }

    @Override
    public void initData() {
    }
}
