/*
 * Finds the device's province and city with the Baidu location SDK and maps them to the server's
 * region IDs, persisting the result through SaveData. startLoacation fires the province-list
 * request and starts a location client without waiting for either. Each fix reaches
 * MyLocationListener, which stores it and, when the city differs from the stored one, looks up the
 * province ID in allProvince and then requests the city list for that province. The listener and
 * both network callbacks share currentAddress, location and allProvince, so whichever of the fix
 * and the province list arrives last triggers the province lookup.
 */
package com.elnora.ydh.agents.ydh02723208.app.location;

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

/**
 *  定位相关的管理器
 */
public class LocationManage {

    /**
     * Seeded from SaveData so that the listener's city comparison has the last persisted city to
     * check the first fix against.
     */
    private CurrentAddressBean currentAddress;
    /**
     * Last fix that passed the listener's validity check, or null if none has; the province-list
     * callback reads its province to resolve a fix that came in before the list.
     */
    private BDLocation location = null;
    /**
     * Only the client started by the private initLocationOption is kept here, so that a later
     * start can stop it; clients from the public overload are not tracked.
     */
    private LocationClient mLocationClient;
    /**
     * Makes the next valid fix pass its coordinate to resultCurrendLatlng once; both listener
     * branches clear it.
     */
    private boolean locationEnd = false;
    /**
     * Server province list, empty until the first successful province request; each success
     * replaces its contents rather than appending.
     */
    private List<CityRequestBean> allProvince;
    private TBApplication mContext;

    /**
     * No location work starts here; startLoacation must be called to request the province list and
     * begin locating.
     */
    public LocationManage(TBApplication mContext) {
        this.mContext = mContext;
        allProvince = new ArrayList<>();
        currentAddress = new CurrentAddressBean();
        currentAddress.setProvinceID(SaveData.getProvinceId());
        currentAddress.setProvince(SaveData.getProvinceName());
        currentAddress.setCity(SaveData.getCityName());
        currentAddress.setCityID(SaveData.getCityId());
    }


    /**
     * The coordinate is written only when a fix changes the city, so fixes in the same city leave
     * it as it was, and nothing is set here by this class until the first city change.
     */
    public LatLng getmLatLng() {
        return currentAddress.getmLatlng();
    }

    /**
     * Answered only after restLocation, with the coordinate of the next valid fix.
     */
    public interface ResultCurrendLatlng{
        void resultLatlng(LatLng latLng);
    }

    private ResultCurrendLatlng resultCurrendLatlng;

    public void setResultCurrendLatlng(ResultCurrendLatlng resultCurrendLatlng) {
        this.resultCurrendLatlng = resultCurrendLatlng;
    }

    /**
     * Receives the raw fix, but only from fixes whose city differs from the stored one; same-city
     * fixes never reach it.
     */
    public interface GetLocationCallback{
        void locationCallback(BDLocation location);
    }

    private GetLocationCallback getLocationCallback;

    public void setGetLocationCallback(GetLocationCallback getLocationCallback) {
        this.getLocationCallback = getLocationCallback;
    }

    /**
     * The province list request is asynchronous and is not awaited. A fix that arrives before it
     * completes finds the list empty, so its province is resolved once the list arrives.
     */
    public void startLoacation(){
        getAllAddressCodeRequest();
        initLocationOption();
    }

    /**
     * Only the raw-fix callback is dropped; a registered resultCurrendLatlng stays in place.
     */
    public void unCallback(){
        if(getLocationCallback != null) {
            getLocationCallback = null;
        }
    }

    public BDLocation getLocation() {
        return location;
    }

    /**
     *   开始定位
     */
    private void initLocationOption() {
        //1、声明一个定位客户端
        if (mLocationClient != null) {
            // Stopping the previous client before replacing it keeps repeated calls from leaving
            // several clients delivering fixes to separate listeners.
            mLocationClient.stop();
        }
        LocationClient locationClient = new LocationClient(mContext);
        //2、声明定位参数
        LocationClientOption option = new LocationClientOption();
        //3、注册监听
        MyLocationListener myLocationListener = new MyLocationListener();
        // Each client gets its own listener instance, but all of them write into the same fields
        // of this manager.
        locationClient.registerLocationListener(myLocationListener);
        mLocationClient = locationClient;
        //4、设置参数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        // Coordinates come back in bd09ll, Baidu's latitude/longitude system, and the LatLng built
        // by the listener carries them unchanged.
        option.setCoorType("bd09ll");// 设置百度地图坐标
        option.setScanSpan(0);// 设置发起定位请求时间
        // Address data supplies the city, province and adcode the listener needs; a fix without
        // city or province is discarded.
        option.setIsNeedAddress(true);// 返回定位信息
        option.setIsNeedLocationDescribe(true);// 返回定位信息
        option.setNeedDeviceDirect(false);// 不需要设备方向信息
        option.setLocationNotify(false);// 设置是否当GPS有效时按照1秒1次频率输出GPS结果
        option.setIgnoreKillProcess(true);// 定位sdk内部是一个Service并定位告诉服务配置是否在stop服务时杀死这个Service)
        option.setIsNeedLocationDescribe(true);// 是否需要位置描述信息
        // This is the only option that differs from the public overload, which sets it to false.
        option.setIsNeedLocationPoiList(true);// 是否需要POI结果，可以拿到周围的点的信息 但是具体的也不一定能拿到击中点的数据 有点坑
        option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息，默认收集
        option.setOpenGps(true);// 开启GPS
        option.setIsNeedAltitude(false);// 设置是否需要海拔
        //5、将参数设置给客户端
        locationClient.setLocOption(option);
        //6、开启监听
        locationClient.start();
    }

