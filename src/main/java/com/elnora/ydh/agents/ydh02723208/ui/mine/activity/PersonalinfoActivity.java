/*
 * Shows and edits the signed-in user's profile, which is avatar, name, gender, nickname and
 * birthday, starting from the values SaveData holds. Clicks go through handle to popups, a date
 * picker, the nickname screen or the image picker, and the picker and nickname results come back
 * in onActivityResult. On Save, a picked image is uploaded first; the view callback
 * uploadHeadSuccess then runs updateInfo, which builds the JSON request from the on-screen values.
 * modifySuccess writes those values back to SaveData, posts an event and refreshes the chat user
 * cache. headFile and selectList carry state across these steps.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.PersonalInfoPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.PersonalView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class PersonalinfoActivity extends BaseMvpActivity<PersonalInfoPresenter>
        implements PersonalView {

    @BindView(R.id.user_head)
    ImageView mHeadImg;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.gender)
    TextView mGender;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.tv_birth)
    TextView mBirth;

    /**
     * Avatar path sent by updateInfo. It starts as the stored avatar, is replaced by the uploaded
     * image path in uploadHeadSuccess, and is stored again in modifySuccess.
     */
    private String headFile = "";
    /**
     * Images returned by the picker. A non-empty list makes Save upload the first entry before
     * updating. The list is also passed back to selectionMedia, so the picker opens with the
     * earlier choice marked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("个人信息");
    }

    @Override
    public void initData() {
        ImageLoader.with(this)
                .setNetworkUrl(SaveData.getUserAvatar())
                .setShowCircleAvatar(true)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .setErrorResId(R.mipmap.icon_head_default)
                .into(mHeadImg);
        // Seeding headFile with the stored avatar means a save without a new picture resends the
        // current avatar.
        headFile = SaveData.getUserAvatar();
        mName.setText(SaveData.getUserName());
        // Stored code "1" shows 男 and "2" shows 女; any other code, such as "3", shows 保密.
        switch (SaveData.getUserGender()) {
            case "1":
                mGender.setText("男");
                break;
            case "2":
                mGender.setText("女");
                break;
            default:
                mGender.setText("保密");
                break;
        }

        mNickName.setText(SaveData.getUserNick());
        mBirth.setText(SaveData.getUserBirth());
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public PersonalInfoPresenter initPresenter(UIController controller) {
        return new PersonalInfoPresenter(controller, this);
    }

    /**
     * Request code used to open the nickname screen and to recognise its result.
     */
    private static final int MODIFY_NICKNAME_CODE = 1123;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled pick leaves selectList and the shown avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        ImageLoader.with(PersonalinfoActivity.this)
                                .setFile(new File(selectList.get(0).getCompressPath()))
                                .setPlaceHolderResId(R.mipmap.icon_head_default)
                                .setErrorResId(R.mipmap.icon_head_default)
                                .setShowCircleAvatar(true)
                                .into(mHeadImg);
                    }
                    break;
                case MODIFY_NICKNAME_CODE:
                    // Shows the nickname returned in the "nickname" extra. It is only saved later,
                    // when Save succeeds.
                    mNickName.setText(data.getStringExtra("nickname"));
                    break;
            }
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.mine_personal_info_layout;
    }

    @OnClick({R.id.save, R.id.nick_name_view, R.id.tv_birth, R.id.gender, R.id.user_head})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.gender:
                chooseGender();
                break;
            case R.id.nick_name_view:
                AppManager.getInstance().openActivityForResult(ModifyNickNameActivity.class,
                        MODIFY_NICKNAME_CODE, SaveData.getUserNick());
                break;
            case R.id.save:    //保存信息
                // With a picked image, the upload runs first and its callback calls updateInfo.
                // Without one, updateInfo runs at once.
                if (selectList != null && selectList.size() > 0) {
                    mPresenter.uploadHead(selectList.get(0));
                } else {
                    updateInfo();
                }
                break;
            case R.id.user_head:
                showChoosePic();
                break;
            case R.id.tv_birth:  //生日
                showBirth();
                break;
            case R.id.up_icon:
                finish();
                break;
        }
    }

    private void showBirth() {
        TimePickerView pickerView = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the date part is kept, for example "2000-03-05".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        mBirth.setText(sdf.format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorF09520))
                .setCancelColor(ContextCompat.getColor(this, R.color.color333333))
                .build();
        pickerView.show();
    }

    private void showChoosePic() {
        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("我的相册");

        ItemPopup popup = new ItemPopup(this);
        popup.setData(strings).setItemClickListener((view, position) -> {
            popup.dismiss();
            // Position 0 is 拍照, which opens the camera; any other position opens the album.
            if (position == 0) {
                takePhoto();
            } else {
                choosePic();
            }
        });
        popup.show();
    }

    private void choosePic() {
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
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uses the same options as choosePic but opens the camera. Both deliver their result under
     * CHOOSE_REQUEST.
     */
    private void takePhoto() {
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
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void chooseGender() {
        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        genders.add("保密");

        ItemPopup popup = new ItemPopup(this);
        popup.setData(genders).setItemClickListener((view, position) -> {
            // The clicked item's text becomes the gender label; updateInfo later maps that label
            // to a code.
            mGender.setText(popup.getData().get(position));
            popup.dismiss();
        });
        popup.show();
    }

    /**
     * Combines the edited views (birthday, gender, nickname) with the stored account fields and
     * sends them through the presenter.
     */
    private void updateInfo() {
        JSONObject object = new JSONObject();
        // The avatar key is left out when headFile is empty.
        if (!TextUtils.isEmpty(headFile)) {
            object.put("avatar", headFile);
        }
        object.put("birthday", mBirth.getText().toString());
        // Maps the label back to a code: 男 gives "1", 女 gives "2", and anything else, including
        // 保密, gives "3".
        if ("男".equals(mGender.getText().toString())) {
            object.put("gender", "1");
        } else if ("女".equals(mGender.getText().toString())) {
            object.put("gender", "2");
        } else {
            object.put("gender", "3");
        }
        object.put("id", SaveData.getUserID());
        object.put("operatorId", SaveData.getUserID());
        object.put("identityCardNo", SaveData.getUserIdentNum());
        object.put("identityCardType", SaveData.getUserIdentType());
        object.put("nickname", mNickName.getText().toString());
        object.put("phone", SaveData.getUserPhone());
        // realname is always sent as an empty string.
        object.put("realname", "");
        object.put("userEmail", SaveData.getUserEmail());
        object.put("userName", SaveData.getUserName());
        mPresenter.updateUserinfo(object);
    }

    @Override
    public void uploadHeadSuccess(List<FileBean> beans) {
        // If the upload returns no file, headFile keeps its previous value and the update still
        // runs.
        if (beans != null && beans.size() > 0) {
            headFile = beans.get(0).getImgPath();
        }
        updateInfo();
    }

    @Override
    public void modifySuccess() {
        showToast("修改成功");
        // Uses the same label-to-code mapping as updateInfo, so the stored code matches what was
        // sent.
        if (mGender.getText().toString().equals("男")) {
            SaveData.saveUserGender("1");
        } else if (mGender.getText().toString().equals("女")) {
            SaveData.saveUserGender("2");
        } else {
            SaveData.saveUserGender("3");
        }
        SaveData.saveUserNick(mNickName.getText().toString());
        SaveData.saveUserBirth(mBirth.getText().toString());
        SaveData.saveUserAvatar(headFile);
        // Notifies subscribers on the default EventBus with event code 1010.
        EventBus.getDefault().post(new EventMsg(1010));
        // Stores the nickname and the full avatar URL (image base URL plus headFile) for the
        // current chat user.
        UserCacheManager.save(EMClient.getInstance().getCurrentUser()
                , mNickName.getText().toString()
                , UrlConstants.getImageUrl() + headFile);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
