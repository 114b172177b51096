/*
 * Requests the distribution home data while a loading dialog is shown, then either hands the
 * result to the view or closes the screen when the request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.home;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DistributionHomePresenter extends BasePresenter<DistributionHomeView> {
    public DistributionHomePresenter(UIController controller, DistributionHomeView view) {
        super(controller, view);
    }

    /**
     * 获取分销首页信息
     */
    public void getDistributionHomeData() {
        // The dialog is shown before the request and dismissed first thing in the callback, so it
        // closes on both success and failure.
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DistributionServiceProvider.class).getDistributionHomeData(), new BaseResultObserver<DistributionHomeDataEntity>() {
            @Override
            protected void onRequestComplete(DistributionHomeDataEntity entity) {
               mUIController.dismissLoadDialog();
                if (entity == null || !entity.isReqSuccess()) {
                    // A failed or null reply closes the screen entirely instead of showing an
                    // empty page.
                    mUIController.finish();
                } else {
                    // Passes content, not the outer entity, so the view gets the inner
                    // DistributionHomeDataEntity, which may itself be null.
                    mUIView.getDetailData(entity.content);
                }
            }
        });
    }
}
