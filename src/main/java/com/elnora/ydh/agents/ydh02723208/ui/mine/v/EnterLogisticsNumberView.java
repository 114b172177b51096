/*
 * Callbacks for three separate results: whether a submission succeeded, the id of an uploaded
 * file, and the LogisticsCompanyEntity list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.LogisticsCompanyEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface EnterLogisticsNumberView extends BaseView {

    void submitLogisticsStatus(boolean status);

    void uploadFileSuccess(String id);

    void getLogisticsCompanyData(List<LogisticsCompanyEntity> dataListEntity);



}
