/*
 * Loads one page of the user's subordinates and passes the total count and that page's list to a
 * MySubordinateView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MySubordinateEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.MySubordinateView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class MySubordinatePresenter extends BasePresenter<MySubordinateView> {
    public MySubordinatePresenter(UIController uiController, MySubordinateView view) {
        super(uiController, view);
    }

    /**
     * pageNumber and pageSize go straight to the service, and no loading dialog is shown.
     */
    public void selectMySubordinateList(int pageNumber, int pageSize) {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectMySubordinateList(pageNumber, pageSize), new BaseResultObserver<CommonEntity<CommonVo<MySubordinateEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<MySubordinateEntity>> info) {
                // On a missing, failed or empty-content response the view receives a total of 0
                // and a null list, so it must handle a null list alongside the zero total.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getMySubordinate(info.content.total, info.content.list);
                } else mUIView.getMySubordinate(0, null);
            }
        });
    }
}
