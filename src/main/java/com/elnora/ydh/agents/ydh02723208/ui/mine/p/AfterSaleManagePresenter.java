/*
 * Drives the after-sale management screen: it loads lists through AfterSaleManageModel, opens
 * detail pages, and asks for confirmation before cancelling a request. The Activity given at
 * construction serves both to start AfterSaleDetailActivity and to build the confirm dialog. Model
 * results come back through dataResult, which passes the data to the view even on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderStatusListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail.AfterSaleDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.AfterSaleManageModel;

public class AfterSaleManagePresenter extends TBPresenter<DataCallBack> {

    private AfterSaleManageModel model;
    /**
     * Kept for the life of the presenter as the context for starting activities and showing
     * dialogs.
     */
    private Activity mActivity;

    public AfterSaleManagePresenter(TBViewCallBack view, Activity activity) {
        super(view);
        model = new AfterSaleManageModel(this);
        mActivity = activity;
    }

    /**
     * Only this load shows the loading dialog; the in-progress and full queries run without it.
     */
    public void applyAfterList(int type) {
        showLoadDialog();
        model.applyAfterList(type);
    }

    public void queryAfterSaleIng() {
        model.queryAfterSaleIng();
    }

    public void applyAfterSale(OrderStatusListBean.OrderCompleteListEntity bean) {
    }


    public void queryAfterSaleAll() {
        model.queryAfterSaleAll();
    }

    @Override
    protected void success(String type, int code, Object data) {

    }

    @Override
    protected void failure(String type, int code, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String type, int code, Object data, String msg) {
        dismissShowLoad();
        // The view receives the type and data on failure too, so it must cope with whatever data
        // the model sends for a failed call.
        view.dataResult(type, data);
        // A toast appears only on failure with a non-empty message; a failure with an empty
        // message shows nothing.
        if (!isSuccess && !TextUtils.isEmpty(msg)) {
            view.showToast(msg);
        }
    }

    public void applyIngDetail(AfterSaleManageBean data) {
        AfterSaleDetailActivity.start(mActivity, data.afterSaleId);
    }

    public void applyIngCancel(AfterSaleManageBean data, int index) {
        // "ing" or "history" tells the model which list the item came from, and index gives its
        // position there.
        cancelAfterSaleDialog(data.afterSaleId, "ing", index);
    }

    public void applyHistoryDetail(AfterSaleManageBean data) {
        AfterSaleDetailActivity.start(mActivity, data.afterSaleId);
    }

    public void applyHistoryCancel(AfterSaleManageBean data, int index) {
        cancelAfterSaleDialog(data.afterSaleId, "history", index);
    }

    /**
     * The cancel request is sent only after the user taps the positive button; the negative button
     * just closes the dialog.
     */
    private void cancelAfterSaleDialog(String id, final String type, final int position) {
        new AlertDialog.Builder(mActivity)
                .setMessage("确定取消申请吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    model.cancelAfterSale(id, type, position);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }

}
