/*
 * Loads the quotations home data from QuotationsServiceProvider through requestHttpData, under tag
 * "1", and reports it to HomeOfferView.getOfferData.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.home.HomeOfferEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.HomeOfferView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class HomeOfferPresenter extends BasePresenter<HomeOfferView> {

    public HomeOfferPresenter(UIController uiController, HomeOfferView homeOfferView) {
        super(uiController, homeOfferView);
    }

    public void getQuotationsHomeData() {
        requestHttpData("1", getProvider(QuotationsServiceProvider.class).getQuotationsHomeData(),
                new BaseResultObserver<HomeOfferEntity>() {
                    @Override
                    protected void onRequestComplete(HomeOfferEntity response) {
                        // The view is called either way: with the content on a successful
                        // response, or with null when the response is missing or not successful.
                        // getOfferData therefore has to handle null.
                        if (null != response && response.isReqSuccess()) {
                            mUIView.getOfferData(response.content);
                        } else {
                            mUIView.getOfferData(null);
                        }
                    }
                });
    }
}
