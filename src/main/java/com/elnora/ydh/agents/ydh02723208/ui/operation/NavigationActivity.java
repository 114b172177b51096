/*
 * Shows a Baidu map centred on the device's current position, with a button that hands navigation
 * to an external map app. initView sets the title bar and calls initMap. initMap starts the
 * MapView, turns off panning, registers a position callback with the application-wide location
 * manager, and then asks that manager for a location. Each non-null position recentres the map.
 * The lifecycle overrides pass resume, pause and destroy on to the MapView, and destroy also
 * unregisters the callback.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.app.location.LocationManage;
import com.elnora.ydh.agents.ydh02723208.tools.ThirdPartyMapsGuide;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

public class NavigationActivity extends BaseMvpActivity {
    @BindView(R.id.navigation_map)
    MapView mMapView;
    private LatLng mLatlng;
    private BaiduMap mBaiduMap;
    /**
     * Sends no extras; the destination used by the button is fixed in onClick.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NavigationActivity.class));
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("导航").setLeftBack();
        initMap(savedInstanceState);
    }
    private void  initMap(Bundle savedInstanceState){
        // This runs before getMap, which reads the map object the view sets up here;
        // savedInstanceState lets the view restore its own state.
        mMapView.onCreate(this, savedInstanceState);
        mBaiduMap = mMapView.getMap();
        // With panning off, the visible centre stays where locationMap puts it.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
        TBApplication.getInstance().locationManage.setResultCurrendLatlng(new LocationManage.ResultCurrendLatlng() {
            @Override
            public void resultLatlng(LatLng latLng) {
                // A null result is ignored, which leaves the map at its previous view.
                if(latLng!=null){
                    mLatlng = latLng;
                    locationMap(latLng);
                }
            }
        });
        // The request is issued only after the callback is set, so the result has a listener to
        // reach.
        TBApplication.getInstance().locationManage.restLocation();
    }

    private void locationMap(LatLng latLng) {
        // One update both centres on the point and sets zoom level 19.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 19);
        mBaiduMap.setMapStatus(msu);
    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        return null;
    }
    @Override
    public int setContentLayoutId() {
        return R.layout.activity_navigation;
    }
    @Override
    public void initData() {

    }

    @OnClick({R.id.navigation_but})
    void onClick(View view) {
        if (view.getId() == R.id.navigation_but) {
            // The destination is a fixed address string and coordinate pair, not the located
            // position stored in mLatlng.
            ThirdPartyMapsGuide.jumpMapNavigation(this,"示例市示例区示例镇",106.31560645,29.2807214);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from the map view's pause is discarded; super.onPause has already run by
        // then.
        try {
            mMapView.onPause();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location manager lives on the application, so the callback is cleared to stop it
        // calling into this destroyed activity.
        TBApplication.getInstance().locationManage.setResultCurrendLatlng(null);
        try {
            mMapView.onDestroy();
        }catch (Exception e){

        }
    }
}
