/*
 * Receives the total count of subordinates together with a list of subordinate entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MySubordinateEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 我的下级视图
 */
public interface MySubordinateView extends BaseView {

    void getMySubordinate(int total, List<MySubordinateEntity> list);

}
