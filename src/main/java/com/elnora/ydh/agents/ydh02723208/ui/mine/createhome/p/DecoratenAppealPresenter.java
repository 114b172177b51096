/*
 * Sends a complaint about an order, with its text, as a JSON body and tells a DecoratenAppealView
 * when the server accepts it. A loading dialog opens before the request, and the callback closes
 * it before looking at the result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.DecoratenAppealView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DecoratenAppealPresenter extends BasePresenter<DecoratenAppealView> {
    public DecoratenAppealPresenter(UIController UIController, DecoratenAppealView UIView) {
        super(UIController, UIView);
    }

    //问题描述
    public void contentComplaint(String orderId, String content){
        JSONObject jsonExtensionObject = new JSONObject();
        jsonExtensionObject.put("orderId", orderId);
        jsonExtensionObject.put("content", content);

        // The callback closes this dialog before any checks, so it closes after both success and
        // failure. On failure no view method is called, so nothing else signals the outcome.
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DecorateServiceProvider.class).contentComplaint(jsonExtensionObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()){
                    mUIView.showAppeal(data.content);
                }
            }
        });
    }
}
