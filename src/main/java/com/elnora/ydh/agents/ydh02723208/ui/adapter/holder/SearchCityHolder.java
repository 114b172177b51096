/*
 * Shows one section of a city chooser: a title, an optional current-city button and a nested list
 * of cities. setBean takes a CityItemBean, adopts its city list and calls refreshView. refreshView
 * reads the section's showType to set visibility and title colour, then picks a layout and adapter
 * through refreshList. Type 0 uses a single-column list with CityAdapter, and every other type
 * uses a three-column grid with CitySearchItemAdapter. City clicks from either adapter go to the
 * listener set by setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityItemBean;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CitySearchItemAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchCityHolder extends BaseNewHolder {
    @BindView(R.id.holder_search_city_listView)
    RecyclerView listView;
    @BindView(R.id.holder_search_city_title)
    TextView title;
    @BindView(R.id.holder_search_city_current)
    Button currentBut;

    private CityItemBean mBean;//填充的内容
    private List<CityBean> datas;//原始数据

    //0 list列表, 其他为grid列表; 1 显示当前城市按钮
    private int showType;

    /**
     * bean must not be null, because its city list is read before refreshView's own null check.
     */
    public void setBean(CityItemBean bean) {
        this.mBean = bean;
        this.datas = mBean.getCityBeans();
        refreshView();
    }

    private void refreshList() {
        switchListShowModel(showType == 0);
    }

    CityAdapter adapter;
    CitySearchItemAdapter cityGridAdapter;

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public SearchCityHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init() {
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        // Both adapters start on an empty list. The real cities reach them later through refresh
        // or refreshDatas, and neither adapter is attached until the first refreshList.
        datas = new ArrayList<>();
        adapter = new CityAdapter(datas);
        cityGridAdapter = new CitySearchItemAdapter(datas);
        cityGridAdapter.setClick((view, type, o) -> {
            if (click != null) click.click(view, type, o);
        });
        adapter.setClick((view, type, o) -> {
            if (click != null) click.click(view, type, o);
        });
    }


    /**
     * Builds both layout managers on every call and keeps only the one matching isList, then
     * refreshes and attaches the matching adapter.
     */
    private void switchListShowModel(boolean isList) {
        //list列表配置
        LinearLayoutManager llm = new BaseLinearLayoutManager(getContext());
        //grid 列表配置
        BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(getContext(), 3);

        listView.setLayoutManager(!isList ? gridLayoutManager : llm);

        if (isList) {
            adapter.refresh(datas);
            listView.setAdapter(adapter);
        } else {
            cityGridAdapter.refreshDatas(datas);
            listView.setAdapter(cityGridAdapter);
        }
    }


    @Override
    protected void refreshView() {
        if (mBean == null) return;

        showType = mBean.getShowType();


        // Resets to defaults first (button hidden, list shown, plain title) because RecyclerView
        // reuses holders. The switch then applies only what differs for the current type.
        ViewUtils.setViewShow(currentBut, false);
        ViewUtils.setViewShow(listView, true);
        setTitltStyle(false);

        switch (showType) {
            case 0:   //list列表
                setTitltStyle(true);
                break;
            case 1:   //当前城市
                // Type 1 shows the current-city button in place of the list. refreshList below
                // still fills the grid adapter for the hidden list.
                ViewUtils.setViewShow(currentBut, true);
                ViewUtils.setViewShow(listView, false);
                break;
            case 2:
            case 3:
                setTitltStyle(true);
                break;
        }


        title.setText(mBean.getTitle());

        refreshList();

    }

    /*
    true  标题 选中橙色样式
     */
    private void setTitltStyle(boolean isTheme) {
        title.setTextColor(getContext().getResources().getColor(
                isTheme ? R.color.colorFD9F14 : R.color.color333333));
    }

}
