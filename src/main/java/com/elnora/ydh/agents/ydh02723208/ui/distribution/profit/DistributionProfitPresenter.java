/*
 * Pages earnings data for one fragment. getFirstListData resets the page to one, then both it and
 * load-more call getDistributionProfitData, which asks the service with the view's status and the
 * current page.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * 分销收益 - presenter
 *
 */

public class DistributionProfitPresenter extends BasePresenter<DistributionProfitView> {

    public DistributionProfitPresenter(UIController uiController, DistributionProfitView uiView) {
        super(uiController, uiView);
    }

    /**
     * The next page to request. It moves forward only after a successful response, so a failed
     * request asks for the same page again.
     */
    private int mPage = 1;

    public void getFirstListData() {
        mPage = 1;
        getDistributionProfitData();
    }

    public void getDistributionProfitData() {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).getDistributionProfitData(mUIView.getStatus(), mPage), new BaseResultObserver<DistributionProfitEntity>() {
            @Override
            protected void onRequestComplete(DistributionProfitEntity data) {
                if (data != null && data.isReqSuccess()) {
                    // isFirst is worked out before the increment, so page one reaches the view
                    // with true and then the counter becomes 2.
                    mUIView.getProfitListData(data, mPage == 1);
                    mPage++;
                }
            }
        });
    }
}
