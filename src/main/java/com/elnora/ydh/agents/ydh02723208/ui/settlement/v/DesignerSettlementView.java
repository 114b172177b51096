/*
 * Callback contract through which a presenter tells a designer settlement screen the
 * account-status result, hands it the loaded settlement info, and supplies the list of house
 * styles to show.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.v;

import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.DesignerSettlementInfo;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface DesignerSettlementView extends BaseView {

    public void accountStatus(boolean success);
    public void getSettlementInfo(DesignerSettlementInfo info);
    public void showStyle(List<HouseStyleEntity> list);

}
