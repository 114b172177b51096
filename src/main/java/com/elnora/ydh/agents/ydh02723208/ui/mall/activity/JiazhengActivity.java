/*
 * Shows a housekeeping screen with a titled bar and a four-column grid of seven fixed service
 * entries, each made of a label and an icon. It runs with no presenter. Of its three cleaning
 * buttons, only one leads onward, to the detail screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.OtherServicesAdapter;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class JiazhengActivity extends BaseTitleActivity {
    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    private OtherServicesAdapter mAdapter;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.jiazheng_layout);
        setTitle("家政");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        initRecyclerview();
    }

    /**
     * Returning null means this screen has no presenter.
     */
    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    /**
     * All three ids reach handle, but only baojie_1 matches a case, so taps on the other two do
     * nothing.
     */
    @OnClick({R.id.baojie_1,R.id.baojie_2,R.id.baojie_3})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.baojie_1:
                AppManager.getInstance().openActivity(JiazhengDetailActivity.class);
                break;
        }
    }
    
    private void initRecyclerview() {
        mAdapter  = new OtherServicesAdapter();
        mAdapter.addData(new ShareBean("油烟机清洗" ,R.mipmap.icon_jiazheng_youyanji));
        mAdapter.addData(new ShareBean("冰箱清洁" ,R.mipmap.icon_jiazheng_bingxiang));
        mAdapter.addData(new ShareBean("沙发保养" ,R.mipmap.icon_jiazheng_shafa));
        mAdapter.addData(new ShareBean("空调清洗" ,R.mipmap.icon_jiazheng_kongtiao));
        mAdapter.addData(new ShareBean("甲醛清除" ,R.mipmap.icon_jiazheng_jiaquan));
        mAdapter.addData(new ShareBean("地板打蜡" ,R.mipmap.icon_jiazheng_dibandala));
        mAdapter.addData(new ShareBean("擦玻璃" ,R.mipmap.icon_jiazheng_chaboli));
        // With four columns, the seven entries fill one full row and three cells of a second.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

}
