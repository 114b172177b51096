/*
 * Callback through which the record presenter delivers one page and the page count.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface WithdrawalRecordView extends BaseView {
    void showRecordData(List<WithdrawalRecordEntity.RecordBean> list,int maxPage);
}
