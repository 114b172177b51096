/*
 * Drives the information-verification screen through service providers. It sends a card number for
 * validation, fetches the distribution agreement, the operating-centre list and the superior
 * centre, looks up a bank name, gets an account opening address, and submits the user's identity
 * and bank details. All of these except the card validation report back to ValidateView. Agreement
 * loading and submission show a loading dialog that their completion handlers close. Some methods
 * report failure with null or an empty string, while others make no view call on failure, so the
 * view may wait with no reply.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.ValidateBankServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.ValidateView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

/**
 * 信息认证
 */
public class ValidatePresenter extends BasePresenter<ValidateView> {


    public ValidatePresenter(UIController uiController, ValidateView uiView) {
        super(uiController, uiView);
    }

    /**
     * 验证银行卡信息并缓存
     */
    public void validateAndCacheCardInfo(String bankCard) {
        ValidateBankServiceProvider serviceProvider = getProvider(ValidateBankServiceProvider.class);
        // The response string is ignored and no view method is called, so the card check gives the
        // screen no result.
        requestHttpData("1", serviceProvider.validateAndCacheCardInfo(bankCard), new BaseResultObserver<String>() {
            @Override
            protected void onRequestComplete(String s) {

            }

        });
    }

    /**
     * 分销协议
     */
    public void serviceAgreement() {
        // The dialog is dismissed first in the completion handler, before the success check, so a
        // failed reply still closes it.
        mUIController.showLoadDialog();
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);
        requestHttpData("2", serviceProvider.serviceAgreement(), new BaseResultObserver<CommonEntity<String>>() {

            @Override
            protected void onRequestComplete(CommonEntity<String> entity) {
                mUIController.dismissLoadDialog();
                // A failed reply makes no view call, which leaves the screen with the dialog
                // closed but no agreement.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getAgreementSuccess(entity.content);
                }
            }
        });
    }


    /**
     * 运营中心
     */
    public void operatingCenter() {
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);
        requestHttpData("3", serviceProvider.operatingCenter(), new BaseResultObserver<CommonEntity<List<OperatingCenterEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<OperatingCenterEntity>> listCommonEntity) {
                // Only the success flag is checked, so getOperatingCenter can receive null
                // content; a failed reply makes no view call.
                if (listCommonEntity != null && listCommonEntity.isReqSuccess()) {
                    mUIView.getOperatingCenter(listCommonEntity.content);
                }
            }
        });

    }


    /**
     * 信息提交
     *
     * @param bankCard        储蓄卡卡号
     * @param bankMobile      银行卡预留手机号
     * @param idCard          身份证号
     * @param openingBran     开户支行
     * @param operatingCenter 运营中心
     * @param realName        真实姓名
     */
    public void information(String bankCard, String bankMobile, String idCard,
                            String openingBran, String operatingCenter, String realName) {
        mUIController.showLoadDialog();
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);

        // The request body is a fastjson object. The openingBran argument goes under the key
        // openingBank, and userId is read from SaveData at call time rather than passed in.
        JSONObject object = new JSONObject();
        object.put("bankCard", bankCard);
        object.put("bankMobile", bankMobile);
        object.put("idCard", idCard);
        object.put("openingBank", openingBran);
        object.put("operatingCenter", operatingCenter);
        object.put("realName", realName);
        object.put("userId", SaveData.getUserID());

        requestHttpData("4", serviceProvider.information(object), new BaseResultObserver<CommonEntity<String>>() {

            @Override
            protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
                // As in serviceAgreement, the dialog closes before the success check, and only a
                // successful reply reaches submitSuccess.
                mUIController.dismissLoadDialog();
                if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()) {
                    mUIView.submitSuccess(stringCommonEntity.content);
                }
            }
        });

    }


    /**
     * 获取上级运营中心信息
     */
    public void superiorOperatingCenter() {
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);
        requestHttpData("5", serviceProvider.superiorOperatingCenter(), new BaseResultObserver<CommonEntity<OperatingCenterDetailEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<OperatingCenterDetailEntity> operatingCenterDetailEntityCommonEntity) {
                // Success with non-null content passes the detail entity; anything else passes
                // null, so the view must handle null.
                if (operatingCenterDetailEntityCommonEntity != null && operatingCenterDetailEntityCommonEntity.isReqSuccess() && operatingCenterDetailEntityCommonEntity.content != null) {
                    mUIView.getSuperiorOperatingCenterSuccess(operatingCenterDetailEntityCommonEntity.content);
                } else {
                    mUIView.getSuperiorOperatingCenterSuccess(null);
                }
            }
        });
    }


    /**
     * 获取银行名称
     *
     * @param bankCode 银行卡号
     */
    public void bankCode(String bankCode) {
        DecorateServiceProvider serviceProvider = getProvider(DecorateServiceProvider.class);
        // This observer alone is built with two false arguments, and its tag is 13 while the
        // class's other tags run from 1 to 6. Success passes the content; failure passes an empty
        // string rather than null.
        requestHttpData("13", serviceProvider.bankCode(bankCode), new BaseResultObserver<CommonEntity<String>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<String> stringCommonEntity) {
                if (stringCommonEntity != null && stringCommonEntity.isReqSuccess()) {
                    mUIView.getBank(stringCommonEntity.content);
                } else {
                    mUIView.getBank("");
                }
            }
        });
    }

    /**
     * 获取开通理财户地址
     * @param idCard
     * @param mobile
     */
    public void getAccountUrl(String idCard, String mobile){
        DistributionServiceProvider serviceProvider = getProvider(DistributionServiceProvider.class);
        requestHttpData("6", serviceProvider.getAccountUrl(idCard, mobile), new BaseResultObserver<CommonEntity<OpenAccountEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<OpenAccountEntity> entity) {
                // Only a successful reply calls getUrlSuccess, and its content may be null; a
                // failed reply makes no view call.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.getUrlSuccess(entity.content);
                }
            }
        });
    }

}
