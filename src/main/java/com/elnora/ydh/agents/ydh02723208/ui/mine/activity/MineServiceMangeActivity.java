/*
 * Shows a list of service entries under a white title bar. initTitle colours the app bar, shows
 * and sets the title, and makes the back icon finish the activity. initData attaches a linear
 * layout manager and fills a MineServiceAdapter with the list that
 * InitDatas.initMineServiceBeans(3) returns. No presenter is used: initViewCall returns null, and
 * the list is built locally rather than loaded.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.MineServiceAdapter;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MineServiceMangeActivity extends TBActivity {
    @BindView(R.id.mine_service_listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.up_icon)
    ImageView left;
    @BindView(R.id.app_bar)
    RelativeLayout appBar;
    MineServiceAdapter adapter;
    List<MineServiceBean> datas;

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    @Override
    public void init() {

    }

    @Override
    public void initTitle() {
        appBar.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
        setViewShow(title, true);
        title.setText("预约服务");
        // The back icon has no @OnClick binding in this class, so its listener is attached here by
        // hand.
        left.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_service;
    }

    @Override
    public void initData() {
        listView.setLayoutManager(new BaseLinearLayoutManager(this));
        datas = new ArrayList<>();
        // The adapter is built from the list that this call returns, with 3 as its argument.
        datas = InitDatas.initMineServiceBeans(3);
        adapter = new MineServiceAdapter(datas);
        listView.setAdapter(adapter);
    }

    @Override
    public BasePresenter initViewCall() {
        // Returning null means this screen creates no presenter, and nothing in this class calls
        // one.
        return null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
