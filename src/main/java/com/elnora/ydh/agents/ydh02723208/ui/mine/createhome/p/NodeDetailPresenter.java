/*
 * Queries one page of detail records for a small node of a renovation order and hands them to a
 * NodeDetailView. Paging, the ids and the stored user id all travel in one JSON body. Whenever the
 * callback runs, the view receives either the records list or null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.NodeDetailView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class NodeDetailPresenter extends BasePresenter<NodeDetailView> {
    public NodeDetailPresenter(UIController UIController, NodeDetailView UIView) {
        super(UIController, UIView);
    }

    //查询装修信息详情
    public void decorationInfo(int pageNo, int pageSize, String id, String smallNode){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("id", id);
        jsonObject.put("smallNode", smallNode);
        // userId comes from SaveData, not from the caller, so the query always runs for the stored
        // user.
        jsonObject.put("userId", SaveData.getUserID());
        requestHttpData("2", getProvider(DecorateServiceProvider.class).decorationInfo(jsonObject), new BaseResultObserver<CommonEntity<SmallDetailVo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<SmallDetailVo> data) {
                if (data != null && data.isReqSuccess() && data.content != null && data.content.records != null){
                    mUIView.showSmallNodeDetail(data.content.records);
                }else {
                    // Null stands for a failed request, a null response, missing content or
                    // missing records, so showSmallNodeDetail must handle null.
                    mUIView.showSmallNodeDetail(null);
                }
            }
        });
    }
}
