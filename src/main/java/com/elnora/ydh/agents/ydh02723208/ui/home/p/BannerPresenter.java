/*
 * Requests banners for a given position from the admin service, using the base presenter's
 * requestHttpData, and hands the list to BannerView.showBanner. The view is called only when the
 * response is non-null, reports success and carries non-null content. In every other case nothing
 * reaches the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.BannerView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> {

    public BannerPresenter(UIController uiController, BannerView uiView) {
        super(uiController, uiView);
    }

    public void getBanner(String position) {
        // The request is tagged "1" and built from the AdminServiceProvider that the HTTP
        // controller supplies.
        requestHttpData("1", mHttpController.getProvider(AdminServiceProvider.class).getBanner(position),
                new BaseResultObserver<CommonEntity<List<BannerBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<BannerBean>> response) {
                        if (null != response && response.isReqSuccess() && null != response.content) {
                            mUIView.showBanner(response.content);
                        }
                    }
                });
    }
}
