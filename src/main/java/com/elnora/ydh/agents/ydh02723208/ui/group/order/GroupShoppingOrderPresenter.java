/*
 * Loads one page of the current user's group-buy orders, 20 per page and filtered by isGroup, and
 * passes the records to the view, or null when the request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderBean;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class GroupShoppingOrderPresenter extends BasePresenter<GroupShoppingOrderView> {
    public GroupShoppingOrderPresenter(UIController uiController, GroupShoppingOrderView view) {
        super(uiController, view);
    }

    /**
     * Fixed page size; callers change the page number to move through the list.
     */
    private int pageSize = 20;

    /**
     * page and isGroup go to the server unchanged, and the user id comes from SaveData. On success
     * content.records is passed on as it is, so it may itself be null or empty.
     */
    public void selectAssembleOrderList(int page, int isGroup) {
        requestHttpData("1",
                mHttpController.getProvider(GroupShoppingServiceProvider.class).selectAssembleOrderList(page, pageSize, isGroup, SaveData.getUserID()),
                new BaseResultObserver<GroupShoppingOrderBean>() {
                    @Override
                    protected void onRequestComplete(GroupShoppingOrderBean entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            mUIView.showOrderList(entity.content.records);
                        } else {
                            mUIView.showOrderList(null);
                        }
                    }
                });
    }
}
