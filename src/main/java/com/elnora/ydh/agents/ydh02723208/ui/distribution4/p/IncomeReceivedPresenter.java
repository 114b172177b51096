/*
 * Fetches the received-income details between a start time and an end time and passes the returned
 * list to an IncomeReceivedView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.IncomeReceivedEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.IncomeReceivedView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class IncomeReceivedPresenter extends BasePresenter<IncomeReceivedView> {
    public IncomeReceivedPresenter(UIController uiController, IncomeReceivedView view) {
        super(uiController, view);
    }

    /**
     * The start and end strings go to the service unchanged, and no loading dialog is shown while
     * the request runs.
     */
    public void selectDetailsOfIncomeReceived(String startTime, String endTime) {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectDetailsOfIncomeReceived(startTime, endTime), new BaseResultObserver<CommonEntity<List<IncomeReceivedEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<IncomeReceivedEntity>> info) {
                // On failure or null content the view is not called at all, so it keeps its
                // previous list.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getIncome(info.content);
                }
            }
        });
    }
}
