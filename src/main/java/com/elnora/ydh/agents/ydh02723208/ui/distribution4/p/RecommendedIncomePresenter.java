/*
 * Requests one page of recommended income records filtered by name and passes the record list to a
 * RecommendedIncomeView, or null on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RecommendedIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RecommendedIncomeView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class RecommendedIncomePresenter extends BasePresenter<RecommendedIncomeView> {
    public RecommendedIncomePresenter(UIController uiController, RecommendedIncomeView view) {
        super(uiController, view);
    }

    /**
     * pageNumber, pageSize and name are passed to the service as separate arguments rather than in
     * a JSON body, and no loading dialog is shown.
     */
    public void selectRecommendedIncome(int pageNumber, int pageSize, String name) {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectRecommendedIncome(pageNumber, pageSize, name), new BaseResultObserver<CommonEntity<CommonVo<RecommendedIncomeEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<RecommendedIncomeEntity>> info) {
                // Only the page list is forwarded, without any total. A missing, failed or
                // empty-content response yields null, so getRecommendedIncome must treat null as
                // no data.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getRecommendedIncome(info.content.list);
                } else mUIView.getRecommendedIncome(null);
            }
        });
    }
}
