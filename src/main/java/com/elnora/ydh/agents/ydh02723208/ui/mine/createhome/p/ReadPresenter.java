/*
 * Marks either a small node's decoration info or an additions item as read for the stored user.
 * The presenter is typed to the plain BaseView and never calls it. Instead, on success it posts a
 * new SamllNodeReadEvent or AdditionsReadEvent on the default EventBus, which notifies any
 * subscriber to that event. On failure it posts nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.AdditionsReadEvent;
import com.elnora.ydh.agents.ydh02723208.event.SamllNodeReadEvent;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import org.greenrobot.eventbus.EventBus;

public class ReadPresenter extends BasePresenter<BaseView> {
    public ReadPresenter(UIController UIController, BaseView UIView) {
        super(UIController, UIView);
    }

    //小节点装修信息设为已读
    public void readDecorationInfo(String decorationInfoId){
        // Both methods send the userId from SaveData along with the item id, so read state is
        // recorded for the stored user.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", SaveData.getUserID());
        jsonObject.put("decorationInfoId", decorationInfoId);
        requestHttpData("1", getProvider(DecorateServiceProvider.class).readDecorationInfo(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                if (data != null && data.isReqSuccess()){
                    // The event carries no data, so a subscriber learns only that some small
                    // node's info was marked read, not which one.
                    EventBus.getDefault().post(new SamllNodeReadEvent());
                }
            }
        });
    }

    //增补单设为已读
    public void additionsInfoRead(String additionsInfoId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", SaveData.getUserID());
        jsonObject.put("additionsInfoId", additionsInfoId);
        requestHttpData("2", getProvider(DecorateServiceProvider.class).additionsInfoRead(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                if (data != null && data.isReqSuccess()){
                    // Posted only on success, like the small node event. It does not include the
                    // id of the additions item that was read.
                    EventBus.getDefault().post(new AdditionsReadEvent());
                }
            }
        });
    }
}
