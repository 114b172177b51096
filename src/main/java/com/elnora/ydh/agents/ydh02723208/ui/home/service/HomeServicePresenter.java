/*
 * Drives the home service screen: each method checks its preconditions, sends one request through
 * requestHttpData, and on completion passes the result to HomeServiceView or broadcasts it on
 * EventBus. The two chat-role methods send the user to login and return early when isLogin() is
 * false. The two village queries run without that check. No state is kept between calls; each
 * response is handled inside its own observer.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.service;

import android.content.Intent;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.obtalio.sessionim.event.SessionChangeUserDataEvent;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeServicePresenter extends BasePresenter<HomeServiceView> {

    public HomeServicePresenter(UIController uiController, HomeServiceView view) {
        super(uiController, view);
    }

    /**
     * The loading dialog is shown before the request and dismissed in the completion callback. The
     * view gets the content only when the response is non-null and reports success.
     */
    public void getImRole(String id) {
        if (!isLogin()) {
            NewLoginActivity.start(mContext);
            return;
        }
        mUIController.showLoadDialog();
        requestHttpData("getIMRole", getProvider(UserCenterServiceProvider.class).getIMRole(id), new BaseResultObserver<HomeServiceEntity>() {
            @Override
            protected void onRequestComplete(HomeServiceEntity data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()) {
                    // 获取聊天角色成功
                    mUIView.getImRole(data.content);
                }
            }
        });
    }

    /**
     * Runs without a loading dialog and reports through EventBus instead of the view, so any
     * subscriber to SessionChangeUserDataEvent learns the outcome.
     */
    public void changeIMRole(String userId) {
        if (!isLogin()) {
            NewLoginActivity.start(mContext);
            return;
        }
        requestHttpData("getIMRole", getProvider(UserCenterServiceProvider.class).changeIMRole(userId), new BaseResultObserver<HomeServiceEntity>() {
            @Override
            protected void onRequestComplete(HomeServiceEntity data) {
                if (data != null && data.isReqSuccess() && data.content != null) {
                    // The chat id, name and avatar are cached first. The cache gets the icon
                    // converted to a network URL, while the intent carries the raw icon value.
                    HomeServiceEntity entity = data.content;
                    UserCacheManager.save(entity.huanxinId, entity.name, ImageLoader.getNetworkUrl(entity.icon));
                    Intent intent = new Intent();
                    intent.putExtra("userId", entity.huanxinId);
                    intent.putExtra("userName", entity.name);
                    intent.putExtra("icon", entity.icon);
                    intent.putExtra("desc", entity.roleDesc);
                    intent.putExtra("isShowDesigner", true);
                    EventBus.getDefault().post(new SessionChangeUserDataEvent(intent));
                } else {
                    // A null intent marks a failed or empty response, so subscribers must handle
                    // both forms of the event.
                    EventBus.getDefault().post(new SessionChangeUserDataEvent(null));
                }
            }
        });
    }

    public void matchVillage(String name) {
        requestHttpData("4", mHttpController.getProvider(QuotationsServiceProvider.class).matchVillage(name), new BaseResultObserver<CommonEntity<List<String>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<String>> villageEntityCommonEntity) {
                if (villageEntityCommonEntity != null && villageEntityCommonEntity.isReqSuccess()) {
                    // An empty or missing list reaches the view as null, so this method never
                    // hands showVillage an empty list. A failed request does not reach the view at
                    // all.
                    if (villageEntityCommonEntity.content != null && !villageEntityCommonEntity.content.isEmpty()) {
                        mUIView.showVillage(villageEntityCommonEntity.content);
                    } else {
                        mUIView.showVillage(null);
                    }
                }
            }
        });
    }

    public void getNearVillage(String x, String y) {
        requestHttpData("1", getProvider(QuotationsServiceProvider.class).getNearVillage(x, y), new BaseResultObserver<CommonEntity<List<VillageEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<VillageEntity>> listCommonEntity) {
                // Unlike matchVillage, an empty list is passed through unchanged. Any failure,
                // including a null response, reaches the view as null.
                if (listCommonEntity != null && listCommonEntity.isReqSuccess() && listCommonEntity.content != null) {
                    mUIView.getVillageSuccess(listCommonEntity.content);
                } else {
                    mUIView.getVillageSuccess(null);
                }
            }
        });
    }
}
