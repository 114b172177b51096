/*
 * Handles the personal-info screen with two independent requests. uploadHead sends the chosen
 * avatar image through the file service's OSS upload and returns the resulting file list to the
 * view. updateUserinfo posts a JSON object of fields to the user center. The requests use tags "1"
 * and "2", and only the upload shows a loading dialog.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.PersonalView;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 我的-个人信息-Presenter
 */

public class PersonalInfoPresenter extends BasePresenter<PersonalView> {
    public PersonalInfoPresenter(UIController uiController, PersonalView uiView) {
        super(uiController, uiView);
    }

    /**
     * 上传头像
     *
     * @param media 本地图片
     */
    public void uploadHead(LocalMedia media) {
        Timber.tag("dddd").e("uploadHead");
        mUIController.showLoadDialog();
        // The upload API takes a list, so the single media path is wrapped in a one-element list.
        // The plain path is used, not the compressed path that UserInfoPresenter.uploadFiles
        // reads.
        List<String> fileList = new ArrayList<>();
        fileList.add(media.getPath());
        requestHttpData("1", mHttpController.getProvider(FileServiceProvider.class).uploadFileByOss(fileList),
                new BaseResultObserver<CommonEntity<List<FileBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<FileBean>> result) {

                        // Every outcome yields exactly one uploadHeadSuccess call, with null
                        // meaning failure. The dialog is dismissed only after the view has been
                        // notified.
                        if (result != null) {
                            if (result.isReqSuccess()) {
                                mUIView.uploadHeadSuccess(result.content);
                            } else {
                                mUIView.uploadHeadSuccess(null);
                            }
                        } else {
                            mUIView.uploadHeadSuccess(null);
                        }

                        mUIController.dismissLoadDialog();
                    }
                });
    }

    public void updateUserinfo(JSONObject jsonObject) {
        requestHttpData("2", mHttpController.getProvider(UserCenterServiceProvider.class).updateUserInfo(jsonObject),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> result) {
                        // Only success is reported; a null or failed result produces no callback.
                        // No dialog was shown for this request, so there is nothing to dismiss.
                        if (result != null) {
                            if (result.isReqSuccess()) {
                                mUIView.modifySuccess();
                            }
                        }
                    }
                });
    }
}
