/*
 * Runs the manager step of a settlement application: it collects an avatar, a length of service
 * and an introduction, and can pre-fill them from stored info. When data setup starts, the
 * presenter is asked for stored manager info, and getSettlementInfo fills the form from what it
 * receives. The avatar is picked through a popup and then either the camera or the gallery, and
 * onActivityResult takes the pick. The shared headImg list holds the current avatar, either a
 * server URL or a local pick. Next validates the inputs and asks for the account status, and
 * accountStatus either posts a SettlementNextEvent or shows a dialog and closes screens.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.SettlementNextEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementExplainActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ManagerSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.p.ManagerSettlementPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.ManagerSettlementView;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.FileUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerSettlementInfoFragment extends BaseMvpFragment<ManagerSettlementPresenter> implements ManagerSettlementView {


    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mIvHeadAdd)
    ImageView mIvHeadAdd;
    @BindView(R.id.mTvYear)
    EditText mTvYear;
    @BindView(R.id.mTvIntroduce)
    ContainsEmojiEditText mTvIntroduce;

    /**
     * Holds at most one entry, because both getSettlementInfo and onActivityResult clear the list
     * before adding: either an entry with a server URL in mImgUrl, or one with a local pick in
     * mLocalMedia.
     */
    private List<ImageEntity> headImg = new ArrayList<>();
    /**
     * Stays null until getSettlementInfo runs; accountStatus then falls back to empty strings for
     * the fields it would copy from it.
     */
    private ManagerSettlementInfo mSettlementInfo;

    @Override
    protected ManagerSettlementPresenter initPresenter(UIController uiController) {
        return new ManagerSettlementPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        mPresenter.projectManagerInfo();
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.manager_settlement_info_layout;
    }

    @OnClick(R.id.mTvNext)
    void next() {
        // The avatar is checked first, then the length of service; the introduction is never
        // checked and may be empty. Only when both checks pass is the presenter asked to check the
        // account status.
        if (headImg == null || headImg.size() == 0) {
            ToastUtils.makeText("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(mTvYear.getText().toString())) {
            ToastUtils.makeText("请输入从业时间");
            return;
        }
        mPresenter.checkManagerAccountStatus();

    }

    @OnClick(R.id.mIvHead)
    void chooseHead() {
        showChoosePic();
    }

    /**
     * 弹出拍照/相册选择
     */
    private void showChoosePic() {

        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("我的相册");
        final ItemPopup popup = new ItemPopup(getActivity());
        // Position 0 is the first item added above, so it opens the camera; any other position
        // opens the gallery. Both paths preselect the local picks from headImg.
        popup.setData(strings).setItemClickListener((view, position) -> {
            popup.dismiss();
            if (position == 0) {
                takePhoto(getLocal(headImg));
            } else {
                choosePic(getLocal(headImg));
            }

        });
        popup.show();
    }


    /**
     * Keeps only entries whose mImgUrl is empty, which are the local picks. For example, when
     * headImg holds one entry carrying a server avatar URL, the result is an empty list, so the
     * picker opens with nothing preselected.
     */
    private List<LocalMedia> getLocal(List<ImageEntity> list) {
        List<LocalMedia> localMedias = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ImageEntity entity : list) {
                if (TextUtils.isEmpty(entity.mImgUrl)) {
                    localMedias.add(entity.mLocalMedia);
                }
            }
        }
        return localMedias;
    }

    /**
     * Single-selection gallery pick with compression on. It uses the same CHOOSE_REQUEST code as
     * takePhoto, so onActivityResult handles a camera result and a gallery result the same way.
     */
    private void choosePic(List<LocalMedia> list) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(list)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Same configuration as choosePic, but it opens the camera instead of the gallery.
     */
    private void takePhoto(List<LocalMedia> list) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(list)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both headImg and the avatar view
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used. Clearing first replaces any earlier avatar,
                // including a server-URL one, so the list keeps a single entry.
                if (list.size() > 0) {
                    ImageEntity entity = new ImageEntity();
                    entity.mLocalMedia = list.get(0);
                    headImg.clear();
                    headImg.add(entity);

                    // Loads the picked image from its compressed path, which relies on
                    // compress(true) being set in both pickers.
                    ImageLoader.with(this).setFile(new File(FileUtils.getPath(Utils.getContext(),
                            list.get(0).getCompressPath()))).setPlaceHolderResId(R.mipmap.icon_head_default)
                            .setErrorResId(R.mipmap.icon_head_default).setShowCircleAvatar(true)
                            .setThumbnail(200,200).into(mIvHead);
                    // Hides the add marker once an avatar is shown. It is never made visible again
                    // here.
                    mIvHeadAdd.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void getSettlementInfo(ManagerSettlementInfo value) {
        // Stored before the try block, so accountStatus can use the info even if filling the form
        // fails partway.
        this.mSettlementInfo = value;
        // An exception thrown while filling the form is caught and ignored, so whatever was set
        // before it stays in place.
        try {
            headImg.clear();
            // With no avatar URL, headImg stays empty after the clear, and next() will still ask
            // for an upload.
            if (!TextUtils.isEmpty(value.avatar)) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.mImgUrl = value.avatar;
                headImg.add(imageEntity);
                ImageLoader.with(this).setNetworkUrl(value.avatar)
                        .setPlaceHolderResId(R.mipmap.icon_head_default).setErrorResId(R.mipmap.icon_head_default)
                        .setShowCircleAvatar(true).setThumbnail(200, 200).into(mIvHead);
                mIvHeadAdd.setVisibility(View.GONE);
            }
            mTvYear.setText(value.seniority);
            mTvIntroduce.setText(value.description);
        } catch (Exception e) {

        }

    }

    @Override
    public void accountStatus(boolean isSuccess) {
        if (isSuccess) {
            // The event gets the headImg list object itself rather than a copy, along with the
            // current text of both inputs.
            SettlementNextEvent event = new SettlementNextEvent();
            event.mManagerHead = headImg;
            event.mManagerYear = mTvYear.getText().toString();
            event.mManagerIntroduce = mTvIntroduce.getText().toString();
            // Copies the info fields received earlier. Without that info, every field is set to an
            // empty string rather than left null.
            if (mSettlementInfo != null) {
                event.mAgreement = mSettlementInfo.agreement;
                event.corpName = mSettlementInfo.corpName;
                event.legPerId = mSettlementInfo.legPerId;
                event.bankCardNo = mSettlementInfo.bankCardNo;
                event.bankName = mSettlementInfo.bankName;
                event.mobile = mSettlementInfo.mobile;
                event.idcardfront = mSettlementInfo.idcardfront;
                event.idcardreverse = mSettlementInfo.idcardreverse;
            } else {
                event.mAgreement = "";
                event.corpName = "";
                event.legPerId = "";
                event.bankCardNo = "";
                event.bankName = "";
                event.mobile = "";
                event.idcardfront ="";
                event.idcardreverse ="";
            }
            EventBus.getDefault().post(event);
        } else {
            // A false status shows a single-button dialog. Tapping its button closes
            // SettlementExplainActivity through AppManager and then finishes the hosting activity.
            CommonDialog commonDialog = new CommonDialog(getActivity());
            commonDialog.setDialogTitle("提示")
                    .setDialogMessage("提交成功，请等待平台审核，\n审核结果将在3个工作日通知到您")
                    .setDialogLeftBtn("确定").setDialogLeftBtnColor(R.color.color40A6F6)
                    .setDialogLeftBtn(dialog -> {
                        dialog.dismiss();
                        AppManager.getInstance().finishActivity(SettlementExplainActivity.class);
                        getActivity().finish();
                    }).show();
        }
    }
}
