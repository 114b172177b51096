/*
 * Loads the style list and pages of cases for ExcellentCaseView under request keys "1", "2" and
 * "3". decorateStyleDetailListAll feeds showStyle. betterQuote and getFollowQuote both feed the
 * same showCase, so a view using both must track which request the next showCase answers.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.elnora.ydh.agents.ydh02723208.api.CaseServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseVo;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class ExcellentCasePresenter extends BasePresenter<ExcellentCaseView> {

    public ExcellentCasePresenter(UIController uiController, ExcellentCaseView view) {
        super(uiController, view);
    }


    /**
     * showStyle is called only with a non-empty list; on a failure or an empty result the view
     * gets no callback at all.
     */
    public void decorateStyleDetailListAll() {
        requestHttpData("1", mHttpController.getProvider(CaseServiceProvider.class).decorateStyleDetailListAll(),
                new BaseResultObserver<CommonEntity<List<HouseStyleEntity>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<HouseStyleEntity>> response) {
                        if (response != null && response.isReqSuccess() && response.content != null && !response.content.isEmpty()) {
                            mUIView.showStyle(response.content);
                        }
                    }
                });
    }

    /**
     * The filter arguments go to the endpoint unchanged; a failure or an empty list reaches the
     * view as null.
     */
    public void betterQuote(int page, int length, String decoratingStyleId, String spaceId, String decorateRange, String minDecoratePrice, String maxDecoratePrice, String quoteTypeKey) {
        requestHttpData("2", mHttpController.getProvider(CaseServiceProvider.class).betterQuote(page, length, decoratingStyleId, spaceId, decorateRange, minDecoratePrice, maxDecoratePrice, quoteTypeKey), new BaseResultObserver<CommonEntity<CaseVo>>() {

            @Override
            protected void onRequestComplete(CommonEntity<CaseVo> response) {
                if (response == null || !response.isReqSuccess()) {
                    mUIView.showCase(null);
                } else {
                    if (response.content != null && response.content.list != null && !response.content.list.isEmpty() ) {
                        mUIView.showCase(response.content.list);
                    } else {
                        mUIView.showCase(null);
                    }
                }
            }
        });
    }

    /**
     * Unlike betterQuote, this passes a present but empty list through as is. The view gets null
     * only on a failure or a missing list.
     */
    public void getFollowQuote(int page, int length) {
        requestHttpData("3", mHttpController.getProvider(QuotationsServiceProvider.class).getFollowQuote(page, length), new BaseResultObserver<CommonEntity<CaseVo>>() {

            @Override
            protected void onRequestComplete(CommonEntity<CaseVo> response) {
                if (response != null && response.isReqSuccess() && response.content != null && response.content.list != null ) {
                    mUIView.showCase(response.content.list);
                } else {
                    mUIView.showCase(null);
                }
            }
        });
    }

}
