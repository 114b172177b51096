/*
 * Lists the small nodes under a big node and asks whether all of a big node's acceptance is
 * complete, reporting both to a NodeView. selectSmallNodeByBigNode sends the big node id with the
 * stored user id and always calls showSmallNode, passing null on failure. checkBigNode wraps its
 * request in a loading dialog and calls checkBigNodeSuccess only with a non-null content string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallNodeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.NodeView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class NodePresenter extends BasePresenter<NodeView> {
    public NodePresenter(UIController UIController, NodeView UIView) {
        super(UIController, UIView);
    }

    //小节点
    public void selectSmallNodeByBigNode(String bigNodeId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bigNodeId", bigNodeId);
        jsonObject.put("userId", SaveData.getUserID());
        requestHttpData("1", getProvider(DecorateServiceProvider.class).selectSmallNodeByBigNode(jsonObject), new BaseResultObserver<CommonEntity<List<SmallNodeEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<SmallNodeEntity>> data) {
                if (data != null && data.isReqSuccess() && data.content != null){
                    mUIView.showSmallNode(data.content);
                }else {
                    mUIView.showSmallNode(null);
                }
            }
        });
    }

    //查询是否全部验收完成
    public void checkBigNode(String nodeId){
        // The dialog opens before the body is built. The callback closes it before checking the
        // response, so it closes after both success and failure.
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bigNodeId", nodeId);
        requestHttpData("2", getProvider(DecorateServiceProvider.class).checkBigNode(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                mUIController.dismissLoadDialog();
                // On failure or null content the view is not called, so once the dialog closes the
                // user gets no result.
                if (data != null && data.isReqSuccess() && data.content != null){
                    mUIView.checkBigNodeSuccess(data.content);
                }
            }
        });
    }
}
