/*
 * Lays out home menu entries as horizontally swiped pages, with a dot indicator that follows the
 * visible page. The RecyclerView uses a horizontal layout manager and a PagerSnapHelper, so each
 * fling settles on a single group (HomeMenuGroupBean). Groups arrive either ready-made through
 * initGroupMenuBeans or chunked from a flat MenuBean list by initGroupBeans. Both paths set the
 * indicator count to the number of groups and push the list to HomeMenuAdapter through refresh.
 * Menu taps are re-reported to the outer listener with a flat index across all pages.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseIndicator;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeMenuGroupBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeMenuAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.HomeMenuViewCallback;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuHolder extends BaseNewHolder implements HomeMenuViewCallback {

    @BindView(R.id.holder_home_menu_viewpager2)
    RecyclerView viewPager;
    private ItemDataClickListener click;

    @BindView(R.id.holder_home_menu_indicator)
    BaseIndicator indicator;


    public void setClick(ItemDataClickListener click) {
        this.click =click;
    }

    public HomeMenuHolder(View itemView) {
        super(itemView);
        init();
    }

    private HomeMenuAdapter adapter;
    private List<HomeMenuGroupBean> datas;
    /**
     * Last flat list used by initGroupBeans, kept so that an equal list arriving again skips
     * rebuilding the groups.
     */
    private List<MenuBean> saveMenuDatas;

    private void init() {
        initListView();
    }


    /**
     * Walks every group in order and counts items, comparing references with == rather than
     * equals. With pages of 8, the third item on the second page returns 8 + 2 = 10. A null menu,
     * or one that no group holds, returns 0.
     */
    private int getBeanToPosition(MenuBean menu) {
        if (menu == null) {
            return 0;
        }
        int checkPos = 0;
        if (datas != null && datas.size() >= 1) {
            int pos = 0;
            for (HomeMenuGroupBean data : datas) {
                List<MenuBean> list = data.getGroupBans();
                for (MenuBean bean : list) {
                    if (bean == menu) {
                        return pos;
                    }
                    pos++;
                }
            }
        }
        return checkPos;
    }

    private void initListView() {

        datas = new ArrayList<>();
        // The indicator starts with zero dots because the list is empty until data arrives.
        indicator.setIndicatorBeans(datas.size());
        adapter = new HomeMenuAdapter(datas);
        adapter.setClick((view, pos, data) -> {
            //跳转
            MenuBean menu = (MenuBean) data;
            if (click != null) {
                // The adapter's own position is dropped and replaced by the flat index across all
                // pages.
                click.click(view, getBeanToPosition(menu), data);
            }
        });
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewPager.setLayoutManager(layoutManager);
        viewPager.setAdapter(adapter);
        PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        // The snap helper makes each fling stop on exactly one page, so the first visible position
        // equals the page index.
        mSnapHelper.attachToRecyclerView(viewPager);
        viewPager.setHasFixedSize(true);
        viewPager.setItemViewCacheSize(6);
        viewPager.setNestedScrollingEnabled(false);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取第一个可见的ItemPosition
                    if (recyclerView != null) {
                        try {
                            int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            indicator.setShow(pos);
                        } catch (Exception e) {
                            indicator.setShow(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getHomeMenuListSuccess(List<MenuBean> datas) {
        if (datas != null) {
            datas.size();
        }
    }

    public List<HomeMenuGroupBean> getSaveDatas() {
        return datas;
    }

    /**
     * Creates the list on first access, so callers never receive null.
     */
    public List<MenuBean> getSaveMenuDatas() {
        if (saveMenuDatas == null) {
            saveMenuDatas = new ArrayList<>();
        }
        return saveMenuDatas;
    }

    private void initGroupBeans(List<MenuBean> list) {
        if (datas == null) {
            datas = new ArrayList<>();
        }

        if (saveMenuDatas == null) {
            saveMenuDatas = new ArrayList<>();
        }
        // List.equals compares the elements in order, so the same menus in the same order leave
        // the existing pages untouched.
        if (saveMenuDatas.equals(list)) {
            return;
        }
        datas.clear();
        saveMenuDatas.clear();
        saveMenuDatas.addAll(list);


        List<MenuBean> newDatas = new ArrayList<>();
        List allDatas = new ArrayList();
        HomeMenuGroupBean groupBean = new HomeMenuGroupBean();
        for (MenuBean bean : list) {
            newDatas.add(bean);
            // A page is closed once it holds 8 items. Since allDatas gathers everything already
            // paged, removeAll empties newDatas for the next page. With 19 items the pages are 8,
            // 8 and 3.
            if (newDatas.size() > 7) {
                groupBean.setGroupBans(newDatas);
                datas.add(groupBean.clone());
                allDatas.addAll(newDatas);
                newDatas.removeAll(allDatas);
                groupBean = new HomeMenuGroupBean();
            }
        }
        // The remainder goes in as a last, shorter page, and an empty input list yields no pages
        // and zero indicator dots.
        if (newDatas.size() > 0) {
            groupBean.setGroupBans(newDatas);
            datas.add(groupBean);
        }
        indicator.setIndicatorBeans(datas.size());
        refresh();
    }

    public void initGroupMenuBeans(List<HomeMenuGroupBean> datas) {
        this.datas = datas;
        // A null argument becomes an empty list, so the indicator and adapter never see null.
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        indicator.setIndicatorBeans(this.datas.size());
        refresh();
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.refresh(datas);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void showToast(String msg) {

    }
}
