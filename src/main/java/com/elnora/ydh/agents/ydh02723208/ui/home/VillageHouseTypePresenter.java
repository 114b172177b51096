/*
 * Sends village-name queries through QuotationsServiceProvider and passes the results to a
 * VillageHouseTypeView. getDesignByVillage always answers the view: it passes the content on
 * success and null otherwise, so the view must handle null. matchVillage answers only when the
 * match list is non-empty, so on failure or no match the view gets no call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.VillageHouseTypeView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class VillageHouseTypePresenter extends BasePresenter<VillageHouseTypeView>{

    public VillageHouseTypePresenter(UIController controller, VillageHouseTypeView mUIView) {
        super(controller, mUIView);
    }

    public void getDesignByVillage(String villageName) {
        requestHttpData("2", mHttpController.getProvider(QuotationsServiceProvider.class).getDesignByVillage(villageName),
                new BaseResultObserver<CommonEntity<VillageHouseTypeEntity>>() {


                    @Override
                    protected void onRequestComplete(CommonEntity<VillageHouseTypeEntity> entity) {
                      // Failure, a missing body or empty content all collapse into one null
                      // callback, so the view cannot tell them apart.
                      if (entity != null && entity.isReqSuccess() && entity.content != null){
                          mUIView.getDesignSuccess(entity.content);
                      }else {
                          mUIView.getDesignSuccess(null);
                      }
                    }
                });
    }


    public void matchVillage(String villageName) {
        requestHttpData("4",
                mHttpController.getProvider(QuotationsServiceProvider.class).matchVillage(villageName),
                new BaseResultObserver<CommonEntity<List<String>>>() {


                    @Override
                    protected void onRequestComplete(CommonEntity<List<String>> entity) {
                        // An empty match list counts the same as a failed request, and neither
                        // reaches the view.
                        if (entity != null && entity.isReqSuccess() && entity.content != null && !entity.content.isEmpty()) {
                            mUIView.showVillage(entity.content);
                        }

                    }
                });
    }
}
