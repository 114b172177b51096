/*
 * Fetches one live record by id and hands it to the view. getLiveInfo asks the live service
 * provider for the record under request tag "1", and the observer passes either the content or
 * null to LiveInfoView.getLiveInfo.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.p;

import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveInfoView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class LiveInfoPresenter extends BasePresenter<LiveInfoView> {
    public LiveInfoPresenter(UIController uiController, LiveInfoView uiView) {
        super(uiController, uiView);
    }

    public void getLiveInfo(String liveId) {
        requestHttpData("1", getProvider(LiveServiceProvider.class).getLiveInfo(liveId), new BaseResultObserver<CommonEntity<LiveEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<LiveEntity> entity) {
                // A null response, a failed request flag and empty content are all reported as
                // null, so the view must treat null as "no data".
                if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                    mUIView.getLiveInfo(null);
                    return;
                }
                mUIView.getLiveInfo(entity.content);
            }
        });
    }
}
