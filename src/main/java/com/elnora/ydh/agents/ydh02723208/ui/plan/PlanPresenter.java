/*
 * Fetches whole-house design data through HouseDesignServiceProvider and hands each reply to the
 * PlanView it was built with. Each public method starts one request via requestHttpData with its
 * own string tag and an observer whose onRequestComplete forwards the reply content to a matching
 * show method. A null or unsuccessful result is reported to the view as null, so every view method
 * must accept null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import com.elnora.ydh.agents.ydh02723208.api.HouseDesignServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.v.PlanView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

import timber.log.Timber;

public class PlanPresenter extends BasePresenter<PlanView> {

    public PlanPresenter(UIController uiController, PlanView uiView) {
        super(uiController, uiView);
    }

    /**
     * 选择企业的所有设计风格
     */
    public void selectAllDecorationStyleList() {
        // The reply content, a list of HouseStyleEntity, goes straight to showHouseStyleData.
        requestHttpData("1", mHttpController
                        .getProvider(HouseDesignServiceProvider.class)
                        .selectAllDecorationStyleList(),
                new BaseResultObserver<CommonEntity<List<HouseStyleEntity>>>() {

                    @Override
                    protected void onRequestComplete(CommonEntity<List<HouseStyleEntity>> result) {
                        if (null != result && result.isReqSuccess()) {
                            mUIView.showHouseStyleData(result.content);
                        } else {
                            mUIView.showHouseStyleData(null);
                        }
                    }
                });
    }

    /*
        设计方案全部列表
     */
    public void selectListByStyleId(String styleId, String houseDesignId, String pageNum, String pageSize) {
        // Logs the request parameters; houseDesignId is labelled typeId in the log output.
        Timber.tag("ddk.tb").d("获取全屋设计风格方案请求参：\n" +
                "styleId = " + styleId + "\n" +
                "typeId = " + houseDesignId + "\n" +
                "pageNum = " + pageNum + "\n" +
                "pageSize = " + pageSize);

        // pageNum and pageSize are sent unchanged as strings; the reply wraps PlanEntity items in
        // RecordsRequest, and only getRecords() is passed to the view.
        requestHttpData("3", mHttpController
                        .getProvider(HouseDesignServiceProvider.class)
                        .selectListByStyleId(styleId, houseDesignId, pageNum, pageSize),
                new BaseResultObserver<CommonEntity<RecordsRequest<PlanEntity>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<RecordsRequest<PlanEntity>> result) {
                        if (null != result && result.isReqSuccess()) {
                            mUIView.showPlanData(result.content.getRecords());
                        } else {
                            mUIView.showPlanData(null);
                        }
                    }
                });

    }

    /**
     * 获取全屋设计户型
     */
    public void selectAllHouseDesignList() {
        // PlanHousesTypeActivity calls this from initData; its reply drives showHouseTypeData,
        // which fills both of that screen's lists.
        requestHttpData("4", mHttpController
                        .getProvider(HouseDesignServiceProvider.class)
                        .selectAllHouseDesignList(),
                new BaseResultObserver<CommonEntity<List<HouseTypeVo>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<HouseTypeVo>> result) {
                        // On success the raw list is passed on as received, so an empty list
                        // reaches the view as empty rather than null.
                        if (null != result && result.isReqSuccess()) {
                            mUIView.showHouseTypeData(result.content);
                        } else {
                            mUIView.showHouseTypeData(null);
                        }
                    }
                });
    }
}
