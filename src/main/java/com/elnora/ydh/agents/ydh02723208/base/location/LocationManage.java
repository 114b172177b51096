package com.elnora.ydh.agents.ydh02723208.base.location;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityRequestBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.CurrentAddressBean;
import com.elnora.ydh.agents.ydh02723208.data.request.AddressRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public class LocationManage {

    private TBApplication mContext;
    private List<CityRequestBean> allProvince;
    private CurrentAddressBean currentAddress;
    private BDLocation location = null;
    private boolean locationEnd = false;
    private LocationClient locationClient;

    public LocationManage(TBApplication mContext) {
        this.mContext = mContext;
        allProvince = new ArrayList<>();
        currentAddress = new CurrentAddressBean();
        // Seeded from SaveData, so a first fix in the saved city counts as unchanged and returns
        // early in onReceiveLocation.
        currentAddress.setProvinceID(SaveData.getProvinceId());
        currentAddress.setProvince(SaveData.getProvinceName());
        currentAddress.setCity(SaveData.getCityName());
        currentAddress.setCityID(SaveData.getCityId());
    }

    public LatLng getmLatLng() {
        return currentAddress.getmLatlng();
    }


    private ResultCurrendLatlng resultCurrendLatlng;

    public void setResultCurrendLatlng(ResultCurrendLatlng resultCurrendLatlng) {
        this.resultCurrendLatlng = resultCurrendLatlng;
    }

    private GetLocationCallback getLocationCallback;

    public void setGetLocationCallback(GetLocationCallback getLocationCallback) {
        this.getLocationCallback = getLocationCallback;
    }

    /**
     * 启动 获取地址 及 定位信息
     */
    public void startLoacation() {
        // The province list is fetched asynchronously, so a location fix can arrive before the
        // list is filled. In that case getProvinceCode requests the list again, and the province
        // of the latest fix is resolved once it arrives.
        getAllAddressCodeRequest();
        initLocationOption();
    }

    /**
     * 释放回调
     */
    public void unCallback(){
        // Only getLocationCallback is cleared. resultCurrendLatlng and any running client stay as
        // they are.
        if (getLocationCallback != null){
            getLocationCallback = null;
        }
    }

    /**
     * 获取最后定位到的位置
     */
    public BDLocation getLocation() {
        return location;
    }

    /**
     * 实例化定位参数
     */
    private void initLocationOption() {
        // Every call stops the previous client, then builds and starts a new LocationClient with
        // its own listener. With the scan
        // span below (1000 * 60 * 10 = 600000 ms), it reports a fix every 10 minutes.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(mContext);
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        //注册监听函数
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        locationOption.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        locationOption.setScanSpan(1000 * 60 * 10);

        // 必须是true
        locationOption.setIsNeedAddress(true);
        // 获取位置描述信息
        locationOption.setIsNeedLocationDescribe(true);
        // 可选，是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
        // 可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果
        locationOption.setLocationNotify(false);
        // 可选，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程
        locationOption.setIgnoreKillProcess(true);
        // 可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        locationOption.setIsNeedLocationDescribe(true);
        // 可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        locationOption.setIsNeedLocationPoiList(true);
        //可选，设置是否收集Crash信息
        locationOption.SetIgnoreCacheException(false);
        //可选，设置是否使用gps
        locationOption.setOpenGps(true);
        //可选，设置是否需要海拔信息
        locationOption.setIsNeedAltitude(false);

        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        locationClient.setLocOption(locationOption);
        //开启定位
        locationClient.start();
    }

    /**
     * 重新定位
     */
    public void restLocation() {
        // The flag is set before the new client starts, so the next fix is reported to
        // resultCurrendLatlng once, whether or not the city changed.
        locationEnd = true;
        initLocationOption();
    }

    /**
     * 定位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            int code = location.getLocType();
            Timber.d("定位回调： code = " + code);
            if (code == BDLocation.TypeCriteriaException) {//定位失败，无法获取任何有效定位依据
                return;
            } else {
                double lat = location.getLatitude();
                double lon = location.getLongitude();
                final LatLng latLng = new LatLng(lat, lon);
                location.getRadius();                    //获取定位精度
                location.getCoorType();                  //获取经纬度坐标类型
                LocationManage.this.location = location;
                Timber.d("定位回调 ： 经纬度=" + lat + lon);

                // When the city matches, nothing below runs. The stored coordinate, the ID lookup
                // and the location callback are skipped; only a restLocation fix is reported.
                if (TextUtils.equals(currentAddress.getCity(), location.getCity())){
                    if (locationEnd && resultCurrendLatlng != null) {
                        resultCurrendLatlng.resultLatlng(latLng);
                    }
                    locationEnd = false;
                    return;
                }
                currentAddress.setCity(location.getCity());
                currentAddress.setProvince(location.getProvince());
                currentAddress.setmLatlng(latLng);

                Timber.d("定位回调： 地址信息 = " + location.getAddress().toString());
                Timber.d("定位回调： 所在市 = " + location.getCity());
                Timber.d("定位回调： 所在区 = " + location.getDistrict());
                Timber.d("定位回调： 所在省= " + location.getProvince());

                // 根据定位到的位置 查询具体 省、直辖市ID
                getProvinceCode(location.getProvince());

                // One-shot: only the first fix after restLocation reaches resultCurrendLatlng,
                // then the flag is cleared.
                if (locationEnd) {
                    if (resultCurrendLatlng != null) {
                        resultCurrendLatlng.resultLatlng(latLng);
                    }
                    locationEnd = false;
                }
            }
            // This is the method parameter, not the field. It is reached only for fixes that
            // passed both early returns above.
            if (location != null && getLocationCallback != null){
                getLocationCallback.locationCallback(location);
            }
        }

    }

    /**
     * 根据定位得到的地段信息中的 省、直辖市 查询 ID
     */
    private void getProvinceCode(String province) {

        // With an empty list, this call sets no IDs and only refetches the list; the province of
        // the latest fix is resolved once it arrives.
        if (allProvince != null && allProvince.size() > 0) {
            for (CityRequestBean provinceBean : allProvince) {
                // The located name must contain the server name, so a server name without a suffix
                // still matches. The first match in list order wins.
                if (province != null && province.contains(provinceBean.getCriName())) {
                    currentAddress.setProvinceID(provinceBean.getId());
                    // The province was just set from the location, so the city lookup runs only
                    // when the SDK returned a non-empty province.
                    if (!TextUtils.isEmpty(currentAddress.getProvince())) {
                        //全局查询ID
                        SaveData.setProvinceID(provinceBean.getId());
                        getCityIDRequest(provinceBean.getCriCode());
                    }
                    break;
                }
            }
        } else {
            Timber.d("没有获取到服务端全国省、直辖数据");
            getAllAddressCodeRequest();
        }

    }

    /**
     * 获取服务端允许的全国省、直辖市级 详细地址
     */
    private void getAllAddressCodeRequest() {
        //获取全部省、直辖市
        RequestManage.getProvinceIDRequest(new RequestCallback() {
            @Override
            public void Success(Object response) {
                AddressRequest addressRequest = (AddressRequest) response;
                if (addressRequest.isRequestSuccess()) {
                    List<CityRequestBean> provinces = addressRequest.getContent();
                    // The list is replaced only on a successful response. Failures keep the
                    // previous list.
                    allProvince.clear();
                    allProvince.addAll(provinces);
                    Timber.d("已获取服务器所有省、直辖市数据" + provinces.size() + "条");
                    if (location != null && !allProvince.isEmpty()) {
                        getProvinceCode(location.getProvince());
                    }
                } else {
                    Timber.d("获取全国省、直辖市数据：" + addressRequest.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("获取全国省、直辖市级数据失败：" + throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 通过定位得到的省、直辖市 criCode 获取对应地级市 id
     */
    private void getCityIDRequest(String criCode) {
        // 地级市 直辖市ID
        Timber.d("当前省级、直辖市CriCode：" + criCode);
        RequestManage.getCityIDRequest(criCode, new RequestCallback() {
            @Override
            public void Success(Object response) {
                AddressRequest addressRequest = (AddressRequest) response;
                if (addressRequest.isRequestSuccess()) {
                    List<CityRequestBean> citys = addressRequest.getContent();

                    if (citys != null && citys.size() > 0) {
                        // The city whose name the located city contains is used, else the first
                        // city returned for the province.
                        CityRequestBean city = citys.get(0);
                        String locatedCity = currentAddress.getCity();
                        for (CityRequestBean item : citys) {
                            if (locatedCity != null && locatedCity.contains(item.getCriName())) {
                                city = item;
                                break;
                            }
                        }
                        // The stored city becomes the server's name, and the check in
                        // onReceiveLocation later compares this against the SDK's city name.
                        currentAddress.setCityID(city.getId());
                        currentAddress.setCity(city.getCriName());

                        //全局查询ID
                        SaveData.setCityID(currentAddress.getCityID());
                        SaveData.setCityName(currentAddress.getCity());
                    }
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("获取地级市请求失败：" + throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取当前定位到的位置信息回调接口
     */
    public interface ResultCurrendLatlng {
        void resultLatlng(LatLng latLng);
    }

    public interface GetLocationCallback{
        void locationCallback(BDLocation location);
    }
}
