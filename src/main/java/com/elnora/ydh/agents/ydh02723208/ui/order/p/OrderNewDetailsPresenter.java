/*
 * Backs the order-details screen with one request per user action: loading the order, deleting it,
 * confirming receipt, cancelling, tracking the waybill, contacting the supplier and fetching share
 * text. Each method passes a short tag and a provider call to requestHttpData, and an anonymous
 * BaseResultObserver handles the response. The share request neither shows nor closes a loading
 * dialog. Every other observer closes the dialog and then passes the result to the view callback
 * or, for the order load, ends the screen. A null response only closes the dialog. A failed
 * response leads to a failure callback, a toast, a finished screen or nothing, depending on the
 * method. The supplier-contact flow stores the IM session id and phone number on the view, so
 * repeat taps skip the network.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.p;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.data.request.WaybillInfoRequest;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderNewDetailsViewCallback;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

public class OrderNewDetailsPresenter extends BasePresenter<OrderNewDetailsViewCallback> {

    public OrderNewDetailsPresenter(UIController uiController, OrderNewDetailsViewCallback uiView) {
        super(uiController, uiView);
    }

    //获取订单详情
    public void getOrderInfoRequest(String userOfferId) {
        mUIController.showLoadDialog();

        // The order is fetched by userOfferId, and its content is passed to the view only on
        // success.
        requestHttpData("info", mHttpController.getProvider(OrderServiceProvider.class).getOrderInfoRequest(userOfferId),
                new BaseResultObserver<CommonEntity<OrderBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<OrderBean> responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.getOrderInfoSuccess(responseBody.content);
                } else {
                    // A null response and a failed response both close the screen, so the details
                    // page is never shown without an order.
                    mUIController.finish();
                }
            }
        });
    }

    //删除订单
    public void deleteOrderRequest(String orderId) {
        mUIController.showLoadDialog();

        requestHttpData("delete", mHttpController.getProvider(OrderServiceProvider.class).deleteOrderRequest(orderId),
                new BaseResultObserver<RequestResult<String>>() {
            @Override
            protected void onRequestComplete(RequestResult<String> responseBody) {
                mUIController.dismissLoadDialog();

                // On success the view is told the order was deleted. A non-null failure passes the
                // server state text to deleteOrderFailure, and a null response gets no callback at
                // all.
                if (null != responseBody && responseBody.isRequestSuccess()) {
                    mUIView.deleteOrderSuccess();
                } else if (null != responseBody) {
                    mUIView.deleteOrderFailure(responseBody.getState());
                }
            }
        });
    }

    //确认收货操作
    public void afterAcceptOrderRequest(String orderId) {
        mUIController.showLoadDialog();

        requestHttpData("after", mHttpController.getProvider(OrderServiceProvider.class)
                .afterAcceptOrderRequest(orderId), new BaseResultObserver<RequestResult<String>>() {
            @Override
            protected void onRequestComplete(RequestResult<String> responseBody) {
                mUIController.dismissLoadDialog();

                // This works the same way as delete: success, a failure carrying the server state,
                // or silence on a null response.
                if (null != responseBody && responseBody.isRequestSuccess()) {
                    mUIView.afterAcceptOrderSuccess();
                } else if (null != responseBody) {
                    mUIView.afterAcceptOrderFailure(responseBody.getState());
                }
            }
        });
    }

    //获取物流信息
    public void getWaybillInfoRequest(String deliveryCode, String deliverySn) {
        // If the carrier code or the waybill number is missing, the method returns before any
        // dialog is shown, and the view gets no callback.
        if (TextUtils.isEmpty(deliveryCode) || TextUtils.isEmpty(deliverySn)) {
            return;
        }

        mUIController.showLoadDialog();

        // Both values go into the request under the keys deliveryCode and deliverySn.
        Params params = new Params();
        params.put("deliveryCode", deliveryCode);
        params.put("deliverySn", deliverySn);

        requestHttpData("waybillInfo", mHttpController.getProvider(OrderServiceProvider.class)
                .getWaybillInfoRequest(params.getParams()), new BaseResultObserver<RequestResult<WaybillInfoRequest>>() {
            @Override
            protected void onRequestComplete(RequestResult<WaybillInfoRequest> responseBody) {
                mUIController.dismissLoadDialog();

                // The view receives the waybill data in both branches. A successful response with
                // non-null data shows no toast. Every other non-null response also toasts its state.
                // getContent() must be non-null in either branch.
                if (null != responseBody && responseBody.isRequestSuccess() && responseBody.getContent().data != null) {
                    mUIView.getWaybillInfoSuccess(responseBody.getContent().data);
                } else if (null != responseBody) {
                    mUIView.getWaybillInfoSuccess(responseBody.getContent().data);
                    mUIController.showToast(responseBody.getState());
                }
            }
        });
    }

    //取消订单
    public void cancelOrderRequest(String orderId, String remark) {
        mUIController.showLoadDialog();

        requestHttpData("cancel", mHttpController.getProvider(OrderServiceProvider.class).cancelOrderToRefundRequest
                (orderId, remark), new BaseResultObserver<RequestResult<String>>() {
            @Override
            protected void onRequestComplete(RequestResult<String> responseBody) {
                mUIController.dismissLoadDialog();

                // This follows the delete pattern. The remark travels with orderId to the
                // cancel-to-refund call, and a non-null failure passes its state to
                // cancelOrderFailure.
                if (null != responseBody && responseBody.isRequestSuccess()) {
                    mUIView.cancelOrderSuccess();
                } else if (null != responseBody) {
                    mUIView.cancelOrderFailure(responseBody.getState());
                }
            }
        });
    }


    /**
     * isStartChat selects one of two flows: opening an IM session with the supplier, or dialling
     * the supplier's phone. Each flow first tries the value the view already holds and requests it
     * from the server only when that value is empty.
     */
    public void getHuanxinImId(String supplierId, boolean isStartChat) {
        if (isStartChat) {
            //已经存在IM可以直接进入
            if (!DemoHelper.getInstance().isLoggedIn()) {
                return;
            }
            if (!TextUtils.isEmpty(mUIView.getImSessionIdString())) {
                // The cached session path passes supplierId as the third argument, while the
                // fetched path below passes the supplier name from the response.
                SessionListActivity.start(mContext, mUIView.getImSessionIdString(), supplierId);
                return;
            }
        } else {
            //已经存在联系客服电话可以直接进入
            if (!TextUtils.isEmpty(mUIView.getSuppliersPhoneString())) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mUIView.getSuppliersPhoneString()));
                mUIController.getContext().startActivity(intent2);
                return;
            }
        }


        // This point is reached only when the needed value is not cached, or in chat mode when it
        // is not yet known.
        mUIController.showLoadDialog();
        requestHttpData("11", mHttpController.getProvider(AdminServiceProvider.class).getHuanxinImId(supplierId),
                new BaseResultObserver<HuanxinEntity>() {
            @Override
            protected void onRequestComplete(HuanxinEntity responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    if (isStartChat) {
                        String imSessionIdBack = responseBody.content.huanxinId;
                        // If the server returns an empty IM id, the dialog closes and nothing else
                        // happens, and the next tap requests it again.
                        if (!TextUtils.isEmpty(imSessionIdBack)) {
                            mUIView.setImSessionId(imSessionIdBack);
                            // The supplier's name and avatar URL, made by appending the icon path
                            // to the image base URL, are cached under the IM id so the chat screen
                            // can show them.
                            UserCacheManager.save(imSessionIdBack, responseBody.content.supplierName, UrlConstants.getImageUrl() +
                                    responseBody.content.icon);
                            SessionListActivity.start(mContext, imSessionIdBack, responseBody.content.supplierName);
                        }
                    } else {
                        if (!TextUtils.isEmpty(responseBody.content.supplier_phone_one)) {
                            // The phone is stored on the view first and then read back for the
                            // dial intent. Later taps then take the cached branch above and skip
                            // the request.
                            mUIView.setSuppliersPhone(responseBody.content.supplier_phone_one);
                            Intent intent2 = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + mUIView.getSuppliersPhoneString()));
                            mUIController.getContext().startActivity(intent2);
                        }
                    }
                }
            }
        });
    }

    public void getShareParamsRequest(String goodsId) {
        // No loading dialog is shown for this request. A failed or null response is ignored, and
        // only successful content reaches getShareParamsSuccess.
        requestHttpData("2", mHttpController.getProvider(GroupShoppingServiceProvider.class).generateCommand(2, goodsId),
                new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> responseBody) {
                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.getShareParamsSuccess(responseBody.content);
                }
            }
        });
    }
}
