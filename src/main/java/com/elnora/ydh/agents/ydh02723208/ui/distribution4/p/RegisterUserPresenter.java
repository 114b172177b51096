/*
 * Requests one page of users registered directly under the current user through
 * DistributionServiceProvider, and reports the total count and that page's entries to
 * RegisterUserView. The view and controller come from BasePresenter and are set by the
 * constructor.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RegisterUserEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RegisterUserView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * 注册用户
 */
public class RegisterUserPresenter extends BasePresenter<RegisterUserView> {

    public RegisterUserPresenter(UIController uiController, RegisterUserView uiView) {
        super(uiController, uiView);
    }

    /**
     * 直接下级用户注册列表
     * @param pageNum
     * @param pageSize
     */
    public void selectListOfRegisteredUsers(int pageNum, int pageSize) {
        DistributionServiceProvider distributionServiceProvider = getProvider(DistributionServiceProvider.class);
        // The page arguments go straight to the provider call. When the reply succeeds and carries
        // content, its total and list go to the view. Otherwise the view gets a total of 0 and a
        // null list, so it must handle a null list.
        requestHttpData("1", distributionServiceProvider.selectListOfRegisteredUsers(pageNum, pageSize), new BaseResultObserver<CommonEntity<CommonVo<RegisterUserEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<RegisterUserEntity>> entity) {
                if (entity != null && entity.isReqSuccess() && entity.content != null) {
                    mUIView.getRegisterUser(entity.content.total, entity.content.list);
                } else {
                    mUIView.getRegisterUser(0, null);
                }
            }
        });
    }
}
