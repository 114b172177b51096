/*
 * Callback contract a presenter uses to give a manager settlement screen its account-status result
 * and its loaded settlement info.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.v;

import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ManagerSettlementInfo;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface ManagerSettlementView extends BaseView {

    public void accountStatus(boolean success);
    public void getSettlementInfo(ManagerSettlementInfo info);

}
