/*
 * Fetches promotion revenue entries for a single time value and passes the returned list to a
 * PromotionRevenueView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.PromotionRevenueEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.PromotionRevenueView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class PromotionRevenuePresenter extends BasePresenter<PromotionRevenueView> {
    public PromotionRevenuePresenter(UIController uiController, PromotionRevenueView view) {
        super(uiController, view);
    }

    /**
     * The same time string is sent as both arguments of selectPromotionRevenue, so the query's
     * start and end are that one value. No loading dialog is shown.
     */
    public void selectPromotionRevenue(String time) {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectPromotionRevenue(time, time), new BaseResultObserver<CommonEntity<List<PromotionRevenueEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<PromotionRevenueEntity>> info) {
                // A failed request or null content leaves the view uncalled, so it keeps its
                // previous list.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getIncome(info.content);
                }
            }
        });
    }
}
