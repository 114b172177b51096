/*
 * Loads the data for a plan detail screen through four HTTP calls and passes each result back into
 * PlanDetailView. Each call is started through requestHttpData with its own string key, "1" to
 * "4", and gets its result in an observer's onRequestComplete. Those callbacks check the response
 * for null and isReqSuccess before they forward anything. The plan id comes from the view and is
 * used for both the plan detail lookup and the designer lookup.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlanDetailPresenter extends BasePresenter<PlanDetailView> {

  public PlanDetailPresenter(UIController controller, PlanDetailView view) {
    super(controller, view);
  }

  /**
   * 套餐详情
   */
  public void selectQuoteAndDesignerOrCenterByQuoteId() {
    // The type is sent as text, for example 2 becomes "2". This is the only call that reports
    // failure: a null or unsuccessful response still reaches the view as showDetail(null), so the
    // view must accept null.
    requestHttpData("1",
        mHttpController.getProvider(QuotationsServiceProvider.class).selectQuoteAndDesignerOrCenterByQuoteId(mUIView.getId(), String.valueOf(mUIView.getType())), new BaseResultObserver<CommonEntity<PlanDetailEntity>>() {
          @Override
          protected void onRequestComplete(CommonEntity<PlanDetailEntity> planDetailEntityCommonEntity) {
            if (planDetailEntityCommonEntity != null && planDetailEntityCommonEntity.isReqSuccess()) {
              mUIView.showDetail(planDetailEntityCommonEntity.content);
            } else {
              mUIView.showDetail(null);
            }
          }
        });
  }

  /**
   * 设计师信息
   */
  public void designerInfo() {
    requestHttpData("4",
        mHttpController.getProvider(UserCenterServiceProvider.class).designerInfo(mUIView.getId()), new BaseResultObserver<CommonEntity<DesignerEntity>>(false, false) {
          @Override
          protected void onRequestComplete(CommonEntity<DesignerEntity> designerEntityCommonEntity) {
            if (designerEntityCommonEntity != null && designerEntityCommonEntity.isReqSuccess() && designerEntityCommonEntity.content != null) {
              mUIView.getDesignerInfoData(designerEntityCommonEntity.content);
            }
          }
        });
  }

  /**
   * 运营中心编码解析
   */
  public void codeToStringRequest(String code) {
    // The loading dialog is shown before the request and dismissed at the start of
    // onRequestComplete, whether or not the response succeeded.
    mUIController.showLoadDialog();
    requestHttpData("2",
        mHttpController.getProvider(OperateCenterServiceProvider.class).codeToStringRequest(code), new BaseResultObserver<CityToStrEntity>() {
          @Override
          protected void onRequestComplete(CityToStrEntity cityToStrEntity) {
            mUIController.dismissLoadDialog();
            if (cityToStrEntity != null && cityToStrEntity.isReqSuccess()) {
              mUIView.formCodeToStrSuccess(cityToStrEntity.content);
            }
          }
        });
  }

  public void addReserveAdvisory(String designerId) {
    // The JSON body has two fields: designerId as given, and userId taken from SaveData at call
    // time. It is sent with the application/json media type.
    JSONObject object = new JSONObject();
    object.put("designerId", designerId);
    object.put("userId", SaveData.getUserID());
    mUIController.showLoadDialog();
    requestHttpData("3",
        mHttpController.getProvider(QuotationsServiceProvider.class).addReserveAdvisory(
            RequestBody.create(MediaType.parse("application/json"), object.toJSONString())),
        new BaseResultObserver<CommonEntity<String>>() {
          @Override
          protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
            mUIController.dismissLoadDialog();
            if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()) {
              mUIView.addReserveAdvisorySuccess(stringCommonEntity.content);
            }
          }
        });
  }
}
