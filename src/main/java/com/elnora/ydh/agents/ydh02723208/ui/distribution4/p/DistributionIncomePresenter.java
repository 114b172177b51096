/*
 * Requests one page of distribution income records filtered by a name and passes the record list
 * to a DistributionIncomeView, or null when the request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.DistributionIncomeView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DistributionIncomePresenter extends BasePresenter<DistributionIncomeView> {
    public DistributionIncomePresenter(UIController uiController, DistributionIncomeView view) {
        super(uiController, view);
    }

    /**
     * Builds a fastjson body with the keys name, pageNo, pageSize and phone. The phone comes from
     * SaveData at call time, and name is put in as given, without checks.
     */
    public void selectDistributionIncome(int pageNumber, int pageSize, String name) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("pageNo", pageNumber);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("phone", SaveData.getUserPhone());
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectDistributionIncome(jsonObject), new BaseResultObserver<CommonEntity<CommonVo<DistributionIncomeEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<DistributionIncomeEntity>> info) {
                // Only the list from the paged CommonVo reaches the view, and any total it carries
                // is dropped here. A missing, failed or empty-content response gives null, so the
                // view must treat null as no records.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getIncome(info.content.list);
                } else mUIView.getIncome(null);
            }
        });
    }
}
