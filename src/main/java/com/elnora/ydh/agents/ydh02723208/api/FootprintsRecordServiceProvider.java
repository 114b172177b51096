/*
 * Records goods views and add-to-cart actions as rows in a local GreenDao table, and later sends
 * every stored row in a single POST. addAvgWaitTime and addGoodsToShopCar each build a
 * FootprintsRecordEntity. Type "1" marks a view with start and end times, and type "2" marks a
 * cart action with its own timestamp. Each row is stamped with the logged-in user ID, if there is
 * one, and a device ID, then inserted. addGoodsFillingPoint loads all rows and posts them under
 * "goodsList". getDeviceId caches its value in SPUtils, so every record from this install carries
 * the same deviceNo.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.db.FootprintsRecordEntity;
import com.elnora.ydh.agents.ydh02723208.db.GreenDaoManager;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;
import com.obtalio.tbcommon.utils.SPUtils;
import com.obtalio.tbcommon.utils.TimeDataUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import timber.log.Timber;

/**
 * 足迹记录服务api，浏览记录先保存到本地数据库，再通过addGoodsFillingPoint批量上传到服务器
 */

public class FootprintsRecordServiceProvider extends BaseServiceProvider<FootprintsRecordServiceProvider.ApiFootprintsRecordService> {

    /**
     * Constant switch checked first by the recording and upload methods. When it is false, the
     * recording methods return at once and addGoodsFillingPoint returns null.
     */
    private static final boolean isEnable=true;
    public FootprintsRecordServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiFootprintsRecordService.class);
    }


    /**
     * 添加浏览量，当前为空实现
     *
     * @param goodsId
     * @param type
     */
    public void addGoodsViewCount(String goodsId, String type) {
    }

    /**
     * startTime comes from the caller, while endTime is taken at the moment of this call. The
     * stored row therefore covers the span from startTime to when this method runs.
     */
    public void addAvgWaitTime(String startTime, String goodsId, String goodsType) {
        if (!isEnable) {
            return;
        }
        FootprintsRecordEntity recordEntity = new FootprintsRecordEntity();
        // An empty or null user ID is stored as null, so rows from a user who is not logged in can
        // only be told apart by deviceNo.
        if (!TextUtils.isEmpty(SaveData.getUserID())) {
            recordEntity.userId = SaveData.getUserID();
        } else {
            recordEntity.userId = null;
        }
        recordEntity.deviceNo = getDeviceId();
        recordEntity.type = "1";
        recordEntity.goodsId = goodsId;
        recordEntity.goodsType = goodsType;
        recordEntity.startTime = startTime;
        recordEntity.endTime = TimeDataUtils.getCurrentTimeFormat();
        recordEntity.sourceType = "2";
        // result stays 0 when insert throws. The check below then treats that case as a failure:
        // the exception is only printed and is not rethrown. GreenDao's insert returns the new row
        // ID, so success means a value above 0.
        long result=0;
        try {
           result= GreenDaoManager.getInstance().getSession().getFootprintsRecordEntityDao().insert(recordEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result > 0) {
            //goodsType为1时是普通商品，否则按拼团商品记录
            if (TextUtils.equals(goodsType,"1")) {

                Timber.e("普通商品浏览记录添加成功：" + result);
            } else {
                Timber.e("拼团商品浏览记录添加成功：" + result);
            }
        } else {
            if (TextUtils.equals(goodsType,"1"))
                Timber.e("普通商品浏览记录添加失败");
            else
                Timber.e("拼团商品浏览记录添加失败");


        }
    }

    /**
     * 添加至购物车操作记录
     *
     * @param goodsId
     */
    public void addGoodsToShopCar(String goodsId) {
        if (!isEnable) {
            return;
        }
        FootprintsRecordEntity recordEntity = new FootprintsRecordEntity();
        if (!TextUtils.isEmpty(SaveData.getUserID())) {
            recordEntity.userId = SaveData.getUserID();
        } else {
            recordEntity.userId = null;
        }
        recordEntity.deviceNo = getDeviceId();
        recordEntity.type = "2";
        recordEntity.goodsId = goodsId;
        // A cart action is always recorded as goodsType "1". The view times are left null, and the
        // moment of the action goes into addShopCarActionTime instead.
        recordEntity.goodsType = "1";
        recordEntity.startTime = null;
        recordEntity.endTime = null;
        recordEntity.addShopCarActionTime = TimeDataUtils.getCurrentTimeFormat();
        recordEntity.sourceType = "2";
        long result=0;
        try {
           result= GreenDaoManager.getInstance().getSession().getFootprintsRecordEntityDao().insert(recordEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result > 0) {
            Timber.e("添加购物车记录添加成功：" + result);
        } else {

            Timber.e("添加购物车记录添加失败");
        }
    }

    public Observable<BaseEntity> addGoodsFillingPoint(){
        if (!isEnable) {
            return null;
        }
        // Loads every stored row, both view and cart types. This method does not delete them, so a
        // second call sends the same rows again unless they are removed by other code.
        List<FootprintsRecordEntity> entityList=GreenDaoManager.getInstance().getSession().getFootprintsRecordEntityDao().loadAll();
        if (null==entityList||entityList.isEmpty()){

            // Returns null rather than an empty Observable when there is nothing to send, so
            // callers must check for null before subscribing.
            return null;
        }
        // The whole list goes out as the request body under the single key goodsList.
        ArrayMap<String,List<FootprintsRecordEntity>> body=new ArrayMap<>();
        body.put("goodsList", entityList);
        return service.addGoodsFillingPoint(body);
    }


    /**
     * Looks up the device ID in three steps: first the ID saved in SPUtils, then ANDROID_ID, then
     * a random 15-character string. The result is saved, so later calls return the stored value
     * straight away.
     */
    private static String getDeviceId(){
        String deviceId= SPUtils.getString( "deviceId","");
        if (!TextUtils.isEmpty(deviceId)){

            return deviceId;
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.System.getString(CommonApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // An ID longer than 32 characters is cut down to its first 32. For example, a 40-character
        // value keeps only characters 0 to 31.
        if (TextUtils.isEmpty(deviceId))
            deviceId = getRandomString();
        else if (deviceId.length() > 32)
            deviceId = deviceId.substring(0, 32);
        SPUtils.saveString("deviceId",deviceId);
        return deviceId;
    }
    /**
     * Each of the 15 characters is picked with equal chance from the 62 letters and digits in
     * base, which gives 62^15 possible strings.
     */
    private static String getRandomString() {
        //生成长度为15的随机字符串
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 15; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public interface ApiFootprintsRecordService {
        /**
         * 添加浏览量
         * @param body
         * @return
         */
        @POST("shopping/goods/addViews")
        Observable<BaseEntity> addGoodsViewCount(@Body ArrayMap<String, String> body);

        /**
         * 添加浏览时长
         * @param body
         * @return
         */
        @POST("shopping/goods/addAvgWaitTime")
        Observable<BaseEntity> addAvgWaitTime(@Body ArrayMap<String, String> body);

        /**
         * 添加至购物车
         * @param goodsId
         * @param userId
         * @return
         */
        @GET("shopping/goods/addGoodsToShopCar")
        Observable<BaseEntity> addGoodsToShopCar(@Query("goodsId") String goodsId,
                                                   @Query("userId") String userId);

        @POST("shopping/goods/addGoodsFillingPoint")
        Observable<BaseEntity> addGoodsFillingPoint(@Body ArrayMap<String, List<FootprintsRecordEntity>> body);




    }
}
