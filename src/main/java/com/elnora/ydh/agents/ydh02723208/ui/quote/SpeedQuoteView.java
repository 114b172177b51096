/*
 * Callbacks SpeedQuotePresenter uses for the style list and the generated quote (null on failure)
 * and for the submitted quote id and daily value (success only).
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationsDetailEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface SpeedQuoteView extends BaseView {
    void getStyleSuccess(List<HouseStyleEntity> list);
    void generateSuccess(QuotationsDetailEntity entity);
    void quoteSuccess(String quoteId);
    void getRandomByDaySuccess(String value);
}
