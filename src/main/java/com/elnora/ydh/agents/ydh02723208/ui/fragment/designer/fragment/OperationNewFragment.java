/*
 * Shows a paged list of operation entries inside a parent DesignerFragment, which runs the
 * requests and pushes results back through setBeans and setCity. The page number lives in index:
 * initData and refreshData start at page 1, each load-more trigger increments it, and setBeans
 * replaces the list on page 1 and appends on later pages. Tapping a row opens city operation
 * details, and tapping a quote opens plan design details. Tapping the navigation button asks for
 * location permission, has the parent turn the row's city into a name, then geocodes the saved
 * address in setCity and opens a navigation popup.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.dialog.NavigationPopup;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.DesignerFragment;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter.OperationNewAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.CityOperationDetailsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OperationNewFragment extends BaseFragment {


    @BindView(R.id.child_operation_listView)
    RecyclerView listView;
    private OperationNewAdapter adapter;
    private List<OperationBean> beans;
    private int index = 1;
    /**
     * True while the first item is fully visible; it starts true because the list starts at the
     * top, and callers read it through isTop().
     */
    private boolean isTop = true;
    /**
     * A page with fewer items than this is treated as the last page, so for example 20 items keep
     * paging on while 7 items end it.
     */
    private int pageSize = 20;//分页数据大小
    /**
     * Kept from the navigation tap because the city name only arrives later, asynchronously, in
     * setCity.
     */
    private String addressStr;//点击的地址
    /**
     * At most one geocoder is kept; searchAddress replaces it and onDestroy releases it.
     */
    private GeoCoder mCoder = null;

    public boolean isTop() {
        return isTop;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_child_operation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListView();
    }

    private void initListView() {
        //设置RecyclerView布局
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置RecyclerView的滚动监听
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取当前 item 的 position(完全可见时才返回)
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                //滚动到顶部，事件
                isTop = position == 0;
            }
        });
        //初始化列表
        adapter = new OperationNewAdapter();
        //设置加载更多监听器
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request so the parent fetches the next page, and setBeans
            // then sees index above 1 and appends.
            index++;
            //下次请求
            startGetDataRequest();
        });
        listView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; pos indexes into that adapter's
        // current data.
        adapter.setOnItemClickListener((adapter, view, pos) -> {
            //角标转型，获取本次点击的对象
            OperationBean bean = (OperationBean) adapter.getData().get(pos);
            //封装本次点击传递的参数
            CityOperationBean parameter = new CityOperationBean();
            parameter.id = bean.id;
            //跳转
            CityOperationDetailsActivity.start(getActivity(), parameter);
        });
        adapter.setItemClick(new ItemDataClickListener() {
            @Override
            public void click(View view, int resId, Object data) {
                // One listener serves two kinds of views, and the view id decides what data holds:
                // an OperationBean for the navigation button, a Quote for anything else.
                if (view.getId() == R.id.item_child_operation_navigation) {
                    OperationBean bean = (OperationBean) data;
                    // Stored before the permission check because the geocode happens later, once
                    // the parent returns the city name.
                    addressStr = bean.addressDetail;
                    //获取当前城市，并传递城市到主界面处理
                    checkLocationPermission(String.valueOf(bean.city));
                } else {/*点击详情*/
                    OperationBean.Quote quote = (OperationBean.Quote) data;
                    if (quote != null) {
                        //跳转到报价详情
                        PlanDesignDetailActivity.start(getActivity(), 2, quote.id);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        //初始化集合
        beans = new ArrayList<>();
        startGetDataRequest();
    }

    /**
     * 请求数据
     */
    private void startGetDataRequest() {
        ((DesignerFragment) getParentFragment()).getOperationRequest(String.valueOf(index));
    }

    /**
     * 设置数据
     */
    public void setBeans(List<OperationBean> list) {
        // Before initView builds the adapter, incoming data is dropped.
        if (adapter != null) {
            // Page 1 means a first load or a refresh, so the old rows are replaced instead of
            // appended to.
            if (index == 1) {
                adapter.setList(list);
            } else {
                if (list != null) {
                    //只能用add方法
                    adapter.addData(list);
                }
            }
            //此处必须加一个判断，如果当前界面没有数据，搜索的时候，就不会走完成方法，
            // 从而导致下次滑动到底，还会走触发方法
            if (list != null && list.size() >= pageSize) {
                //开启下次加载
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // Reached for a null list or a short page, which stops further load-more triggers
                // until refreshData re-enables them.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    public void refreshData() {
        index = 1;
        // A previous short page ended load-more, so a refresh must re-enable it or paging would
        // not resume.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        startGetDataRequest();
    }

    /**
     * 定位权限检测
     */
    private void checkLocationPermission(String city) {
        // Both coarse and fine location are requested together; navigation continues only if all
        // are granted.
        RTPermission.Builder builder = new RTPermission.Builder()
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION);
        builder.start(getActivity(), new OnPermissionResultListener() {
            // The parent converts the city code, and its result comes back through setCity.
            @Override
            public void onAllGranted(String[] permissions) {
                ((DesignerFragment) getParentFragment()).codeToStringRequest(String.valueOf(city));
            }

            @Override
            public void onDeined(String[] permissions) {
                ToastUtils.makeText("请授权定位权限");
            }
        });
    }

    /**
     * 获取到城市名字之后，就开始地理编码
     *
     * @param city 本次位置城市
     */
    public void setCity(String city) {
        // Uses the address from the most recent navigation tap, so if a second tap happens before
        // the city arrives, the later address is searched.
        searchAddress(city, addressStr);
    }

    @Override
    public void onDestroy() {
        // Releases the geocoder so no callback arrives after the fragment is gone.
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
        super.onDestroy();
    }

    private void searchAddress(String city, String address) {
        // 创建地理编码检索实例
        if (mCoder != null) {
            // The previous instance is destroyed first, so an earlier pending search cannot open a
            // second popup.
            mCoder.destroy();
        }
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A missing result or location ends silently, without showing the popup or a
                // message.
                if (result == null || result.getLocation() == null) {
                    return;
                }
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                new NavigationPopup(getActivity(), latitude, longitude, address).show();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
        //调用搜索
        mCoder.geocode(new GeoCodeOption().city(city).address(address));
    }
}
