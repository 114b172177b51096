/*
 * Fetches after-sale records page by page for the status the view reports, and feeds them into the
 * view's adapter while driving its load-more and refresh indicators. setListFirst resets the page
 * counter so that the next getAfterSaleListManageData call replaces the list instead of appending
 * to it. A successful response advances the counter by one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class AfterSaleListManagePresenter extends BasePresenter<AfterSaleListManageView> {
    /**
     * Page number sent with the next request. It starts at 1 and grows by one after each
     * successful response, including a response that has no content.
     */
    private int mPage = 1;

    public AfterSaleListManagePresenter(UIController uiController, AfterSaleListManageView view) {
        super(uiController, view);
    }

    public void setListFirst() {
        mPage = 1;
    }

    public void getAfterSaleListManageData() {
        OrderServiceProvider provider = getProvider(OrderServiceProvider.class);
        requestHttpData("1", provider.getAfterSaleListManageData(mPage, mUIView.getStatus()), new BaseResultObserver<AfterSaleListManageEntity>() {
            @Override
            protected void onRequestComplete(AfterSaleListManageEntity afterSaleListManageEntity) {
                if (afterSaleListManageEntity != null && afterSaleListManageEntity.isReqSuccess()) {
                    if (afterSaleListManageEntity.content != null) {
                        List<AfterSaleListManageEntity.RecordsEntity> recordsEntities = afterSaleListManageEntity.content.records;
                        // Page 1 replaces the adapter's list. Later pages append only when the
                        // records are non-null.
                        if (mPage == 1) {
                            mUIView.getAdapter().setList(recordsEntities);
                        } else {
                            if (recordsEntities != null) {
                                mUIView.getAdapter().addData(recordsEntities);
                            }
                        }
                        // a page with fewer than 20 records is the last one
                        if (recordsEntities == null || recordsEntities.size() < 20) {
                            mUIView.getAdapter().getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mUIView.getAdapter().getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        mUIView.getAdapter().getLoadMoreModule().loadMoreComplete();
                    }
                    // The counter advances only on success, so a failed request leaves it on the
                    // same page and a retry asks for that page again.
                    mPage++;
                } else {
                    mUIView.getAdapter().getLoadMoreModule().loadMoreFail();
                }
                // The refresh spinner is stopped on both the success and the failure paths.
                mUIView.getBaseSwipeRefreshLayout().stopRefresh();
            }
        });
    }
}
