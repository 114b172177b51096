/*
 * Callbacks the presenter uses to hand order details, the reason list and each uploaded picture
 * back to the screen that shows them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply;

import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.net.UploadPictureEntity;

import java.util.List;

public interface AfterSaleSubmitView extends BaseView {

    void getAfterSaleDetailData(AfterSaleSubmitOrderDetailEntity entity);

    void getReturnReason(List<ReturnReasonListEntity> data);

    void uploadFileSuccess(UploadPictureEntity pictureEntity);

}
