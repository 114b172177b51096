/*
 * Collects and uncollects a case for the current user. Both methods show the loading dialog, send
 * a JSON body holding quoteId and the user ID from SaveData, and dismiss the dialog when the
 * response arrives. On success they post a CollectonCaseChangeEvent on the default EventBus, then
 * pass a status message to CollectionCaseView. A null or unsuccessful response only dismisses the
 * dialog.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.CollectonCaseChangeEvent;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CollectionCasePresenter extends BasePresenter<CollectionCaseView> {

    public CollectionCasePresenter(UIController uiController, CollectionCaseView view) {
        super(uiController, view);
    }

    public void collectQuote(String quoteId) {
        mUIController.showLoadDialog();

        // The body has the form {"quoteId":"...","userId":"..."} and is sent as an
        // application/json OkHttp RequestBody.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteId", quoteId);
        jsonObject.put("userId", SaveData.getUserID());

        requestHttpData("4", mHttpController.getProvider(QuotationsServiceProvider.class)
                .collectQuote(RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString())), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> response) {
                mUIController.dismissLoadDialog();
                if (response != null && response.isReqSuccess()) {
                    EventBus.getDefault().post(new CollectonCaseChangeEvent());
                    mUIView.collectionCase("收藏案例成功");
                }
            }
        });
    }

    /**
     * Mirrors collectQuote with the cancelCollect endpoint, request key "5" and its own message.
     * It posts the same payload-free event type, so subscribers cannot tell a collect from a
     * cancel.
     */
    public void cancelCollect(String quoteId) {
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteId", quoteId);
        jsonObject.put("userId", SaveData.getUserID());

        requestHttpData("5", mHttpController.getProvider(QuotationsServiceProvider.class)
                .cancelCollect(RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString())), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> response) {
                mUIController.dismissLoadDialog();

                if (response != null && response.isReqSuccess()) {

                    EventBus.getDefault().post(new CollectonCaseChangeEvent());

                    mUIView.collectionCase("已取消收藏");
                }

            }
        });
    }

}
