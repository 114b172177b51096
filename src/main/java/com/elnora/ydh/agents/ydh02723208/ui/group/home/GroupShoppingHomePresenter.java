/*
 * Loads recommended group-buy goods one page at a time and feeds them into the view's adapter. The
 * page counter is shared between the first call and the adapter's load-more listener, which this
 * presenter attaches once and which advances the page before calling the same method again. Each
 * reply is matched to the page number captured when it was sent. Page 1 replaces the list, later
 * pages append, and the load-more footer is told whether more pages remain or the request failed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingHomeAdapter;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * Pages through the recommended group-buy goods (filtered by the view's key words). Page 1
 * replaces the list, later pages are appended when the list is scrolled to its end.
 */
public class GroupShoppingHomePresenter extends BasePresenter<GroupShoppingHomeView> {

    /**
     * Page number of the most recent request, starting at 1. Load-more adds one and a failed later
     * page takes it back, so the failed page is requested again on the next load-more. Callers
     * reset it through setPageFirst before a refresh.
     */
    private int page = 1;
    /**
     * Guards against adding a second load-more listener, which would request every page twice.
     */
    private boolean loadMoreSet = false;

    public GroupShoppingHomePresenter(UIController uiController, GroupShoppingHomeView view) {
        super(uiController, view);
    }

    /**
     * Only resets the counter and sends no request. Call it before
     * getGroupShoppingHomeRecommendData to reload from page 1.
     */
    public void setPageFirst() {
        page = 1;
    }

    public void getGroupShoppingHomeRecommendData() {
        GroupShoppingHomeAdapter adapter = mUIView.getRecommendAdapter();
        // If the adapter is still null, no listener is attached yet and a later call attaches it.
        if (!loadMoreSet && adapter != null) {
            loadMoreSet = true;
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page++;
                getGroupShoppingHomeRecommendData();
            });
        }
        // A snapshot of the page, so the callback handles the page it asked for even if page
        // changes before the reply arrives.
        final int requestPage = page;
        requestHttpData("1",
                mHttpController.getProvider(GroupShoppingServiceProvider.class).getGroupShoppingHomeRecommendData(requestPage, mUIView.getSearchKeyWords()),
                new BaseResultObserver<GroupShoppingHomeRecommendEntity>(false, false) {
                    @Override
                    protected void onRequestComplete(GroupShoppingHomeRecommendEntity entity) {
                        // The refresh spinner is stopped on every outcome, including failure.
                        if (mUIView.getSwipeRefreshLayout() != null) {
                            mUIView.getSwipeRefreshLayout().setRefreshing(false);
                        }
                        GroupShoppingHomeAdapter adapter = mUIView.getRecommendAdapter();
                        if (adapter == null) {
                            return;
                        }
                        if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                            // A failed page 1 only returns and leaves the current list as it is.
                            if (requestPage > 1) {
                                page--;
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            return;
                        }
                        if (requestPage == 1) {
                            adapter.setList(entity.content.records);
                        } else if (entity.content.records != null) {
                            adapter.addData(entity.content.records);
                        }
                        // Example with pages = 3: a reply for page 3 ends load-more and a reply
                        // for page 2 completes it. An empty result with pages = 0 on page 1 also
                        // ends it, because 1 >= 0.
                        if (requestPage >= entity.content.pages) {
                            adapter.getLoadMoreModule().loadMoreEnd(requestPage == 1);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
