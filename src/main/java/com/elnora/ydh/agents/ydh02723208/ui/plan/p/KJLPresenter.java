/*
 * Loads one plan's details and submits a booking for a plan, reporting the outcome through
 * KJLUIView. Each method builds its call from HouseDesignServiceProvider and runs it through the
 * base presenter's requestHttpData with its own observer. Details always answer the view, with
 * null on failure, while booking answers only on success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.p;

import com.google.gson.Gson;
import com.elnora.ydh.agents.ydh02723208.api.HouseDesignServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanDetailsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.ReservationEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.v.KJLUIView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class KJLPresenter extends BasePresenter<KJLUIView> {


    public KJLPresenter(UIController controller, KJLUIView cotract) {
        super(controller, cotract);
    }


    /**
     * 获取方案快捷列表方案详细信息
     */
    public void getKJLPlanDetails(String planDetailsID) {
        requestHttpData("1",
                mHttpController.getProvider(HouseDesignServiceProvider.class).getDesignDetailsRequest(planDetailsID),
                new BaseResultObserver<PlanDetailsEntity>() {
                    @Override
                    protected void onRequestComplete(PlanDetailsEntity data) {
                        // A null response or a failed flag both lead to KJLDetailsSuccess(null),
                        // so the view must handle null.
                        if (data != null && data.isReqSuccess())
                            mUIView.KJLDetailsSuccess(data.content);
                        else
                            mUIView.KJLDetailsSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs after the base handling; no view callback is made from here.
                        super.onError(e);
                        Timber.tag("ddk.tb").d("单个方案请求错误：" + e.getMessage());
                    }
                });
    }


    /**
     * 预约接口
     *
     * @param designId 方案ID
     */
    public void addDesignDemandRequest(String designId, String name, String phone) {

        ReservationEntity param = new ReservationEntity(designId, name, phone);
        // Serialising the entity yields keys name, phone and desginId with the given values.
        String paramsDat = new Gson().toJson(param);

        Timber.tag("ddk.tb").d("预约请求参数：\n" + paramsDat);

        // Sent as a raw JSON body with UTF-8 charset instead of form fields.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), paramsDat);

        requestHttpData("2",
                mHttpController.getProvider(HouseDesignServiceProvider.class).addDesignDemandRequest(requestBody),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> data) {
                        // Failure produces no callback, so the view hears nothing when a booking
                        // is rejected.
                        if (data != null && data.isReqSuccess())
                            mUIView.KJLYYSuccess();
                    }
                });
    }



}
