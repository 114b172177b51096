/*
 * Fetches shop details and a page of recommended goods through RequestManage and reports each
 * outcome to the DataResultCallback given at construction. Each call turns the untyped response
 * into a typed ResultResponse and passes it to mCallBack.dataResult. The call is tagged with its
 * method name, so one receiver can tell the two requests apart. Success carries the response's
 * status, content and message; every failure carries status -1.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopInfoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.HashMap;

import retrofit2.Call;

public class ShopModel extends TBModel{

    /**
     * Nothing to set up here; the hook is left empty.
     */
    @Override
    protected void init() {

    }

    public ShopModel(DataResultCallback dataResultCallback) {
        super(dataResultCallback);
    }

    public void getShopInfo(String id) {
        RequestManage.getShopInfo(id, new RequestCallback() {
            @Override
            public void Success(Object t) {
                try {
                    // The callback delivers an untyped object, so it is serialized to JSON and
                    // parsed again with a TypeReference to recover the generic
                    // ResultResponse<ShopInfoBean>; a shape mismatch throws and lands in the catch
                    // below.
                    ResultResponse<ShopInfoBean> resultResponse = JSON.parseObject(JSON.toJSONString(t), new TypeReference<ResultResponse<ShopInfoBean>>() {});
                    // Only a non-null response whose status equals SUCCESS_200 counts as success;
                    // any other status falls through to the failure report with status -1, a null
                    // payload and a fixed message.
                    if (resultResponse != null  && resultResponse.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true,"getShopInfo",resultResponse.status,resultResponse.content,resultResponse.msg);
                        return;
                    }
                    mCallBack.dataResult(false,"getShopInfo",-1,null,"请求失败");
                }catch (Exception e){
                    // A parse or callback exception is reported like a network failure, with an
                    // empty-string payload rather than null.
                    mCallBack.dataResult(false,"getShopInfo",-1,"", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Transport failures carry the same status -1 and message as a parse failure, so
                // the receiver cannot tell the two apart.
                mCallBack.dataResult(false,"getShopInfo",-1,"", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * pageNum and param go to RequestManage unchanged; the outcome arrives at the callback under
     * the tag "getRecommendGoods".
     */
    public void getRecommendGoods(int pageNum, HashMap<String, String> param) {
        RequestManage.getRecommendGoods(pageNum, param, new RequestCallback() {
            @Override
            public void Success(Object t) {
                try {
                    // Same reserialize-and-parse step as getShopInfo, typed to GoodsListBean this
                    // time.
                    ResultResponse<GoodsListBean> resultResponse = JSON.parseObject(JSON.toJSONString(t), new TypeReference<ResultResponse<GoodsListBean>>() {});
                    if (resultResponse != null  && resultResponse.status == ResultResponse.SUCCESS_200) {
                        mCallBack.dataResult(true,"getRecommendGoods",resultResponse.status,resultResponse.content,resultResponse.msg);
                        return;
                    }
                    mCallBack.dataResult(false,"getRecommendGoods",-1,null,"请求失败");
                }catch (Exception e){
                    mCallBack.dataResult(false,"getRecommendGoods",-1,"",Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false,"getRecommendGoods",-1,"",Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }
}
