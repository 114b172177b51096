/*
 * Drives the village search screen. Each method sends one request through
 * QuotationsServiceProvider via requestHttpData, tagged "1" to "4", and reports the outcome to the
 * SearchVillageView held in mUIView. The nearby-village and house-design lookups always call back
 * and pass null on a null response, failed request or missing content. Name matching calls back
 * only with a non-empty list. Submitting a demand checks login first and opens the login screen
 * instead of calling the server.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.QuoteSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchVillagePresenter extends BasePresenter<SearchVillageView> {
    public SearchVillagePresenter(UIController uiController, SearchVillageView v) {
        super(uiController, v);
    }

    /**
     * The coordinates are passed to the provider as strings, unchanged.
     */
    public void getNearVillage(String latitude, String longitude) {
        requestHttpData("1", getProvider(QuotationsServiceProvider.class).getNearVillage(latitude, longitude), new BaseResultObserver<CommonEntity<List<VillageEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<VillageEntity>> entity) {
                if (entity != null && entity.isReqSuccess() && entity.content != null) {
                    mUIView.getVillageSuccess(entity.content);
                } else {
                    mUIView.getVillageSuccess(null);
                }
            }
        });
    }

    public void getDesignByVillage(String villageName) {
        // The load dialog opens before the request. It is dismissed at the very start of the
        // callback, before the success checks, so it closes on failure as well as success.
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(QuotationsServiceProvider.class).getDesignByVillage(villageName), new BaseResultObserver<CommonEntity<VillageHouseTypeEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<VillageHouseTypeEntity> entity) {
                mUIController.dismissLoadDialog();
                if (entity != null && entity.isReqSuccess() && entity.content != null) {
                    mUIView.getDesignSuccess(entity.content);
                } else {
                    mUIView.getDesignSuccess(null);
                }
            }
        });
    }

    /**
     * If the user is not logged in, this opens the login screen and returns without sending
     * anything. The quoteId is not kept, so the call has to be repeated after login.
     */
    public void addOneDemmandYes(final Activity activity, final String quoteId) {
        if (!isLogin()) {
            NewLoginActivity.start(activity);
            return;
        }
        // The request body carries the quote id and the current user id read from SaveData.
        JSONObject object = new JSONObject();
        object.put("quoteId", quoteId);
        object.put("userId", SaveData.getUserID());
        requestHttpData("3", mHttpController.getProvider(QuotationsServiceProvider.class).addOneDemmandYes(object), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                // On success this posts QuoteSuccessEvent to the default EventBus so subscribers
                // elsewhere can react. It then opens the detail screen for the same quoteId with
                // "0" as the second argument. A failure does nothing.
                if (entity != null && entity.isReqSuccess()) {
                    EventBus.getDefault().post(new QuoteSuccessEvent());
                    QuotationListDetailActivity.start(activity, quoteId, "0");
                }
            }
        });
    }

    public void matchVillage(String name) {
        requestHttpData("4", mHttpController.getProvider(QuotationsServiceProvider.class).matchVillage(name),
                new BaseResultObserver<CommonEntity<List<String>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<String>> entity) {
                        // An empty list, missing content or failed request does not call the view
                        // at all, so showVillage only ever receives at least one name.
                        if (entity != null && entity.isReqSuccess() && entity.content != null && !entity.content.isEmpty()) {
                            mUIView.showVillage(entity.content);
                        }
                    }
                });
    }
}
