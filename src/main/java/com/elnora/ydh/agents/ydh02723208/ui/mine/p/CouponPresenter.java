/*
 * Forwards coupon actions to a CouponModel and relays results to a DataViewCallBack; the actions
 * are listing, receiving, rules, deletion and store coupons. Each public method is a one-line
 * delegation, except deleteByCouponIdList, which first builds a JSON body. None of these calls
 * opens a loading dialog, unlike DecoratePresenter, so the view gets no progress indicator from
 * here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.CouponModel;

import java.util.List;

public class CouponPresenter extends TBPresenter<DataViewCallBack> {
    /**
     * 优惠券
     */
    private CouponModel model = new CouponModel(this);

    public CouponPresenter(DataViewCallBack dataCallBack) {
        super(dataCallBack);
    }

    @Override
    protected void success(String tag, int id, Object response) {

    }

    @Override
    protected void failure(String tag, int id, String message) {

    }

    @Override
    public void dataResult(boolean success, String tag, int id, Object response, String message) {
        // The request id is dropped here. The view tells results apart only by tag, so two
        // requests that report the same tag look identical to it.
        view.dataResult(success, tag, response, message);
    }

    public void couponList(String userId , String type){
        model.couponList(userId , type);
    }

    public void couponReceive(String couponId) {
        model.couponReceive(couponId);
    }

    public void couponReceiveByUsed(String userId , String state){
        model.couponReceiveByUsed(userId , state);
    }

    public void couponReceiveByStatus(String userId , String state){
        model.couponReceiveByStatus(userId , state);
    }

    public void couponRules(String couponId) {
        model.couponRules(couponId);
    }

    /**
     * 删除优惠券
     * @param couponId
     * @param userId
     */
    public void deleteBycouponId(String couponId , String userId) {
        model.deleteBycouponId( couponId, userId);
    }

    /**
     * 获取可用商家优惠券
     * @param storeId
     * @param userId
     */
    public void couponReceiveByUserIdAndTargetId(String storeId , String userId) {
        model.couponReceiveByUserIdAndTargetId(storeId , userId);
    }

    /**
     * 领取商家优惠券
     * @param couponId
     * @param userId
     * @param storeId
     */
    public void userCenterGetCoupon(String couponId , String userId , String storeId){
        model.userCenterGetCoupon(couponId , userId , storeId);
    }

    /**
     * 删除优惠券
     * @param stringList
     */
    public void deleteByCouponIdList(List<String> stringList){
        // Builds {"couponIds": [...]} in list order. For ["a","b"] the body is
        // {"couponIds":["a","b"]}, and an empty list sends an empty array. A null list throws
        // NullPointerException in the loop before the model is called.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String str : stringList){
            jsonArray.add(str);
        }
        jsonObject.put("couponIds" , jsonArray);
        model.deleteByCouponIdList(jsonObject);
    }
}
