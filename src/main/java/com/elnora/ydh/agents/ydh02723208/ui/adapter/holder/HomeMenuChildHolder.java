/*
 * Holds one menu list and a click listener for a nested menu list view bound from the layout.
 * Callers pass the menu list in through setDatas, which keeps it and then calls refreshList.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.MyRecycleView;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.MenuAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class HomeMenuChildHolder extends BaseNewHolder {

    private MenuAdapter adapter;
    private List<MenuBean> datas;
    @BindView(R.id.holder_item_home_menu)
    MyRecycleView listView;
    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click =click;
    }


    /**
     * The caller's list reference is kept as is, and refreshList runs on every call, including
     * with null.
     */
    public void setDatas(List<MenuBean> datas) {
        this.datas = datas;
        refreshList();
    }

    public HomeMenuChildHolder(View itemView) {
        super(itemView);
        init();
    }


    private void init() {
    }


    private void refreshList() {
    }



    @Override
    protected void refreshView() {

    }
}
