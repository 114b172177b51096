/*
 * Loads one page of live entries filtered by a room tag and gives that page's list to
 * LiveListView, with null standing for any failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.p;

import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveListView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class LiveListPresenter extends BasePresenter<LiveListView> {
    public LiveListPresenter(UIController uiController, LiveListView uiView) {
        super(uiController, uiView);
    }

    /**
     * page and number go straight to the service as the page index and page size. The reply wraps
     * a CommonVo, and only its list field reaches the view.
     */
    public void getLiveList(int roomTag, int page, int number) {
        requestHttpData("1", getProvider(LiveServiceProvider.class).getLiveList(roomTag, page, number), new BaseResultObserver<CommonEntity<CommonVo<LiveEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CommonVo<LiveEntity>> commonEntityCommonVo) {
                if (commonEntityCommonVo == null || !commonEntityCommonVo.isReqSuccess() || commonEntityCommonVo.content == null) {
                    mUIView.getLiveData(null);
                    return;
                }
                // Only content itself is null-checked here, so a CommonVo whose list is null still
                // reaches the view as null.
                mUIView.getLiveData(commonEntityCommonVo.content.list);
            }
        });
    }
}
