/*
 * Loads one page of customised cases for a list type and hands the list, or null, to
 * CustomizedCaseView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.elnora.ydh.agents.ydh02723208.api.CaseServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseVo;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class CustomizedCasePresenter extends BasePresenter<CustomizedCaseView> {


    public CustomizedCasePresenter(UIController uiController, CustomizedCaseView view) {
        super(uiController, view);
    }

    public void customized(int listType, int page) {
        // Both observer flags are true for every page after the first: page 2 passes (true, true)
        // and page 1 passes (false, false).
        requestHttpData("1", mHttpController.getProvider(CaseServiceProvider.class).customized(listType, page), new BaseResultObserver<CommonEntity<CaseVo>>(page != 1, page != 1) {

            @Override
            protected void onRequestComplete(CommonEntity<CaseVo> response) {

                // A failed response and an empty page both reach the view as null, so the view
                // cannot tell them apart.
                if (response == null || !response.isReqSuccess()) {
                    mUIView.showCase(null);
                } else {
                    if (response.content != null && response.content.list != null && !response.content.list.isEmpty() && response.content.list.size() > 0) {
                        mUIView.showCase(response.content.list);
                    } else {
                        mUIView.showCase(null);
                    }
                }
            }
        });
    }
}
