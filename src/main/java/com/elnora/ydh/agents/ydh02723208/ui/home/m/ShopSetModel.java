/*
 * Sends shop-setting list and filter requests through RequestManage and reports each outcome to
 * mCallBack, inherited from TBModel, as dataResult(success, tag, status, payload, message). Each
 * public method wraps one RequestManage call in an anonymous RequestCallback. Success casts the
 * data to RequestResult and branches on isRequestSuccess, while Failure reports
 * RequestResultCode.error with a null payload. The caller's tag is echoed back unchanged, so one
 * listener can tell concurrent requests apart. Only the brand-filter request reshapes its content
 * before reporting it; every other success hands getContent() over as is.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Holds no fields of its own, so all results flow out through the callback handed to super in the
 * constructor.
 */
public class ShopSetModel extends TBModel {

    public ShopSetModel(DataResultCallback callback) {
        super(callback);
    }

    /**
     * Nothing needs setting up before requests are sent.
     */
    @Override
    protected void init() {

    }

    /**
     * 门店设置列表
     *
     * @param tag
     * @param requestType
     * @param params
     */
    public void getShopSetListRequest(final String tag, int requestType, Params params) {
        // requestType and params are forwarded untouched, so paging or filter values must already
        // be in params.
        RequestManage.getShopSetListRequest(requestType, params, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    // On success the message argument is an empty string, unlike the filter
                    // requests below, which pass getState().
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), "");
                } else {
                    // On a server-side failure getState() is sent both as payload and as message,
                    // so a listener must not assume the payload is a list when success is false.
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A transport failure has no RequestResult, so the status is the fixed
                // RequestResultCode.error, the payload is null and the throwable's message becomes
                // the message.
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


    /**
     * 门店设置列表(拼团)
     *
     * @param tag
     * @param requestType
     * @param params
     */
    public void getGroupBuyShopSetListRequest(final String tag, int requestType, Params params) {
        // Same flow and result shape as getShopSetListRequest; only the RequestManage endpoint
        // differs, so listeners tell the two apart by tag alone.
        RequestManage.getGroupBuyShopSetListRequest(requestType, params, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), "");
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取分类列表,筛选条件弹窗
     *
     * @param tag
     * @param shopId
     */
    public void getShopSetFilterListClassificatioRequest(final String tag, String shopId) {
        // Takes only a shopId, with no requestType or params, so this lookup cannot be paged.
        RequestManage.getShopSetFilterListClassificatioRequest(shopId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    // Success passes the raw content through and getState() as the message.
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), requestResult.getState());
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获拼团取分类列表,筛选条件弹窗
     *
     * @param tag
     * @param shopId
     */
    public void getGroupBuyShopSetFilterListClassificatioRequest(final String tag, String shopId) {
        // Group-buy counterpart of the classification request above, reporting results in exactly
        // the same shape.
        RequestManage.getGroupBuyShopSetFilterListClassificatioRequest(shopId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), requestResult.getState());
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 商品设置列表,筛选条件弹窗_品牌
     *
     * @param tag
     * @param shopId
     */
    public void getShopSetFilterListBrandRequest(final String tag, String shopId) {
        // Unlike getShopSetBrandFilterRequest, this brand request passes the raw content through
        // without converting it to ShopBrandBean.
        RequestManage.getShopSetFilterListBrandRequest(shopId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), requestResult.getState());
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 商品设置列表,筛选条件弹窗_分类
     *
     * @param tag
     * @param shopId
     */
    public void getShopSetClassificationFilterRequest(final String tag, String shopId) {
        // Same result handling as the other filter requests: raw content on success, getState()
        // twice on failure.
        RequestManage.getShopSetClassificationFilterRequest(shopId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                if (requestResult.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), requestResult.getContent(), requestResult.getState());
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


    /**
     * 商品设置列表,筛选条件弹窗_品牌
     *
     * @param tag
     * @param shopId
     */
    public void getShopSetBrandFilterRequest(final String tag, String shopId) {
        // The only request that maps the content before reporting it, turning each BrandBean into
        // a ShopBrandBean.
        RequestManage.getShopSetBrandFilterRequest(shopId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                // Created before the success check, so a successful result always carries a list,
                // never null.
                List<ShopBrandBean> shopBrandRtnBeans = new ArrayList<>();
                if (requestResult.isRequestSuccess()) {
                    // Null or empty content skips the loop; for example, a null content or a size
                    // of 0 reports an empty list, while three brands report three ShopBrandBean
                    // items in the same order.
                    if (requestResult.getContent() != null && ((List) requestResult.getContent()).size() > 0) {
                        List<BrandBean> brandBeans = (List<BrandBean>) requestResult.getContent();
                        for (int i = 0; i < brandBeans.size(); i++) {
                            BrandBean brandBean = brandBeans.get(i);
                            ShopBrandBean shopBrandBean = new ShopBrandBean();
                            // Copies id unchanged, brandImage into logoUrl and brandName into
                            // name; other BrandBean fields are dropped.
                            shopBrandBean.setId(brandBean.getId());
                            shopBrandBean.setLogoUrl(brandBean.getBrandImage());
                            shopBrandBean.setName(brandBean.getBrandName());
                            shopBrandRtnBeans.add(shopBrandBean);
                        }
                    }
                    // Reports the converted list in place of getContent(), together with
                    // getState() as the message.
                    mCallBack.dataResult(true, tag, requestResult.getStatus(), shopBrandRtnBeans, requestResult.getState());
                } else {
                    mCallBack.dataResult(false, tag, requestResult.getStatus(), requestResult.getState(), requestResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport failures are reported exactly as in the other requests, with a null
                // payload.
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, throwable.getMessage());
            }

            // end() does nothing here or in any other callback in this class, so no cleanup runs
            // after a request.
            @Override
            public void end() {

            }
        });
    }
}
