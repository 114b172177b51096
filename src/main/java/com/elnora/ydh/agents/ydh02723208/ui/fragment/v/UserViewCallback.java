/*
 * Declares the callbacks a user screen receives on top of TBViewCallBack: the decoration schedule
 * list with its own failure signal, the order status, recommended items and group-shopping data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDecorateScheduleBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserGroupShoppingEntity;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;

import java.util.List;

public interface UserViewCallback extends TBViewCallBack {

    void getUserDecorateScheduleSuccess(List<UserDecorateScheduleBean> list);
    /**
     * Takes no arguments, so the view learns only that the schedule load failed, not why.
     */
    void getUserDecorateScheduleFailure();
    void getUserOrderStatusSuccess(UserOrderStatusEntity entity);
    void getRecommoendSuccess(List<RecommendBean> list);
    void getUserGroupShoppingData(UserGroupShoppingEntity entity);
}
