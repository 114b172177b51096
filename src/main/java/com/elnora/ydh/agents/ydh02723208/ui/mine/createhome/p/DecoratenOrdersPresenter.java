/*
 * Fetches the user's renovation orders with no parameters and hands the list to a
 * DecoratenOrdersView. Each time the callback runs, the view is called exactly once: with the list
 * on success, or with null otherwise.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.DecoratenOrdersView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class DecoratenOrdersPresenter extends BasePresenter<DecoratenOrdersView> {
    public DecoratenOrdersPresenter(UIController UIController, DecoratenOrdersView UIView) {
        super(UIController, UIView);
    }

    //获取我的装修订单
    public void decoratenOrders(){
        requestHttpData("1", getProvider(DecorateServiceProvider.class).decoratenOrders(), new BaseResultObserver<CommonEntity<List<DecorateOrderEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<DecorateOrderEntity>> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess() && data.content != null){
                    mUIView.showCreateMyHome(data.content);
                }else {
                    // Null stands for a null response, a failed request and missing content alike,
                    // so showCreateMyHome must accept null.
                    mUIView.showCreateMyHome(null);
                }
            }
        });
    }
}
