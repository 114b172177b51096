/*
 * Runs the two order requests for the create-home order screen and reports their results to the
 * CreateHomeOrderView. decorateOrderDetail fetches the detail for an order id. startToDecorate
 * sends a JSON body holding the order id to start decorating. Both requests go through the base
 * presenter's requestHttpData with the same first argument "1".
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class CreateHomeOrderPresenter extends BasePresenter<CreateHomeOrderView> {

    public CreateHomeOrderPresenter(UIController mUIController, CreateHomeOrderView uiView) {
        super(mUIController, uiView);
    }

    public void decorateOrderDetail(String orderId){
        DecorateServiceProvider serviceProvider = getProvider(DecorateServiceProvider.class);
        requestHttpData("1", serviceProvider.decorateOrderDetail(orderId), new BaseResultObserver<CommonEntity<DecorationOrderDetailEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DecorationOrderDetailEntity> o) {
                // A null response, an unsuccessful request and empty content are all reported the
                // same way, as showDetail(null), so the view must accept null.
                if (o != null && o.isReqSuccess() && o.content != null) {
                    mUIView.showDetail(o.content);
                }else{
                    mUIView.showDetail(null);
                }
            }
        });
    }

    public void startToDecorate(String orderId){
        JSONObject parm = new JSONObject();
        parm.put("orderId", orderId);
        DecorateServiceProvider serviceProvider = getProvider(DecorateServiceProvider.class);
        requestHttpData("1", serviceProvider.startToDecorate(parm), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> o) {
                // Unlike the detail request, this callback reaches the view only on success; a
                // failed or empty result calls nothing on the view here.
                if (o != null && o.isReqSuccess() && o.content != null) {
                    mUIView.startDecorateSuccess(o.content);
                }
            }
        });
    }
}
