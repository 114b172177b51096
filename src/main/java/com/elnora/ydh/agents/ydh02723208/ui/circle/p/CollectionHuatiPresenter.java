/*
 * Loads the current user's collected channels and sends channel collect requests, always using the
 * user id from SaveData. Each request goes through requestHttpData with its own tag, "1" or "2".
 * Each one opens the loading dialog, and the result callback closes it before anything is passed
 * to the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.p;

import com.elnora.ydh.agents.ydh02723208.api.CircleServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.ui.circle.v.CollectionHuatiView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class CollectionHuatiPresenter extends BasePresenter<CollectionHuatiView> {

    public CollectionHuatiPresenter(UIController controller, CollectionHuatiView view) {
        super(controller, view);
    }


    public void queryChannelCollections() {
        // The dialog is closed first thing in onRequestComplete, whatever the outcome.
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(CircleServiceProvider.class).queryChannelCollections(SaveData.getUserID()), new BaseResultObserver<CommonEntity<List<CircleChannel>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<CircleChannel>> requestData) {
                mUIController.dismissLoadDialog();
                // A null or unsuccessful response still reaches the view, as a null list, so
                // getCollectionChannel is called in both cases.
                if (requestData != null && requestData.isReqSuccess()) {
                    mUIView.getCollectionChannel(requestData.content);
                } else {
                    mUIView.getCollectionChannel(null);
                }
            }
        });
    }

    public void channelCollecting(String channel) {
        mUIController.showLoadDialog();
        // Only the channel id and the stored user id are sent.
        requestHttpData("2", mHttpController.getProvider(CircleServiceProvider.class).channelCollecting(channel, SaveData.getUserID()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> requestData) {
                mUIController.dismissLoadDialog();
                // When the response is null or unsuccessful, the dialog still closes but the view
                // gets no call; collectionSuccess fires only on success.
                if (requestData != null && requestData.isReqSuccess()) {
                    mUIView.collectionSuccess();
                }
            }
        });
    }
}
