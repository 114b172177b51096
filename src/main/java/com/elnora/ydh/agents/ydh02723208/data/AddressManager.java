/*
 * Holds the province, city and district lists for a three-level address picker in one shared
 * instance, along with a default and a first shipping address. init resets the lists and schedules
 * a fetch three minutes later through a Handler whose callback is this object. A failed fetch
 * schedules another after the same delay, and a successful one caches the raw response through
 * SaveData and cancels any pending messages. setAddressListener gives the listener the built lists
 * at once, or fills them from the cache while they are empty. After destroy the lists stay null,
 * and nothing is built until init runs again.
 */
package com.elnora.ydh.agents.ydh02723208.data;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressDataEntity;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShippingAddressEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddressManager implements Handler.Callback {

    private static final String TAG = "AddressManager";

    /**
     * These are parallel lists: mCityList.get(i) holds the cities of province i, and
     * mDistrictList.get(i).get(j) holds the districts of city j in that province.
     */
    private List<ShippingAddressEntity> mProvinceList = null;
    private List<List<ShippingAddressEntity>> mCityList = null;
    private List<List<List<ShippingAddressEntity>>> mDistrictList = null;
    private AddressManagerListBean.ContentEntity mDefaultAddress = null;
    private AddressManagerListBean.ContentEntity mFirstAddress = null;
    private AddressListener mAddressListener;

    private static AddressManager _instance = null;
    private Handler mHandler;

    public interface AddressListener {
        void onAddressList(List<ShippingAddressEntity> provinceList,
                           List<List<ShippingAddressEntity>> cityList,
                           List<List<List<ShippingAddressEntity>>> districtList);
    }

    private AddressManager() {

    }

    public static AddressManager getInstance() {
        // Creation and return both happen under the class lock, so every call synchronizes.
        synchronized (AddressManager.class) {
            if (_instance == null) {
                synchronized (AddressManager.class) {
                    if (_instance == null) {
                        _instance = new AddressManager();
                    }
                }
            }
            return _instance;
        }
    }

    public AddressManagerListBean.ContentEntity getDefaultAddress() {
        return mDefaultAddress;
    }

    public void setDefaultAddress(AddressManagerListBean.ContentEntity contentEntity) {
        this.mDefaultAddress = contentEntity;
    }

    public void setFirstAddress(AddressManagerListBean.ContentEntity contentEntity) {
        this.mFirstAddress = contentEntity;
    }

    public AddressManagerListBean.ContentEntity getFirstAddress() {
        return mFirstAddress;
    }

    /**
     * Starts a network fetch when the lists are missing or empty; it schedules nothing itself,
     * although a failed fetch does once init has created the handler.
     */
    public void nullCheck() {
        if (mProvinceList == null || mProvinceList.isEmpty()) {
            getAddressData();
        }
    }

    /**
     * Swaps in fresh empty lists and a new handler, dropping the old handler's pending messages,
     * then queues the delayed fetch: 3 * 60 * 1000 ms is 180000 ms, or three minutes.
     */
    public void init() {
        if (mProvinceList != null) {
            mProvinceList.clear();
            mProvinceList = null;
        }
        mProvinceList = new ArrayList<>();
        if (mCityList != null) {
            mCityList.clear();
            mCityList = null;
        }
        mCityList = new ArrayList<>();
        if (mDistrictList != null) {
            mDistrictList.clear();
            mDistrictList = null;
        }
        mDistrictList = new ArrayList<>();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mHandler = new Handler(this);
        mHandler.sendEmptyMessageDelayed(1000, 3 * 60 * 1000);
    }

    private void getAddressData() {
        RequestManage.getAllAddressData(new RequestCallback() {
            @Override
            public void Success(Object obj) {
                // The callback delivers an already parsed object, so it is turned back into JSON
                // and reparsed as AddressDataEntity.
                AddressDataEntity addressDataEntity = JSON.parseObject(JSON.toJSONString(obj), AddressDataEntity.class);
                if (addressDataEntity != null && addressDataEntity.content != null && !addressDataEntity.content.isEmpty()) {
                    // Only a non-empty response is cached; an empty one leaves the old cache and
                    // any queued retry untouched.
                    SaveData.setShippingAddressData(JSON.toJSONString(obj));
                    // The lists are rebuilt only while a listener is attached and init has created
                    // them; otherwise the data waits in the cache for getCache.
                    if (AddressManager.this.mAddressListener != null && mProvinceList != null) {
                        setAddressData(addressDataEntity.content);
                    }
                    // Success cancels any queued retry, so a fetch started from nullCheck also
                    // stops the one that init scheduled.
                    if (mHandler != null) {
                        mHandler.removeMessages(1000);
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                // Each failure queues one more attempt three minutes out, and handleMessage calls
                // getAddressData again, so retries repeat until one succeeds or destroy clears the
                // handler.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(1000, 3 * 60 * 1000);
                }
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Reached only while the lists exist; builds them from the stored response when that response
     * holds at least one province.
     */
    private void getCache() {
        if (mProvinceList.isEmpty()) {
            String shippingAddressData = SaveData.getShippingAddressData();
            if (!TextUtils.isEmpty(shippingAddressData)) {
                AddressDataEntity addressDataEntity = JSON.parseObject(shippingAddressData, AddressDataEntity.class);
                if (addressDataEntity != null && addressDataEntity.content != null && !addressDataEntity.content.isEmpty()) {
                    setAddressData(addressDataEntity.content);
                }
            }
        }
    }

    /**
     * Rebuilds all three lists in allList's order so index i lines up across them; for two
     * provinces with three cities and one city, mCityList gets inner sizes 3 and 1, and
     * mDistrictList gets one district list per city.
     */
    private void setAddressData(List<AddressDataEntity.ContentEntity> allList) {
        mProvinceList.clear();
        mCityList.clear();
        mDistrictList.clear();
        for (AddressDataEntity.ContentEntity province : allList) {
            mProvinceList.add(new ShippingAddressEntity(province.id, province.name));
            List<ShippingAddressEntity> cityList = new ArrayList<>();
            List<List<ShippingAddressEntity>> districtList = new ArrayList<>();
            for (AddressDataEntity.ContentEntity.CitysEntity city : province.citys) {
                cityList.add(new ShippingAddressEntity(city.id, city.name));
                List<ShippingAddressEntity> disList = new ArrayList<>();
                for (AddressDataEntity.ContentEntity.CitysEntity.DistrictsEntity district : city.districts) {
                    disList.add(new ShippingAddressEntity(district.id, district.name));
                }
                districtList.add(disList);
            }
            mDistrictList.add(districtList);
            mCityList.add(cityList);
        }
        if (mAddressListener != null) {
            mAddressListener.onAddressList(mProvinceList, mCityList, mDistrictList);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (mHandler != null) {
            getAddressData();
        }
        return true;
    }

    /**
     * Empties the lists before dropping them, so a listener that still holds the lists passed to
     * onAddressList will see them empty.
     */
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeMessages(1000);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mProvinceList != null) {
            mProvinceList.clear();
            mProvinceList = null;
        }
        if (mCityList != null) {
            mCityList.clear();
            mCityList = null;
        }
        if (mDistrictList != null) {
            mDistrictList.clear();
            mDistrictList = null;
        }
        mDefaultAddress = null;
        mFirstAddress = null;
        mAddressListener = null;
    }

    /**
     * Passing null just detaches the listener. Empty lists are filled from the cache, and
     * setAddressData then notifies; filled lists are delivered at once; null lists, before init or
     * after destroy, produce nothing.
     */
    public void setAddressListener(AddressListener addressListener) {
        mAddressListener = addressListener;
        if (mAddressListener != null) {
            if (mProvinceList != null) {
                if (mProvinceList.isEmpty()) {
                    getCache();
                } else {
                    mAddressListener.onAddressList(mProvinceList, mCityList, mDistrictList);
                }
            }
        }
    }

}
