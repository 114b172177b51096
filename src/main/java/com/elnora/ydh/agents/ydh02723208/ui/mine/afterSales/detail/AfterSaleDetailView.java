/*
 * Lets the presenter read the after-sale id it queries or cancels, and hands back the loaded
 * detail content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail;

import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleInfoBean;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface AfterSaleDetailView extends BaseView {
    String getAfterSaleId();

    void getAfterSaleDetailInfoData(AfterSaleInfoBean content);
}
