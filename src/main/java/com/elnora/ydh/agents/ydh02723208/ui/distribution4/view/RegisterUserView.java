/*
 * Receives the registered-user total and list; RegisterUserPresenter sends 0 and null when a
 * request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RegisterUserEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 注册用户
 */
public interface RegisterUserView extends BaseView {

    void getRegisterUser(int total, List<RegisterUserEntity> registerUserEntities);
}
