/*
 * Lists city operation centers for the saved location in a three-column grid and opens the details
 * screen for a tapped entry. initData requests the list with SaveData's location code.
 * CityOperationPresenter answers through getCityOperationListSuccess, which stores the list that
 * the click handler later indexes by position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.group.adapter.CityOperationAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.p.CityOperationPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.CityOperationView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市运营中心
 */
public class CityOperationActivity extends BaseMvpActivity<CityOperationPresenter> implements CityOperationView {

    @BindView(R.id.city_operation_listView)
    RecyclerView listView;
    @BindView(R.id.city_operation_city)
    TextView locationCity;


    /**
     * Backing list for click lookups; it is replaced by each server result, so positions must line
     * up with what the adapter last received.
     */
    private List<CityOperationBean> datas;
    private CityOperationAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CityOperationActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("城市运营中心").setLeftBack();
        //设置方向
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        // The city label comes from saved data, not from the server response.
        locationCity.setText(SaveData.getCityName());
        datas = new ArrayList<>();
        adapter = new CityOperationAdapter();
        // The lambda's adapter parameter shadows the field. The position indexes datas, so it
        // reads the bean for the tapped cell.
        adapter.setOnItemClickListener((adapter, view, position) -> jumpDetails(datas.get(position)));
        listView.setAdapter(adapter);
    }

    private void jumpDetails(CityOperationBean bean) {
        // A null bean is ignored, because the details screen would finish at once without data.
        if (bean != null) {
            CityOperationDetailsActivity.start(this, bean);
        }
    }

    @Override
    public void initData() {
        mPresenter.getCityOperationListRequest(SaveData.getLocationCode());
    }

    @Override
    public CityOperationPresenter initPresenter(UIController controller) {
        return new CityOperationPresenter(controller, this);
    }

    @Override
    public void getCityOperationListSuccess(List<CityOperationBean> data) {
        // A null or empty result still replaces datas but leaves the grid's current rows
        // unchanged.
        datas = data;
        if (datas != null && datas.size() > 0) {
            adapter.setList(datas);
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_city_operation;
    }
}
