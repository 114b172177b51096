/*
 * Shows the location of an inspiration passed in the intent extra p0 on a fixed, non-scrollable
 * map and reports the device's current distance to it. The map is centered on the bean's latitude
 * and longitude at zoom 19. The application's shared location manager calls back with each device
 * fix, and each fix is turned into a kilometre figure. The map view's resume, pause and destroy
 * calls follow the activity's own lifecycle.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class LocationActivity extends BaseTitleActivity {
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_content)
    TextView mContent;
    private BaiduMap mBaiduMap;
    private InspirationBean huxingBean;
    @Override
    public BasePresenter initViewCall() {
        // No presenter is used; this screen makes no data requests.
        return null;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.location_layout);
        setTitle("位置");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // The extra must hold an InspirationBean whose lat and lng are numeric strings, since
        // Double.valueOf throws otherwise.
        huxingBean = (InspirationBean) getIntent().getSerializableExtra("p0");
        mBaiduMap = mMapView.getMap();
        // 定义地图状态
        LatLng ll = new LatLng(Double.valueOf(huxingBean.getLat()),
                Double.valueOf(huxingBean.getLng()));

        //设置地图新中心点
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(ll, 19));
        //禁止地图滑动
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        mName.setText(huxingBean.getVillageName());
        TBApplication.getInstance().locationManage.initLocationOption(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // DistanceUtil yields metres, which are divided by 1000 for the km label; for
                // example, 2350 m passes 2.35 to formatPrice.
                double distance = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(Double.valueOf(huxingBean.getLat()),
                        Double.valueOf(huxingBean.getLng())));
                mContent.setText(StringUtil.formatPrice(distance / 1000) + "km");
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions from the map view during pause and destroy are caught and ignored, so the
        // activity's own lifecycle continues.
        try {
            mMapView.onPause();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            mMapView.onDestroy();
        } catch (Exception e) {
        }
    }
}
