/*
 * Runs the after-sale screen's four network calls and reports each result to the view or the UI
 * controller. The details and reason requests feed the view callbacks, each upload returns one
 * picture entry, and a successful submit broadcasts a change event and closes the screen. The
 * details, upload and submit calls show a loading dialog, while the reason list loads without one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;
import com.elnora.ydh.agents.ydh02723208.event.AfterSaleDetailChangeEvent;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UploadPictureEntity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AfterSaleSubmitPresenter extends BasePresenter<AfterSaleSubmitView> {

    public AfterSaleSubmitPresenter(UIController uiController, AfterSaleSubmitView uiView) {
        super(uiController, uiView);
    }

    public void getAfterSaleSubmitOrderData(String orderSn) {
        mUIController.showLoadDialog();
        OrderServiceProvider serviceProvider = getProvider(OrderServiceProvider.class);
        // A failed or empty details response closes the screen, because submit needs these
        // details; the dialog is dismissed in both cases.
        requestHttpData("4", serviceProvider.getAfterSaleSubmitOrderData(orderSn), new BaseResultObserver<AfterSaleSubmitOrderDetailEntity>() {
            @Override
            protected void onRequestComplete(AfterSaleSubmitOrderDetailEntity responseData) {
                if (responseData != null && responseData.isReqSuccess()) {
                    mUIView.getAfterSaleDetailData(responseData.content);
                } else {
                    mUIController.finish();
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void getReturnReasonListData() {
        OrderServiceProvider serviceProvider = getProvider(OrderServiceProvider.class);
        // A failure here shows nothing and leaves the view's list unset, so the next tap on the
        // reason row asks again.
        requestHttpData("1", serviceProvider.getReturnReasonListData(), new BaseResultObserver<ReturnReasonListEntity>() {
            @Override
            protected void onRequestComplete(ReturnReasonListEntity responseData) {
                if (responseData != null && responseData.isReqSuccess()) {
                    mUIView.getReturnReason(responseData.content);
                }
            }
        });
    }

    public void uploadFile(String filePath){
        mUIController.showLoadDialog();
        FileServiceProvider serviceProvider = getProvider(FileServiceProvider.class);
        requestHttpData("3", serviceProvider.uploadPicture(new File(filePath))
                , new BaseResultObserver<UploadPictureEntity>() {
            @Override
            protected void onRequestComplete(UploadPictureEntity responseData) {
                // The dialog is dismissed before the result is checked, so it also closes when the
                // upload fails.
                mUIController.dismissLoadDialog();
                if (responseData != null
                        && responseData.isReqSuccess()) {
                    List<UploadPictureEntity> fileEntityList = responseData.content;
                    if (fileEntityList != null && !fileEntityList.isEmpty()) {
                        // Only the first returned entry reaches the view, matching the
                        // single-picture pick.
                        mUIView.uploadFileSuccess(fileEntityList.get(0));
                    }
                }
            }
        });
    }


    public void submitAfterSale(JSONObject jsonObject) {
        mUIController.showLoadDialog();
        OrderServiceProvider serviceProvider = getProvider(OrderServiceProvider.class);
        requestHttpData("2", serviceProvider.submitAfterSale(jsonObject), new BaseResultObserver<BaseEntity>() {
            @Override
            protected void onRequestComplete(BaseEntity responseData) {
                mUIController.dismissLoadDialog();
                if (responseData != null && responseData.isReqSuccess()) {
                    showToast("提交申请成功");
                    // Posted on the default bus before the screen closes, for any subscriber of
                    // AfterSaleDetailChangeEvent.
                    EventBus.getDefault().post(new AfterSaleDetailChangeEvent());
                    mUIController.finish();
                } else {
                    // On failure the screen stays open with the form intact, so the user can
                    // submit again.
                    showToast("提交申请失败");
                }
            }
        });
    }
}
