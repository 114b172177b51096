/*
 * Loads one after-sale application and can cancel it, using the id the view supplies. Both
 * requests go through the order service and report back through observers that close the loading
 * dialog. A successful cancel posts AfterSaleManageChangeEvent, which the list fragments subscribe
 * to so they reload, and then closes the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail;

import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleInfoBean;
import com.elnora.ydh.agents.ydh02723208.event.AfterSaleManageChangeEvent;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import org.greenrobot.eventbus.EventBus;

public class AfterSaleDetailPresenter extends BasePresenter<AfterSaleDetailView> {

    public AfterSaleDetailPresenter(UIController mUIController, AfterSaleDetailView mUIView) {
        super(mUIController, mUIView);
    }

    public void queryAfterSaleById() {
        requestHttpData("1"
                , getProvider(OrderServiceProvider.class).queryAfterSaleById(mUIView.getAfterSaleId())
                , new BaseResultObserver<AfterSaleInfoBean>() {
                    @Override
                    protected void onRequestComplete(AfterSaleInfoBean afterSaleInfoBean) {
                        // The dialog closes on every completion; a null or unsuccessful result
                        // also finishes the screen, so it never stays open without detail data.
                        mUIController.dismissLoadDialog();
                        if (afterSaleInfoBean != null && afterSaleInfoBean.isReqSuccess()) {
                            mUIView.getAfterSaleDetailInfoData(afterSaleInfoBean.content);
                        }else {
                            mUIController.finish();
                        }
                    }
                });
    }


    public void cancelApply() {
        mUIController.showLoadDialog();
        requestHttpData("2"
                , getProvider(OrderServiceProvider.class).cancelAfterSale(mUIView.getAfterSaleId())
                , new BaseResultObserver<BaseEntity>() {
                    @Override
                    protected void onRequestComplete(BaseEntity baseEntity) {
                        mUIController.dismissLoadDialog();
                        // On failure only the dialog closes and the screen stays open; on success
                        // the event is posted before finish so the lists refresh while this screen
                        // closes.
                        if (baseEntity != null && baseEntity.isReqSuccess()) {
                            EventBus.getDefault().post(new AfterSaleManageChangeEvent());
                            mUIController.finish();
                        }
                    }
                });
    }
}
