/*
 * Pages through the live streams linked to a renovation order and passes the list to an
 * OrderLiveView. It uses LiveServiceProvider rather than the decoration service.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.OrderLiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.OrderLiveView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class OrderLivePresenter extends BasePresenter<OrderLiveView> {

    public OrderLivePresenter(UIController UIController, OrderLiveView UIView) {
        super(UIController, UIView);
    }

    //直播
    public void getLiveList(String decorationOrderId, int pageNo, int pageSize){
        requestHttpData("2", getProvider(LiveServiceProvider.class).decorateLive(decorationOrderId, pageNo, pageSize), new BaseResultObserver<CommonEntity<CommonVo<OrderLiveEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<OrderLiveEntity>> data) {
                // Only content is checked, so the list inside CommonVo may still be null after a
                // successful request. A failed or null response also passes null, so getLiveData
                // must accept null from both paths.
                if (data != null && data.isReqSuccess() && data.content != null){
                    mUIView.getLiveData(data.content.list);
                }else {
                    mUIView.getLiveData(null);
                }
            }
        });
    }
}
