/*
 * Issues the designer screen's network requests through the base class's requestHttpData and hands
 * successful results to DesignerViewCallback. Each method shows the loading dialog before the call
 * and dismisses it when the observer completes; all except codeToStringRequest also call
 * stopRefresh, whether or not the request succeeded. Responses that are null or not successful are
 * ignored without notifying the view, and for the two paged lists so are responses without content
 * or records. Both paged lists ask for 20 items per page, and the designer list and the
 * reservation send a JSON body built with JSONObject.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.presenter;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.DesignerNewServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.callback.DesignerViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerPosterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Each request is given its own string tag as the first argument to requestHttpData.
 */
public class DesignerPresenter extends BasePresenter<DesignerViewCallback> {
    public DesignerPresenter(UIController UIController, DesignerViewCallback uiView) {
        super(UIController, uiView);
    }

    /**
     * 获取广告位信息
     */
    public void getPosterRequest() {
        mUIController.showLoadDialog();
        //请求
        requestHttpData("poster", mHttpController.getProvider(DesignerNewServiceProvider.class)
                .getPosterRequest("2"), new BaseResultObserver<CommonEntity<DesignerPosterBean>>() {
            // The dialog and refresh indicator are cleared before the success check, so a failed
            // request still stops both.
            @Override
            protected void onRequestComplete(CommonEntity<DesignerPosterBean> response) {
                mUIController.dismissLoadDialog();
                mUIView.stopRefresh();
                if (response != null && response.isReqSuccess()) {
                    //成功返回
                    mUIView.getPosterSuccess(response.content);
                }
            }
        });
    }

    /**
     * 获取风格筛选
     */
    public void getStyleFilterRequest() {
        // This request, like the price and city operation ones, passes an extra true to
        // requestHttpData, which the poster, designer and reservation requests do not.
        mUIController.showLoadDialog();
        //请求
        requestHttpData("style", mHttpController.getProvider(DesignerNewServiceProvider.class)
                .getStyleFilterRequest(), new BaseResultObserver<CommonEntity<List<DesignerFilterBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<DesignerFilterBean>> response) {
                mUIController.dismissLoadDialog();
                mUIView.stopRefresh();
                if (response != null && response.isReqSuccess()) {
                    //成功返回
                    mUIView.getFilterStyleSuccess(response.content);
                }
            }
        }, true);
    }


    /**
     * 获取设计费用筛选
     */
    public void getPriceFilterRequest() {
        mUIController.showLoadDialog();
        //请求
        requestHttpData("price", mHttpController.getProvider(DesignerNewServiceProvider.class)
                .getPriceFilterRequest(), new BaseResultObserver<CommonEntity<List<DesignerFilterBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<DesignerFilterBean>> response) {
                mUIController.dismissLoadDialog();
                mUIView.stopRefresh();
                if (response != null && response.isReqSuccess()) {
                    //成功返回
                    mUIView.getFilterPriceSuccess(response.content);
                }
            }
        }, true);
    }


    /**
     * 获取同城作品
     */
    public void getCityOperationRequest(String index) {
        // The page is chosen by the stored location code, the page number given by the caller, and
        // a fixed page size of "20".
        mUIController.showLoadDialog();
        //请求
        requestHttpData("cityOperation", mHttpController.getProvider(DesignerNewServiceProvider.class)
                .getCityOperationRequest(SaveData.getLocationCode(), index, "20")
                , new BaseResultObserver<CommonEntity<RecordsRequest<OperationBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<RecordsRequest<OperationBean>> response) {
                        mUIController.dismissLoadDialog();
                        mUIView.stopRefresh();
                        // Content and records are also checked here because a successful response
                        // may still carry no page data, and the view is only called with a
                        // non-null list.
                        if (response != null && response.isReqSuccess() && response.content != null && response.content.getRecords() != null) {
                            //成功返回
                            mUIView.getOperationBeansSuccess(response.content.getRecords());
                        }
                    }
                }, true);
    }
    /**
     * 获取设计师列表
     */
    public void getDesignerRequest(String pageNum,String startPrice,String endPrice,String complex,String designerStyle) {
        // Builds a JSON body with the page number, a fixed page size of 20, optional price bounds
        // and the two filters.
        mUIController.showLoadDialog();
        JSONObject params = new JSONObject();
            try {
                params.put("pageNum",pageNum);
                params.put("pageSize","20");
                // An empty or null bound is left out entirely, so the server sees no lower limit
                // rather than an empty value.
                if (!TextUtils.isEmpty(startPrice)){
                    params.put("startPrice",startPrice);
                }
                if (!TextUtils.isEmpty(endPrice)){
                    params.put("endPrice",endPrice);
                }
                // With org.json, putting a null value removes the key, so a null complex or
                // designerStyle is simply absent from the body.
                params.put("complex",complex);
                params.put("designerStyle",designerStyle);
            }
            catch(JSONException e){
                // A failure here is only logged; the keys added so far stay in params and the
                // request is still sent.
                e.printStackTrace();
                Timber.tag("yfc").d("设计师列表请求参数封装报错："+e.getMessage());
            }
        String json = params.toString();
        Timber.tag("yfc").d("设计师列表请求参数：\n"+json);
        // Sent as an application/json request body instead of form or query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        //请求
        requestHttpData("designer",mHttpController.getProvider(DesignerNewServiceProvider.class)
                .getDesignerRequest(body), new BaseResultObserver<CommonEntity<RecordsRequest<DesignerBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<RecordsRequest<DesignerBean>> response) {
                        mUIController.dismissLoadDialog();
                        mUIView.stopRefresh();
                        if (response != null && response.isReqSuccess() && response.content != null && response.content.getRecords() != null) {
                            //成功返回
                            mUIView.getDesignerSuccess(response.content.getRecords());
                        }
                    }
                });
    }
    /**
     * 添加预约咨询
     */
    public void addReserveAdvisory(String designerId) {
        // Posts a reservation linking the given designer to the user ID saved on the device.
        mUIController.showLoadDialog();
        JSONObject params = new JSONObject();
            try {
                params.put("designerId",designerId);
                params.put("userId",SaveData.getUserID());

            }
            catch(JSONException e){
                e.printStackTrace();
            }
        String json = params.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        //请求
        requestHttpData("add",mHttpController.getProvider(DesignerNewServiceProvider.class)
                .addReserveAdvisory(body), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> response) {
                mUIController.dismissLoadDialog();
                mUIView.stopRefresh();
                // Only success is reported; the string content of the response is not passed on.
                if (response != null && response.isReqSuccess() ) {
                    //成功返回
                    mUIView.addReserveAdvisorySuccess();
                }
            }
        });
    }


    /**
     * 城市编码转换为名称
     *
     * @param city 本次地址编码
     */
    public void codeToStringRequest(String city) {
        // Converts a city code to a name with the operate-center provider; unlike the other
        // requests, it does not call stopRefresh.
        mUIController.showLoadDialog();
        //请求
        requestHttpData("2", mHttpController.getProvider(OperateCenterServiceProvider.class)
                .codeToStringRequest(city), new BaseResultObserver<CityToStrEntity>() {
            @Override
            protected void onRequestComplete(CityToStrEntity response) {
                mUIController.dismissLoadDialog();
                // The converted content is handed to formCodeToStrSuccess only on success, so on
                // failure no navigation step follows.
                if (response != null && response.isReqSuccess()) {
                    //成功返回
                    mUIView.formCodeToStrSuccess(response.content);
                }
            }
        });
    }
}
