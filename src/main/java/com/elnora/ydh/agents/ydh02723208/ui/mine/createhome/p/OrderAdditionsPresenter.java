/*
 * Loads one page of additions orders for a renovation order and shows their records in an
 * OrderAdditionsView. The order id and paging go to the service as plain arguments, and no loading
 * dialog is used. A failed or empty response leaves the view untouched.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.OrderAdditionsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class OrderAdditionsPresenter extends BasePresenter<OrderAdditionsView> {
    public OrderAdditionsPresenter(UIController UIController, OrderAdditionsView UIView) {
        super(UIController, UIView);
    }

    //增补订单
    public void decoratenOrderAdditions(String decorationOrderId, int pageNo, int pageSize){
        requestHttpData("1", getProvider(DecorateServiceProvider.class).decoratenOrderAdditions(decorationOrderId, pageNo, pageSize), new BaseResultObserver<CommonEntity<AdditionsVo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<AdditionsVo> data) {
                // All four checks must pass before showAdditions runs. Unlike the node presenters,
                // this callback never calls the view with null.
                if (data != null && data.isReqSuccess() && data.content != null && data.content.records != null){
                    mUIView.showAdditions(data.content.records);
                }
            }
        });
    }
}
