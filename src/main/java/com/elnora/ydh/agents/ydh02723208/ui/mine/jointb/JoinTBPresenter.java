/*
 * Runs the join-flow network requests for any JoinTBView and reports each result through one
 * matching view callback. Five of the six methods show the load dialog before the request and
 * dismiss it in the completion handler; getCompanyById does not. Every completion passes
 * entity.content on success and null otherwise, so each view method named after success must also
 * handle null as the failure case.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.JoinTBServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class JoinTBPresenter extends BasePresenter<JoinTBView> {

    public JoinTBPresenter(UIController uiController, JoinTBView uiView) {
        super(uiController, uiView);
    }

    /**
     * Sends the company form plus the two image string arrays in a single request; the result
     * arrives in joinSuccess.
     */
    public void companyJoin(JSONObject obj, String[] img1, String[] img2) {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(JoinTBServiceProvider.class).companyJoin(obj, img1, img2), new BaseResultObserver<CommonEntity<JoinTBEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<JoinTBEntity> entity) {
                // An empty response and a response flagged as failed are treated the same way,
                // both reported as null.
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.joinSuccess(entity.content);
                } else {
                    mUIView.joinSuccess(null);
                }
                // Dismissal comes after the view callback, so the dialog is still shown while the
                // view handles the result.
                mUIController.dismissLoadDialog();
            }
        });
    }

    /**
     * Uploads local file paths through the shared file service; this method and the next two
     * differ only in which view callback receives the FileBean list.
     */
    public void uploadBusinessLicense(List<String> list) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(FileServiceProvider.class).uploadFile(list), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.uploadBusinessLicenseSuccess(entity.content);
                } else {
                    mUIView.uploadBusinessLicenseSuccess(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void uploadIdCards(List<String> list) {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(FileServiceProvider.class).uploadFile(list), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.uploadIdCardsSuccess(entity.content);
                } else {
                    mUIView.uploadIdCardsSuccess(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void uploadEnvironment(List<String> list) {
        mUIController.showLoadDialog();
        requestHttpData("4", mHttpController.getProvider(FileServiceProvider.class).uploadFile(list), new BaseResultObserver<CommonEntity<List<FileBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<FileBean>> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.uploadEnvironmentSuccess(entity.content);
                } else {
                    mUIView.uploadEnvironmentSuccess(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void getCompanyById(String id) {
        // A background lookup: no load dialog is shown or dismissed here, and the observer is
        // built with two false flags, unlike the other requests.
        requestHttpData("5", mHttpController.getProvider(JoinTBServiceProvider.class).getCompanyById(id), new BaseResultObserver<CommonEntity<JoinTBEntity>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<JoinTBEntity> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.queryCompanySuccess(entity.content);
                } else {
                    mUIView.queryCompanySuccess(null);
                }
            }
        });
    }

    /**
     * Takes no arguments; the single rule record ends up in joinRule.
     */
    public void ruleIntroduction() {
        mUIController.showLoadDialog();
        requestHttpData("6", mHttpController.getProvider(JoinTBServiceProvider.class).ruleIntroduction(), new BaseResultObserver<CommonEntity<JoinRuleEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<JoinRuleEntity> entity) {
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.joinRule(entity.content);
                } else {
                    mUIView.joinRule(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }
}
