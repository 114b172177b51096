/*
 * Shows a city picker: a RecyclerView of grouped rows built once from CityTestData, preceded by a
 * current-location header, an optional history group and a hot-city group, then filtered as the
 * user types and scrolled from a side slide bar. initData fills datas with the full list and
 * copies it into searchBeans, the list the adapter displays. The text listener either restores
 * searchBeans from datas or refills it with filtered copies of the groups. The slide bar looks up
 * positions in whatever searchBeans holds at that moment.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.TopSmoothScroller;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.ListUtil;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.view.CitySlideBar;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityItemBean;
import com.elnora.ydh.agents.ydh02723208.data.test.CityTestData;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.SearchCityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.search.p.SearchCityPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.search.v.SearchCityViewCallback;
import com.obtalio.tbcommon.oldMvp.base.InputStringListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchCityActivity extends TBActivity<SearchCityPresenter> implements SearchCityViewCallback {


    @BindView(R.id.search_city_listView)
    RecyclerView listView;
    @BindView(R.id.slidebar)
    CitySlideBar citySlideBar;
    @BindView(R.id.search_city_input)
    EditText input;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.up_icon)
    ImageView left;

    /**
     * Changed only in initData, so it stays the source both for restoring the list and for
     * filtering it.
     */
    private List<CityItemBean> datas; //完整列表数据集合
    private List<CityBean> locationCityBeans; //全部城市数据集合
    /**
     * Created once and handed to the adapter, then cleared and refilled in place rather than
     * reassigned.
     */
    private List<CityItemBean> searchBeans;
    private SearchCityAdapter adapter;
    private BaseLinearLayoutManager listManage;

    @Override
    public int getLayout() {
        // ADJUST_PAN makes the soft keyboard pan the window instead of resizing it; it is set
        // here, before the layout is returned.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_seaerch_city;
    }

    @Override
    public void init() {
        input.addTextChangedListener(new InputStringListener(str -> {
            // An emptied search box restores the full grouped list.
            if (TextUtils.isEmpty(str)) {
                initListView();
            } else {
                List<CityItemBean> sortList = searchCitySort(str);
                // When nothing matches, searchBeans is left as it is, so the rows from the
                // previous query stay on screen.
                if (sortList != null && sortList.size() > 0) {
                    searchBeans.clear();
                    searchBeans.addAll(sortList);
                    refresh();
                }
            }

        }
        ));

        // The touched slide bar value is matched against the rows' item sort keys to find the row
        // to scroll to.
        citySlideBar.setOnTouchAssortListener(str -> {
            Timber.d("触碰到：" + str);
            listScroller(str);
        });
    }

    @Override
    public void initTitle() {
        title.setText("切换城市");
        left.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        datas = new ArrayList<>();
        searchBeans = new ArrayList<>();
        locationCityBeans = CityTestData.getCityTestData(this).getContent();
        for (CityBean bean : locationCityBeans) {
            bean.setName(bean.getName());
        }
        /*固定头部初始化*/
        datas.add(initCurrentBean());
        CityItemBean bean = initHistoryBeans();
        if (bean != null) {
            datas.add(bean);
        }
        datas.add(hotCityItemBean());

        /*排序并添加排序后数据*/
        datas.addAll(ListUtil.sortCityList(locationCityBeans));

        listManage = new BaseLinearLayoutManager(this);
        listView.setLayoutManager(listManage);

        // The displayed list starts as a full copy of datas.
        searchBeans.addAll(datas);
        adapter = new SearchCityAdapter(searchBeans);
        listView.setAdapter(adapter);
    }

    /*还原普通列表*/
    private void initListView() {
        searchBeans.clear();
        searchBeans.addAll(datas);
        adapter.refreshDatas(searchBeans);
    }

    /*初始化当前定位城市头部*/
    public CityItemBean initCurrentBean() {
        // Header group of show type 1 holding one city named from SaveData; its item sort equals
        // its title, so the slide bar can reach it.
        CityItemBean view = new CityItemBean();
        view.setShowType(1);
        view.setTitle("当前定位");
        view.setItemSort("当前定位");
        CityBean bean = new CityBean();
        bean.setName(SaveData.getCityName());
        bean.setShowType(0);
        List<CityBean> list = new ArrayList<>();
        list.add(bean);
        view.setCityBeans(list);
        return view;
    }

    /*初始化历史数据*/
    public CityItemBean initHistoryBeans() {
        CityItemBean itemBean = new CityItemBean();
        itemBean.setTitle("历史记录");
        itemBean.setItemSort("历史记录");

        List<CityBean> cityBeans = new ArrayList<>();
        List<String> history = SaveData.getCitySearchHistoryBeans();
        // Returns null, and so adds no history row, when no history is saved or no city data is
        // loaded. Matching cities come in the order of locationCityBeans, not history order, and
        // saved names missing from that list are dropped. If none match, a group with an empty
        // list is returned, which searchCitySort later skips.
        if (history.size() > 0 && locationCityBeans != null && locationCityBeans.size() > 0) {
            for (CityBean his : locationCityBeans) {
                if (history.contains(his.getName())) {
                    cityBeans.add(his);
                }
            }
            itemBean.setCityBeans(cityBeans);
            return itemBean;
        }

        return null;
    }

    /*右侧定位*/
    public void listScroller(String str) {
        int position = 0;
        TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
        position = getUserSelectSort(str);
        // A value with no matching row leaves the list where it is.
        if (position == -1) {
            return;
        }
        smoothScroller.setTargetPosition(position);
        listManage.startSmoothScroll(smoothScroller);
    }

    /*得到侧边栏坐标*/
    public int getUserSelectSort(String str) {
        // Linear search of the displayed rows: the index of the first row whose item sort contains
        // str, ignoring case, or -1. For rows sorted A, B, C and str "b" the result is 1; while a
        // filter is active, the index refers to the filtered rows.
        int position = 0;
        if (searchBeans != null && searchBeans.size() > 0) {
            for (CityItemBean bean : searchBeans) {
                if (bean.getItemSort().toUpperCase().contains(str.toUpperCase())) {
                    return position;
                }
                position++;
            }
        }
        return -1;
    }

    /*初始化热门城市*/
    public CityItemBean hotCityItemBean() {
        CityItemBean itemBean = new CityItemBean();
        itemBean.setTitle("热门城市");
        // Fixed hot-city group of show type 3 with a single city whose id and codes are set
        // literally.
        itemBean.setShowType(3);
        itemBean.setItemSort("热门城市");
        CityBean cityBean = new CityBean();
        cityBean.setName("重庆市");
        cityBean.setCriLevel(2);
        cityBean.setId("289");
        cityBean.setCriCode("500100");
        List<CityBean> hots = new ArrayList<>();
        hots.add(cityBean);
        itemBean.setCityBeans(hots);
        return itemBean;
    }

    /*搜索到集合*/
    public List<CityItemBean> searchCitySort(String str) {
        // Builds new groups instead of trimming the originals, so datas stays whole. Each group
        // keeps its title and item sort, gets show type 0, and holds only cities whose name
        // contains str, case-sensitively. Groups with no cities or no matches are dropped, so a
        // string found in one city name in each of two groups yields two groups of one city each.
        List<CityItemBean> searchDatas = new ArrayList<>();
        for (CityItemBean bean : datas) {
            List<CityBean> cityBeans = bean.getCityBeans();
            if (cityBeans == null || cityBeans.size() <= 0) continue;
            CityItemBean searchCityItemBean = new CityItemBean();
            List<CityBean> searchCityBeans = new ArrayList<>();
            for (CityBean city : cityBeans) {
                if (city.getName().contains(str)) {
                    searchCityBeans.add(city);
                }
            }
            if (searchCityBeans.size() == 0) continue;

            searchCityItemBean.setTitle(bean.getTitle());
            searchCityItemBean.setItemSort(bean.getItemSort());
            searchCityItemBean.setShowType(0);
            searchCityItemBean.setCityBeans(searchCityBeans);
            searchDatas.add(searchCityItemBean);
        }
        return searchDatas;
    }

    @Override
    public SearchCityPresenter initViewCall() {
        return new SearchCityPresenter(this);
    }

    @Override
    public void refresh() {
        // Guarded because the adapter exists only once initData has run.
        if (adapter != null) {
            adapter.refreshDatas(searchBeans);
        }
    }

    @Override
    public void crecateSaveInstance(Bundle bundle) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

}
