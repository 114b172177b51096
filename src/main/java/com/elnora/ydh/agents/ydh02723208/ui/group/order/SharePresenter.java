/*
 * Requests a share command for a group-buy from the group shopping service and passes it to a
 * ShareView. generateCommand sends the request through requestHttpData. On a non-null, successful
 * reply it hands the content string to showCommandDialog. The code here does nothing with a failed
 * or null reply.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class SharePresenter extends BasePresenter<ShareView> {
    public SharePresenter(UIController uiController, ShareView uiView) {
        super(uiController, uiView);
    }

    /**
     * activityType and assembleSn are passed unchanged as the service call's arguments.
     */
    public void generateCommand(int activityType, String assembleSn) {
        requestHttpData("1", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                .generateCommand(activityType, assembleSn), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
                if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()) {
                    mUIView.showCommandDialog(stringCommonEntity.content);
                }
            }
        });
    }

}
