/*
 * Loads the data for the quote detail screen and hands each result back to QuotationsDetailView.
 * Every request reads the case id from the view and goes through the base requestHttpData with its
 * own string tag. Five of the methods note the start time before the request. On success they
 * compute a delay from the elapsed time and post the view callback on the root view. The designer
 * lookup skips this timing and delivers its result at once. Failures are ignored, except in the
 * two list requests, which close the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

/**
 * Uses the base class's mUIView as the screen and mUIController for the root view and for finish.
 * Each public method starts one independent request, so calls may overlap and finish in any order.
 */
public class QuotationsDetailPresenter extends BasePresenter<QuotationsDetailView> {

    public QuotationsDetailPresenter(UIController uiController, QuotationsDetailView biz) {
        super(uiController, biz);
    }

    public void getQuotationsDetailData() {
        // Taken before the request is built, so the elapsed time covers the whole network round
        // trip and not just the callback.
        final long currentTimeMillis = System.currentTimeMillis();
        QuotationsServiceProvider provider = getProvider(QuotationsServiceProvider.class);
        requestHttpData("1", provider.getQuotationsDetailData(mUIView.getCaseId()), new BaseResultObserver<QuotationsDetailEntity>() {
            @Override
            protected void onRequestComplete(QuotationsDetailEntity entity) {
                if (entity != null && entity.isReqSuccess()) {
                    long delay = 0;
                    long nowTime = System.currentTimeMillis();
                    long minTime = 3000;
                    // Example: a response after 1200 ms gives a delay of 3000 - 1200 = 1800 ms. A
                    // response after 5000 ms skips this branch, and the view is updated at once.
                    if (nowTime - currentTimeMillis < 4000) {
                        delay = minTime - (nowTime - currentTimeMillis);
                    }
                    // A zero delay calls the view directly on the callback's thread. Any other
                    // value is posted through the root view's handler instead.
                    if (delay == 0) {
                        mUIView.getQuotationsDetailData(entity.content);
                    } else {
                        // The lambda captures the final entity, so the same content reaches the
                        // view after the wait. The entity is not fetched again.
                        mUIController.getRootView().postDelayed(() -> {
                            mUIView.getQuotationsDetailData(entity.content);
                        }, delay);
                    }

                }
            }
        });
    }

    /**
     * Same timing rule as getQuotationsDetailData. It calls the user-center provider with tag "4"
     * and passes the content to getQuoteDetail. A failed response produces no callback.
     */
    public void quoteDetail() {
        final long currentTimeMillis = System.currentTimeMillis();
        UserCenterServiceProvider quotationsServiceProvider = getProvider(UserCenterServiceProvider.class);
        requestHttpData("4", quotationsServiceProvider.quoteDetail(mUIView.getCaseId()), new BaseResultObserver<CommonEntity<QuoteEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<QuoteEntity> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    long delay = 0;
                    long nowTime = System.currentTimeMillis();
                    long minTime = 3000;
                    if (nowTime - currentTimeMillis < 4000) {
                        delay = minTime - (nowTime - currentTimeMillis);
                    }
                    if (delay == 0) {
                        mUIView.getQuoteDetail(entity.content);
                    } else {
                        mUIController.getRootView().postDelayed(() -> {
                            mUIView.getQuoteDetail(entity.content);
                        }, delay);
                    }

                }
            }
        });
    }

    /**
     * 根据报价id，获取帖子或方案详情接口
     */
    public void selectQuoteAndDesignerOrCenterByQuoteId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The provider is fetched through mHttpController here rather than getProvider. The call
        // sends the case id together with the fixed argument "1", and its content goes to
        // showDetail.
        requestHttpData("11", mHttpController.getProvider(QuotationsServiceProvider.class).selectQuoteAndDesignerOrCenterByQuoteId(mUIView.getCaseId(), "1"), new BaseResultObserver<CommonEntity<PlanDetailEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<PlanDetailEntity> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    long delay = 0;
                    long nowTime = System.currentTimeMillis();
                    long minTime = 3000;
                    if (nowTime - currentTimeMillis < 4000) {
                        delay = minTime - (nowTime - currentTimeMillis);
                    }
                    if (delay == 0) {
                        mUIView.showDetail(entity.content);
                    } else {
                        mUIController.getRootView().postDelayed(() -> {
                            mUIView.showDetail(entity.content);
                        }, delay);
                    }

                }
            }
        });
    }

    /**
     * 获取预览亮点列表
     */
    public void quoteInfo() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The content here is a list, and it goes to getDetailedList after the same delay
        // calculation.
        requestHttpData("3", getProvider(QuotationsServiceProvider.class).quoteInfo(mUIView.getCaseId()), new BaseResultObserver<CommonEntity<List<QuoteDetailEntity>>>() {

            @Override
            protected void onRequestComplete(CommonEntity<List<QuoteDetailEntity>> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    long delay = 0;
                    long nowTime = System.currentTimeMillis();
                    long minTime = 3000;
                    if (nowTime - currentTimeMillis < 4000) {
                        delay = minTime - (nowTime - currentTimeMillis);
                    }
                    if (delay == 0) {
                        mUIView.getDetailedList(entity.content);
                    } else {
                        mUIController.getRootView().postDelayed(() -> {
                            mUIView.getDetailedList(entity.content);
                        }, delay);
                    }

                } else {
                    // A null or unsuccessful response closes the screen, while the three methods
                    // above silently drop a failure.
                    mUIController.finish();
                }
            }
        });
    }

    /**
     * 订单获取报价清单详情
     */
    public void quoteInfoFromOrder() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Works like quoteInfo but uses the order endpoint with tag "13". It likewise closes the
        // screen on failure.
        requestHttpData("13", getProvider(QuotationsServiceProvider.class).quoteInfoFromOrder(mUIView.getCaseId()), new BaseResultObserver<CommonEntity<List<QuoteDetailEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<QuoteDetailEntity>> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    long delay = 0;
                    long nowTime = System.currentTimeMillis();
                    long minTime = 3000;
                    if (nowTime - currentTimeMillis < 4000) {
                        delay = minTime - (nowTime - currentTimeMillis);
                    }
                    if (delay == 0) {
                        mUIView.getDetailedList(entity.content);
                    } else {
                        mUIController.getRootView().postDelayed(() -> {
                            mUIView.getDetailedList(entity.content);
                        }, delay);
                    }
                } else {
                    mUIController.finish();
                }
            }
        });
    }

    /**
     * 获取设计师详情
     */
    public void getDesignerInfoData(String designerId) {
        // Uses the id passed in instead of the view's case id, and applies no minimum delay.
        UserCenterServiceProvider quotationsServiceProvider = getProvider(UserCenterServiceProvider.class);
        // The observer is built with (false, false), unlike the default constructor used by the
        // other requests.
        requestHttpData("2", quotationsServiceProvider.designerInfo(designerId), new BaseResultObserver<CommonEntity<DesignerEntity>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<DesignerEntity> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getDesignerInfoData(entity.content);
                }
            }
        });
    }
}
