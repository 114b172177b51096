/*
 * Makes the withdrawal screen's server calls through DistributionServiceProvider and hands the
 * results to the WithdrawalView. Each method shows the loading dialog, sends a request through
 * requestHttpData with its own tag, and dismisses the dialog in onRequestComplete before checking
 * isReqSuccess. Only successful responses reach the view, except in isExistPassword, which reports
 * false on any failure. withdrawal builds a JSON body from the form values and the stored user id.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class WithdrawalPresenter extends BasePresenter<WithdrawalView> {

    public WithdrawalPresenter(UIController uiController, WithdrawalView uiView) {
        super(uiController, uiView);
    }

    public void getWithdrawalMoney() {
        mUIController.showLoadDialog();
        // The response's content field holds the WithdrawalMoneyEntity itself, which the view then
        // unpacks.
        requestHttpData("1", mHttpController.getProvider(DistributionServiceProvider.class).getWithdrawalMoney(), new BaseResultObserver<WithdrawalMoneyEntity>() {
            @Override
            protected void onRequestComplete(WithdrawalMoneyEntity result) {
                mUIController.dismissLoadDialog();
                // On failure or null the view is not told, and the screen keeps its layout values.
                if(result!=null&&result.isReqSuccess()){
                    mUIView.getWithdrawalMoneySuccess(result.content);
                }
            }
        });
    }


    public void getAgreement() {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(DistributionServiceProvider.class).getAgreement(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                mUIController.dismissLoadDialog();
                if(result!=null&&result.isReqSuccess()){
                    mUIView.getAgreementSuccess(result.content);
                }
            }
        });
    }

    /**
     * 是否存在提现密码
     */
    public void isExistPassword() {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(DistributionServiceProvider.class).isExistPassword(), new BaseResultObserver<CommonEntity<Boolean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<Boolean> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    // The server's boolean decides which dialog the screen opens.
                    mUIView.hasPwd(result.content);
                }else{
                    // A failed check is treated as no password, which sends the user to the setup
                    // prompt instead of leaving the tap with no response.
                    mUIView.hasPwd(false);
                }
            }
        });
    }

    /**
     * 提现备注
     */
    public void findWithdrawRemark() {
        mUIController.showLoadDialog();
        // This request uses tag 5 while withdrawal uses 4; each request in this presenter has a
        // different tag.
        requestHttpData("5", mHttpController.getProvider(DistributionServiceProvider.class).findWithdrawRemark(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.getRuleSuccess(result.content);
                }
            }
        });
    }

    /**
     * 发起提现
     *
     * @param alipayCode
     * @param realName
     * @param password
     * @param extractType
     */
    public void withdrawal(String alipayCode, String realName, String password, String extractType) {
        // The keys must match what the withdrawal endpoint expects; the activity passes its
        // account field as alipayCode and the literal alipay as extractType.
        JSONObject params = new JSONObject();
        params.put("alipayCode", alipayCode);
        params.put("realName", realName);
        params.put("extractType", extractType);
        params.put("password", password);
        // userId comes from SaveData, not from the caller, so a user id must already be stored
        // before this call.
        params.put("userId", SaveData.getUserID());
        mUIController.showLoadDialog();
        requestHttpData("4", mHttpController.getProvider(DistributionServiceProvider.class).withdrawal(params), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    // Passes the server's message on; the activity shows it and closes.
                    mUIView.withdrawalSuccess(result.content);
                }
            }
        });
    }


}
