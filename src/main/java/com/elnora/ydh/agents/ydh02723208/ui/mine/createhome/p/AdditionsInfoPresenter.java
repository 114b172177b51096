/*
 * Loads one page of additions items for an order and confirms a single additions item, passing the
 * results to an AdditionsInfoView. Both methods send their request with
 * getProvider(DecorateServiceProvider.class) and requestHttpData, and neither shows a loading
 * dialog. When a response fails or is empty, the view is not called, so it keeps whatever it last
 * showed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.AdditionsInfoView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class AdditionsInfoPresenter extends BasePresenter<AdditionsInfoView> {
    public AdditionsInfoPresenter(UIController UIController, AdditionsInfoView UIView) {
        super(UIController, UIView);
    }

    //装修订单增补信息
    public void decoratenOrderAdditionsInfo(String orderId, int pageNo, int pageSize){
        // orderId, pageNo and pageSize go to the service as plain arguments rather than in a JSON
        // body. Only the records list inside the paged content reaches the view.
        requestHttpData("1", getProvider(DecorateServiceProvider.class).decoratenOrderAdditionsInfo(orderId, pageNo, pageSize), new BaseResultObserver<CommonEntity<AdditionsInfoVo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<AdditionsInfoVo> data) {
                if (data != null && data.isReqSuccess() && data.content != null && data.content.records != null){
                    mUIView.showAdditionsInfo(data.content.records);
                }
            }
        });
    }

    //确认增补单
    public void checkAdditions(String additionsId){
        // The body holds only the additionsId key. On success the view gets the response's content
        // string, which may still be null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("additionsId", additionsId);
        requestHttpData("2", getProvider(DecorateServiceProvider.class).checkAdditions(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                if (data != null && data.isReqSuccess()){
                    mUIView.checkAdditionsSuccess(data.content);
                }
            }
        });
    }
}
