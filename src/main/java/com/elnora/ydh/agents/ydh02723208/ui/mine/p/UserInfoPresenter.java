/*
 * Sends user-profile changes to a UserInfoModel: gender, nickname, general info and an identity
 * switch, plus file uploads. Each call shows the loading dialog first. dataResult closes the
 * dialog and then passes the tagged result to the view on success, or shows the error message as a
 * toast on failure. As a result, the view's dataResult only ever receives successes from this
 * presenter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.UserInfoModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends TBPresenter<DataCallBack> {
    /**
     * 用户信息
     */
    private UserInfoModel model = new UserInfoModel(this);

    public UserInfoPresenter(DataCallBack dataCallBack) {
        super(dataCallBack);
    }

    @Override
    protected void success(String tag, int id, Object response) {

    }

    @Override
    protected void failure(String tag, int id, String message) {

    }

    @Override
    public void dataResult(boolean success, String tag, int id, Object response, String message) {
        dismissShowLoad();
        // For example, a failed updateNickname yields showToast(message) and no dataResult call,
        // so the view must not wait for a failure callback.
        if (success) {
            view.dataResult(tag, response);
        } else {
            view.showToast(message);
        }
    }

    /**
     * 更新性别
     * @param gender
     * @param userId
     */
    public void updateGender(String gender , String userId){
        showLoadDialog();
        model.updateGender(gender , userId);
    }

    /**
     * 更新昵称
     * @param nickName
     * @param userId
     */
    public void updateNickname(String nickName , String userId){
        showLoadDialog();
        model.updateNickname(nickName , userId);
    }

    /**
     * 修改用户信息
     * @param jsonObject
     */
    public void updateUserinfo(JSONObject jsonObject){
        showLoadDialog();
        model.updateUserinfo(jsonObject);
    }

    /**
     * 上传单个文件
     * @param path
     */
    public void uploadFile(String path){
        showLoadDialog();
        model.uploadFile(new File(path));
    }

    /**
     * 上传文件
     * @param selectList
     */
    public void uploadFiles(List<LocalMedia> selectList) {
        showLoadDialog();
        List<File> files = new ArrayList<>();
        // Only the first selection's compressed path is uploaded, however many items are selected.
        // An empty list throws IndexOutOfBoundsException from get(0), after the loading dialog is
        // already showing.
        files.add(new File(selectList.get(0).getCompressPath()));
        model.uploadFiles(files);
    }

    /**
     * 切换身份
     * @param identityType
     */
    public void identitytype(String identityType){
        showLoadDialog();
        model.identitytype(identityType);
    }

}