    /**
     *  自定义初始化地图方法
     * @param myLocationListener
     */
    public void initLocationOption(BDAbstractLocationListener myLocationListener) {
        //1、声明一个定位客户端
        LocationClient locationClient = new LocationClient(mContext);
        //2、声明定位参数
        LocationClientOption option = new LocationClientOption();
        //3、注册监听
        locationClient.registerLocationListener(myLocationListener);
        //4、设置参数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        // Uses the caller's listener, so fixes from this client never pass through
        // MyLocationListener or update this manager's fields, and the client is not stored in
        // mLocationClient, so later calls to the private version do not stop it.
        option.setCoorType("bd09ll");// 设置百度地图坐标
        option.setScanSpan(0);// 设置发起定位请求时间
        option.setIsNeedAddress(true);// 返回定位信息
        option.setIsNeedLocationDescribe(true);// 返回定位信息
        option.setNeedDeviceDirect(false);// 不需要设备方向信息
        option.setLocationNotify(false);// 设置是否当GPS有效时按照1秒1次频率输出GPS结果
        option.setIgnoreKillProcess(true);// 定位sdk内部是一个Service并定位告诉服务配置是否在stop服务时杀死这个Service)
        option.setIsNeedLocationDescribe(true);// 是否需要位置描述信息
        option.setIsNeedLocationPoiList(false);// 是否需要POI结果，可以拿到周围的点的信息 但是具体的也不一定能拿到击中点的数据 有点坑
        option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息，默认收集
        option.setOpenGps(true);// 开启GPS
        option.setIsNeedAltitude(false);// 设置是否需要海拔
        //5、将参数设置给客户端
        locationClient.setLocOption(option);
        //6、开启监听
        locationClient.start();
    }

    /**
     *  重新定位一次
     */
    public void restLocation() {
        // The flag is set before the new client starts and is cleared when the next valid fix
        // reports its coordinate, whether or not the city changed.
        locationEnd = true;
        // Unlike startLoacation, no province-list request is sent here; a city change is resolved
        // from whatever allProvince already holds, or triggers a refetch when it is empty.
        initLocationOption();
    }

    /**
     *  获取省级、直辖市级区域码
     * @param provinceName 位置信息返回的省级、直辖市名称
     */
    private void getProvinceCode(String provinceName) {
        // The list is empty before the first successful province request and stays so while
        // requests fail.
        if(allProvince != null && allProvince.size() > 0) {
            for (CityRequestBean mProvince : allProvince) {
                // Matching is by substring, so a located name carrying an extra suffix still
                // matches the bare server name; the first matching entry in list order wins, and
                // no match leaves the province ID unchanged and sends no city request.
                if (provinceName.contains(mProvince.getCriName())) {
                    // The province ID is set on currentAddress for any match, but it is saved and
                    // the city lookup started only when the stored province name is non-empty.
                    currentAddress.setProvinceID(mProvince.getId());
                    if(!TextUtils.isEmpty(currentAddress.getProvince())) {
                        SaveData.setProvinceID(mProvince.getId());
                        // The city request takes the province's criCode, not its id.
                        getCityIDRequest(mProvince.getCriCode());
                    }
                    break;
                }
            }
        }else{
            Timber.d("没有获取到服务端全国省、直辖数据");
            // The list is fetched again, and the province of the latest fix is resolved once it
            // arrives.
            getAllAddressCodeRequest();
        }
    }


