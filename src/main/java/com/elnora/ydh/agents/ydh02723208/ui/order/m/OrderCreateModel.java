/*
 * Wraps four order-creation network requests: details of the selected goods, the member's default
 * address, coupons for the goods and order submission. Each outcome goes to mCallBack.dataResult
 * along with the caller's tag, so one callback can tell the replies apart. Every method hands its
 * argument to a RequestManage call with an anonymous RequestCallback, whose Success branches on
 * isRequestSuccess, whose Failure reports RequestResultCode.error with the throwable's message and
 * null data, and whose end does nothing. Only order creation also shows toasts to the user.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import okhttp3.RequestBody;

import retrofit2.Call;

import timber.log.Timber;

public class OrderCreateModel extends TBModel {

    /**
     * The callback given here goes to the TBModel base; the request handlers report through the
     * inherited mCallBack.
     */
    public OrderCreateModel(DataResultCallback callBack) {
        super(callBack);
    }

    /**
     * No setup is needed in this model, so the base hook is left empty.
     */
    @Override
    protected void init() {

    }



    /**
     * 获取用户选择的商品信息
     * @param items   用户数据
     */
    public void getGoodsItemListRequest(final String tag, RequestBody items){
        Timber.d("获取用户选择商品信息请求");
        RequestManage.getCreaOrderGoodsItemInfoListRequest(items, new RequestCallback() {
            @Override
            public void Success(Object object) {
                // The cast assumes the payload is a RequestResult, and unlike creteOrderRequest
                // there is no catch around it here.
                RequestResult requestResult=(RequestResult)object;
                if(requestResult.isRequestSuccess()){
                    // On success the result's content is passed as the data, with its state as the
                    // last argument; on failure the state fills both the data and the last
                    // argument.
                    mCallBack.dataResult(true,tag,requestResult.getStatus(),requestResult.getContent(),requestResult.getState());
                }else{
                    mCallBack.dataResult(false,tag,requestResult.getStatus(),requestResult.getState(),requestResult.getState());
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("%s\n%s", tag,throwable.getMessage());
                mCallBack.dataResult(false,tag,RequestResultCode.error,null,throwable.getMessage());
            }
        });

    }

    /**
     * 获取用户默认地址接口
     * @param memberId
     */
    public void getUserDefaultAddressRequest(final String tag,String memberId){
        Timber.d("获取用户默认地址"+memberId);
        RequestManage.getUserDefaultRequest(memberId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                RequestResult requestResult=(RequestResult)o;
                if(requestResult.isRequestSuccess()){
                    // On success this method passes an empty string as the last argument instead
                    // of the state.
                    mCallBack.dataResult(true,tag,requestResult.getStatus(),requestResult.getContent(),"");
                }else{
                    mCallBack.dataResult(false,tag,requestResult.getStatus(),requestResult.getState(),requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("%s\n%s", tag,throwable.getMessage());
                mCallBack.dataResult(false,tag,RequestResultCode.error,null,throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取该商品下的优惠券
     * @param goodsId
     */
    public void getGoodsItemCouponRequest(final String tag,final String supplierId,RequestBody goodsId){
        Timber.d("获取选择商品对应优惠券");
        RequestManage.getGoodsItemCouponListRequest(goodsId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                Timber.d("获取优惠券信息成功");
                RequestResult requestResult=(RequestResult)o;
                if(requestResult.isRequestSuccess()){
                    // On success supplierId goes back as the last argument so the callback can
                    // tell which supplier the coupon list belongs to; supplierId is final so the
                    // handler can capture it.
                    mCallBack.dataResult(true,tag,requestResult.getStatus(),requestResult.getContent(),supplierId);
                }else{
                    mCallBack.dataResult(false,tag,requestResult.getStatus(),requestResult.getState(),requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("%s\n%s", tag,throwable.getMessage());
                mCallBack.dataResult(false,tag,RequestResultCode.error,null,throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * orderType is forwarded unchanged alongside the item body to the create-order request.
     */
    public void creteOrderRequest(final String tag, RequestBody items, String orderType){
        RequestManage.createOrderRequest(items, orderType, new RequestCallback() {
            @Override
            public void Success(Object o) {
                // If the cast or the JSON read throws, a generic toast appears and mCallBack
                // reports the error.
                try {
                    RequestResult requestResult = (RequestResult) o;
                    if (requestResult.isRequestSuccess()) {
                        mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), "");
                    } else {
                        // The whole result is turned back into JSON and its "msg" value is read by
                        // name, so the toast shows the text the server sent with the rejection.
                        String msg = JSON.parseObject(JSON.toJSONString(o)).getString("msg");
                        ToastUtil.showShortSafe(msg);
                        mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                    }
                }catch (Exception e){
                    // Any exception from the cast or the JSON read ends up here, reporting the
                    // error code with the exception's message and no data.
                    ToastUtil.showShortSafe("订单创建失败");
                    mCallBack.dataResult(false, tag, RequestResultCode.error, null, e.getMessage());
                }
                // This log line runs after every Success branch, including rejected and failed
                // ones.
                Timber.d("订单创建成功");
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                Timber.d("%s\n%s", tag,throwable.getMessage());
                // A network failure shows the same toast as the exception path before reporting
                // the error.
                ToastUtil.showShortSafe("订单创建失败");
                mCallBack.dataResult(false,tag,RequestResultCode.error,null,throwable.getMessage());
            }
        });
    }


}
