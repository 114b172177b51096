/*
 * Loads the withdrawal and total-earnings rules text and the sharing details through
 * DistributionServiceProvider, and hands each result to RightsView. The two calls run
 * independently under different request tags. Each one reports null to the view when the reply is
 * not successful.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RightsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * 提现总收益规则
 */
public class RightsPresenter extends BasePresenter<RightsView> {


    public RightsPresenter(UIController uiController, RightsView uiView) {
        super(uiController, uiView);
    }

    /**
     * 提现总收益规则
     */
    public void distributionExplain() {
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);

        requestHttpData("1", serviceProvider.distributionExplain(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                // Only the success flag is checked here, so a successful reply with null content
                // also reaches getRights as null.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getRights(entity.content);
                } else {
                    mUIView.getRights(null);
                }
            }
        });
    }

    /**
     * 分享相关信息
     */
    public void shareInfo() {
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);
        requestHttpData("4", serviceProvider.shareInfo(), new BaseResultObserver<CommonEntity<ShareInfoEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<ShareInfoEntity> entity) {
                // Unlike distributionExplain, this also needs non-null content before passing it
                // on; any other outcome gives getShareInfo null.
                if (entity != null && entity.isReqSuccess() && entity.content != null) {
                    mUIView.getShareInfo(entity.content);
                } else {
                    mUIView.getShareInfo(null);
                }
            }
        });
    }
}
