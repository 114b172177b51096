/*
 * Feeds a recommendation screen with two lists. recommendLive loads recommended live entries into
 * getLiveData, and liveStreaming loads streaming entries for the saved user into getLivingData.
 * Each request uses its own tag and reports a failure or empty content as null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveRecommendView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class LiveRecommendPresenter extends BasePresenter<LiveRecommendView> {
    public LiveRecommendPresenter(UIController uiController, LiveRecommendView uiView) {
        super(uiController, uiView);
    }

    public void recommendLive() {
        requestHttpData("1", getProvider(LiveServiceProvider.class).recommendLive(), new BaseResultObserver<CommonEntity<List<LiveEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<LiveEntity>> entity) {
                // A null response, a failed flag or empty content all collapse to a null list.
                if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                    mUIView.getLiveData(null);
                    return;
                }
                mUIView.getLiveData(entity.content);
            }
        });
    }

    public void liveStreaming() {
        // The value sent as the user id is the saved phone number. When none is stored, the method
        // returns before making any request, and the view gets no callback, not even null.
        String userId = SaveData.getUserPhone();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        requestHttpData("2", getProvider(LiveServiceProvider.class).liveStreaming(userId), new BaseResultObserver<CommonEntity<List<LiveEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<LiveEntity>> entity) {
                if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                    mUIView.getLivingData(null);
                    return;
                }
                mUIView.getLivingData(entity.content);
            }
        });
    }

}
