package com.elnora.ydh.agents.ydh02723208.ui.plan.v;

import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanDetailsEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * Callbacks for the plan detail screen: detail data, possibly null, and booking success.
 */
public interface KJLUIView extends BaseView{

    void KJLDetailsSuccess(PlanDetailsEntity data);

    void KJLYYSuccess();
}
