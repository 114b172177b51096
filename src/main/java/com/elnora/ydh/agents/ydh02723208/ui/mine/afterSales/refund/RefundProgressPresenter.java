/*
 * Loads the refund stage times for one after-sale id and turns them into an ordered list for the
 * view. A loading dialog is shown before the request and dismissed when the response arrives. A
 * null or unsuccessful response finishes the screen. Stages are read in a fixed order and
 * collection stops at the first empty one, so the list is always a leading run of apply, agree,
 * doing and success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.ArrayList;
import java.util.List;

public class RefundProgressPresenter extends BasePresenter<RefundProgressView> {
    public RefundProgressPresenter(UIController uiController, RefundProgressView view) {
        super(uiController, view);
    }

    public void getRefundInfoList(String afterSaleId) {
        // The dialog is dismissed first thing in the response callback.
        mUIController.showLoadDialog();
        OrderServiceProvider provider = getProvider(OrderServiceProvider.class);
        requestHttpData("1", provider.getRefundInfoList(afterSaleId), new BaseResultObserver<RefundProgressEntity>() {
            @Override
            protected void onRequestComplete(RefundProgressEntity refundProgressEntity) {
                mUIController.dismissLoadDialog();
                // A failed request closes the screen rather than showing an empty timeline.
                if (refundProgressEntity == null || !refundProgressEntity.isReqSuccess()) {
                    mUIController.finish();
                    return;
                }
                RefundProgressEntity data = refundProgressEntity.content;
                List<String> progressList = new ArrayList<>();
                // An empty apply time skips the view update. A later empty stage shows the stages
                // collected up to that point.
                if (TextUtils.isEmpty(data.afterSaleApplyTime)) {
                    return;
                }
                progressList.add(data.afterSaleApplyTime);
                if (TextUtils.isEmpty(data.businessAgreeTime)) {
                    mUIView.getRefundProgressSuccess(progressList);
                    return;
                }
                progressList.add(data.businessAgreeTime);
                if (TextUtils.isEmpty(data.refundDoingTime)) {
                    mUIView.getRefundProgressSuccess(progressList);
                    return;
                }
                progressList.add(data.refundDoingTime);
                // The success time is appended only when present. For example, apply, agree and
                // doing set with success empty yields three entries.
                if (!TextUtils.isEmpty(data.refundSuccessTime)) {
                    progressList.add(data.refundSuccessTime);
                }
                mUIView.getRefundProgressSuccess(progressList);
            }
        });
    }
}
