/*
 * Links the user to a distributor through an invitation code and registers them for distribution,
 * reporting outcomes to an InviterView. inviterPhone reads the code from the view, rejects an
 * empty one with a toast, and otherwise sends it. registerDistribution and
 * distritutionRegistration each send one registration request and report through
 * relationshipSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.InviterView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.utils.ToastUtils;

public class InviterPresenter extends BasePresenter<InviterView> {
    public InviterPresenter(UIController uiController, InviterView view) {
        super(uiController, view);
    }

    public void inviterPhone() {
        // The code is read from the view twice, here and again for the request, so both reads must
        // return the same text. A null or empty code shows a toast and sends nothing.
        if (TextUtils.isEmpty(mUIView.getInviterCode())) {
            ToastUtils.makeText("请输入邀请码");
            return;
        }
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DistributionServiceProvider.class).inviterPhone(mUIView.getInviterCode()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.getInviterPhoneSuccess(info.content);
                }
            }
        });
    }

    /**
     * uid is forwarded unchanged. On failure the loading dialog closes, but the view hears
     * nothing.
     */
    public void registerDistribution(String uid) {
        mUIController.showLoadDialog();
        requestHttpData("2", getProvider(DistributionServiceProvider.class).registerDistribution(uid), new BaseResultObserver<CommonEntity<String>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.relationshipSuccess(info.content);
                }
            }
        });
    }

    /**
     * The body carries only the stored user id. The callback calls relationshipSuccess with an
     * empty string whatever the response, so the view gets the same call on success and on
     * failure.
     */
    public void distritutionRegistration() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", SaveData.getUserID());
        requestHttpData("3", getProvider(DistributionServiceProvider.class).distritutionRegistration(jsonObject), new BaseResultObserver<CommonEntity<String>>(false, false) {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIView.relationshipSuccess("");
            }
        });
    }
}
