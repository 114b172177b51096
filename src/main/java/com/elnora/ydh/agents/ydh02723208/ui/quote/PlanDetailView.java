/*
 * Contract that PlanDetailPresenter calls back into: the view supplies the plan id and type used
 * in requests and receives the plan detail, the designer data, the decoded code and the advisory
 * result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface PlanDetailView extends BaseView {

  /**
   * 套餐id
   *
   * @return id
   */
  String getId();

  /**
   * 套餐详情类型
   * @return type
   */
  int getType();

  /**
   * Gets null when the request returns nothing or reports no success.
   */
  void showDetail(PlanDetailEntity planDetailEntity);

  void getDesignerInfoData(DesignerEntity designerEntity);

  void formCodeToStrSuccess(CityToStrEntity cityToStrEntity);

  /**
   * 添加预约商谈表返回
   */
  void addReserveAdvisorySuccess(String result);
}
