/*
 * Contract between the quote detail presenter and its screen. The presenter reads the case id
 * through getCaseId and pushes each successful response's content back through the other
 * callbacks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface QuotationsDetailView extends BaseView {

    /**
     * The key for every presenter request except the designer lookup, which takes its id as a
     * parameter.
     */
    String getCaseId();
    void getQuotationsDetailData(QuotationsDetailEntity entity);
    void getQuoteDetail(QuoteEntity entity);
    void getDetailedList(List<QuoteDetailEntity> entities);
    void getDesignerInfoData(DesignerEntity entity);
    void showDetail(PlanDetailEntity entity);

}