    /**
     * Registered only by the private initLocationOption; all fix processing happens here, with
     * network lookups run only when the city changes.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            final int code = bdLocation.getLocType();
            Timber.d("定位回调： code = " + code);
            // 62：无法获取有效定位依据，定位失败
            if (code == BDLocation.TypeCriteriaException || bdLocation.getCity() == null || bdLocation.getProvince() == null) {
                return;
            }
            // Stored before the city comparison so that a province list arriving later can resolve
            // this fix even when nothing else here runs.
            location = bdLocation;
            // 以下获取的只是基本信息
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            LatLng mLatlng = new LatLng(latitude, longitude);
            String adCode = bdLocation.getAdCode();
            Timber.tag("ddk.tb.location").d("code = " + adCode);
            // The adcode is persisted for every valid fix, including those in an unchanged city.
            SaveData.saveLocationCode(adCode);
            float radius = bdLocation.getRadius();    // 获取定位精度，默认值为0.0f
            String coorType = bdLocation.getCoorType();// 获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            Timber.d("定位回调 ： 经纬度=" + latitude + longitude);

            // 城市未变化时不再处理
            if(currentAddress.getCity().equals(bdLocation.getCity())){
                if(locationEnd && resultCurrendLatlng != null){
                    resultCurrendLatlng.resultLatlng(mLatlng);
                }
                locationEnd = false;
                return;
            }
            // City and province are written before the lookup because getProvinceCode checks the
            // stored province and the city callback matches against the stored city; the lookup
            // may return before the city list arrives, so the IDs update later.
            currentAddress.setCity(bdLocation.getCity());
            currentAddress.setProvince(bdLocation.getProvince());
            currentAddress.setmLatlng(mLatlng);
            Timber.d("定位回调： 地址信息 = " + bdLocation.getAddress().toString());
            Timber.d("定位回调： 所在市 = " + bdLocation.getCity());
            Timber.d("定位回调： 所在区 = " + bdLocation.getDistrict());
            Timber.d("定位回调： 所在省= " + bdLocation.getProvince());
            // 获取整个省级区域和直辖市级城市的编码
            getProvinceCode(bdLocation.getProvince());

            if(locationEnd){
                if(resultCurrendLatlng != null){
                    resultCurrendLatlng.resultLatlng(mLatlng);
                }
                locationEnd = false;
            }
            // The raw-fix callback fires only on this city-change path, after the province lookup
            // has been started.
            if(bdLocation != null && getLocationCallback != null){
                getLocationCallback.locationCallback(bdLocation);
            }
        }
    }



    /**
     *   获取到所有省、直辖市级的数据
     */
    private void getAllAddressCodeRequest(){
        // Also called from getProvinceCode when the list is empty, so several requests can be in
        // flight; each success overwrites the list.
        RequestManage.getProvinceIDRequest(new RequestCallback() {
            @Override
            public void Success(Object t) {
                AddressRequest addressRequest = (AddressRequest)t;
                if(addressRequest.isRequestSuccess()){
                    List<CityRequestBean> mData = addressRequest.getContent();
                    allProvince.clear();
                    allProvince.addAll(mData);
                    Timber.d("已获取服务器所有省、直辖市数据"+ mData.size()+"条");
                    // Resolves a fix that arrived while the list was empty; while location is
                    // still null nothing is looked up.
                    if(location != null && !allProvince.isEmpty()){
                        getProvinceCode(location.getProvince());
                    }
                }else{
                    Timber.d("获取全国省、直辖市数据："+addressRequest.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable ex) {
                Timber.d("获取全国省、直辖市级数据失败："+ex.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     *  获取下级地市所有数据
     */
    private void getCityIDRequest(String crlCode){
        Timber.d("当前省级、直辖市CriCode："+crlCode);
        // The result updates currentAddress and SaveData only; neither registered callback is told
        // when the city ID arrives.
        RequestManage.getCityIDRequest(crlCode, new RequestCallback() {
            @Override
            public void Success(Object t) {
                AddressRequest addressRequest = (AddressRequest)t;
                if(addressRequest.isRequestSuccess()) {
                    List<CityRequestBean> provinces = addressRequest.getContent();
                    if(provinces != null && provinces.size() > 0){
                        // This takes the city whose name the located city name contains, falling
                        // back to the first city returned for the province.
                        CityRequestBean cityBean = provinces.get(0);
                        // Matching is by substring in list order, the same rule as the province
                        // lookup.
                        for (CityRequestBean mCity : provinces) {
                            if (currentAddress.getCity().contains(mCity.getCriName())) {
                                cityBean = mCity;
                                break;
                            }
                        }
                        currentAddress.setCityID(cityBean.getId());
                        // The stored city name becomes the server's name, so a later fix counts as
                        // the same city only if the SDK reports exactly that string; otherwise the
                        // full lookup runs again.
                        currentAddress.setCity(cityBean.getCriName());
                        // Both ID and name are persisted, and the constructor reads them back the
                        // next time this manager is created.
                        SaveData.setCityID(currentAddress.getCityID());
                        SaveData.setCityName(currentAddress.getCity());
                    }
                }
            }

            @Override
            public void Failure(Call call, Throwable ex) {
                Timber.d("获取地级市请求失败："+ex.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }



}
