/*
 * Sends the two requests behind the password screen: one asks for an SMS code and the other saves
 * the withdrawal password. Each shows the load dialog, dismisses it when the request completes,
 * and calls the view only if the response exists and reports success. A failed request calls no
 * view method at all.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.setting;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class WithdrawalSettingPresenter extends BasePresenter<WithdrawalSettingView> {
    public WithdrawalSettingPresenter(UIController UIController, WithdrawalSettingView  mUIView) {
        super(UIController, mUIView);
    }

    /**
     * 获取短信验证码
     * @param phone
     */
    public void getWithdrawalSmsCode(String phone){
        // The code-button countdown starts only in the success callback, so a failed request
        // leaves the button enabled.
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(DistributionServiceProvider.class).getWithdrawalSmsCode(phone), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
                 mUIController.dismissLoadDialog();
                 // On a null or failed response only the dialog is dismissed.
                 if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()){
                     mUIView.getSmsCodeSuccess(stringCommonEntity.content);
                 }
            }
        });
    }

    /**
     * 设置提现密码
     * @param smsCode
     * @param pwd
     * @param pwdAgain
     */
    public void setWithdrawPassword(String smsCode,String pwd,String pwdAgain){
        mUIController.showLoadDialog();
        // The body carries confirmPassword, password, smsCode and userId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("confirmPassword",pwdAgain);
        jsonObject.put("password",pwd);
        jsonObject.put("smsCode",smsCode);
        // The user id comes from the saved session, not from a parameter.
        jsonObject.put("userId", SaveData.getUserID());

        requestHttpData("2",mHttpController.getProvider(DistributionServiceProvider.class).setWithdrawPassword(jsonObject),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
                        mUIController.dismissLoadDialog();
                        // Without success the screen stays open with its input intact.
                        if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()){
                            mUIView.setWithdrawalPwdSuccess(stringCommonEntity.content);
                        }
                    }
                });
    }
}
