/*
 * Drives phone-number login: sendPhoneCode asks the server for a verification code, and login
 * posts the phone and code, then, on a successful reply with content, signs into the IM client
 * (EMClient) when IM credentials are present. Whatever the IM outcome, saveUserData stores the
 * token, the user and the new-user flag, registers the phone number as a push alias and tells the
 * view that login succeeded. Each request shows the load dialog before it starts. The completion
 * callback dismisses the dialog whether or not the reply succeeded.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.UserInfoRequestBean;
import com.elnora.ydh.agents.ydh02723208.jpush.TagAliasOperatorHelper;
import com.elnora.ydh.agents.ydh02723208.tools.ThreadManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.utils.ToastUtils;

import timber.log.Timber;

public class NewLoginPresenter extends BasePresenter<LoginView> {


    public NewLoginPresenter(UIController controller, LoginView uiView) {
        super(controller, uiView);
    }

    public void sendPhoneCode() {

        mUIController.showLoadDialog();

        requestHttpData("1",
                getProvider(AdminServiceProvider.class).sendPhoneCode(mUIView.getPhone())
                , new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {
                        mUIController.dismissLoadDialog();
                        // A null or unsuccessful reply only closes the dialog; the view is told of
                        // success and the toast is shown just when the server reports success.
                        if (entity != null && entity.isReqSuccess()) {
                            mUIView.getVerificationCodeSuccess();
                            ToastUtils.makeText("短信发送成功，注意查收");
                        }
                    }
                });

    }

    public void login() {

        mUIController.showLoadDialog();

        requestHttpData("2",
                getProvider(AdminServiceProvider.class).login(mUIView.getPhone(),mUIView.getVerificationCode())
                , new BaseResultObserver<CommonEntity<UserInfoRequestBean>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<UserInfoRequestBean> entity) {
                        mUIController.dismissLoadDialog();
                        // content is checked because loginHuanxin reads bean.getUser() straight
                        // away; without content nothing further happens once the dialog closes.
                        if (entity != null && entity.isReqSuccess() && entity.content != null) {
                            loginHuanxin(entity.content);
                        }
                    }
                });

    }

    /**
     * 登录环信
     */
    private void loginHuanxin(final UserInfoRequestBean bean) {
        Timber.e("登录环信");
        // If either IM credential is empty, the IM login is skipped and the data is saved at once,
        // so a user without IM details still finishes logging in.
        if (TextUtils.isEmpty(bean.getUser().getImLogin()) || TextUtils.isEmpty(bean.getUser().getImPassword())) {
            Timber.e("环信账号为空");
            saveUserData(bean);
        } else {
            EMClient.getInstance().login(bean.getUser().getImLogin(), bean.getUser().getImPassword(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    Timber.tag("ddd").e("环信登录成功");
                    // The callback runs on the IM worker thread; saveUserData ends in UI work, so it
                    // is handed to the main thread and this thread returns.
                    ThreadManager.getInstance().runOnMainThread(() -> saveUserData(bean));
                }

                @Override
                public void onError(int i, String s) {
                    Timber.tag("ddd").e("环信登录失败");
                    // An IM failure is logged but does not block the login: the same save runs on
                    // the main thread as on success.
                    ThreadManager.getInstance().runOnMainThread(() -> saveUserData(bean));
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * 登录成功后保存用户信息跳转页面
     */
    private void saveUserData(UserInfoRequestBean bean) {
        SaveData.saveToken(bean.getToken());
        SaveData.saveUserInfo(bean.getUser());
        SaveData.saveisNewUser(bean.getIsNewUser());
        /***JPushInterface极光推送别名设置****/
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        tagAliasBean.alias = bean.getTelephoneNumber();
        tagAliasBean.isAliasAction = true;
        // The shared static sequence is bumped before use, so each alias request carries a number
        // different from the one before it.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
        // Data is stored before the view hears of success, so whatever loginSuccess triggers finds
        // the token and user already saved.
        mUIView.loginSuccess();
    }
}
