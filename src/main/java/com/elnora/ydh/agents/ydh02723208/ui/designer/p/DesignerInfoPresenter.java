/*
 * Fetches one designer's detailed profile from the user centre provider, using the id the view
 * supplies, and passes it to DesignerInfolView. Any failure, including a successful reply with no
 * content, reaches the view as null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.p;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.designer.v.DesignerInfolView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DesignerInfoPresenter extends BasePresenter<DesignerInfolView> {
    public DesignerInfoPresenter(UIController controller, DesignerInfolView view) {
        super(controller, view);
    }
    /**
     * 获取设计师信息(详情使用)
     *
     */
    public void getDesignerInfo() {
        requestHttpData("1", mHttpController
                .getProvider(UserCenterServiceProvider.class)
                .designerDetailInfo(mUIView.getDesignerId()), new BaseResultObserver<CommonEntity<DesignerEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DesignerEntity> commonEntity) {
                // Unlike the detail presenter, a null content also counts as failure here, so the
                // view receives either a real entity or null.
                if (commonEntity != null && commonEntity.isReqSuccess() && commonEntity.content != null) {
                    mUIView.showDesignerInfo(commonEntity.content);
                } else {
                    mUIView.showDesignerInfo(null);
                }
            }
        });
    }
}
