/*
 * Collects a design company's application: four text fields, a business-license photo, front and
 * back ID-card photos, and up to three environment photos. Each single-photo slot opens a
 * camera-or-gallery popup, and its request code decides which slot list, compressed path and
 * ImageView onActivityResult updates. Environment photos come from a multi-select picker and are
 * merged into the grid adapter. Location callbacks fill province, city, county and the address
 * field. On submit, checkInfo validates and then uploads run in a fixed sequence (license, ID
 * cards, optional environment photos), each success callback starting the next and the last
 * calling companyJoin, whose answer arrives in joinSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AccountValidatorUtil;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设计公司入驻
 */
public class CompanyJoinActivity extends BaseMvpActivity<JoinTBPresenter> implements JoinTBView {
    /**
     * Opens this screen through AppManager with no extras, so the form always starts empty.
     */
    public static void start() {
        AppManager.getInstance().openActivity(CompanyJoinActivity.class);
    }

    @BindView(R.id.tv_company_name)
    EditText mCompanyName;

    @BindView(R.id.tv_name)
    EditText mName;

    @BindView(R.id.tv_phone)
    EditText mPhone;

    @BindView(R.id.tv_address)
    EditText mAddress;

    @BindView(R.id.business_license)
    ImageView businessLicenseImg;

    @BindView(R.id.id_card_positive)
    ImageView idCardPositiveImg;

    @BindView(R.id.id_card_back)
    ImageView idCardBackImg;

    @BindView(R.id.img_list)
    RecyclerView mRecyclerView;

    /**
     * Environment photos as last returned by the multi-select picker; it is passed back into the
     * picker as the preselection and its compressed paths are uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * One list per single-photo slot, handed back to the picker as the preselection and replaced
     * on each OK result for that slot's request code.
     */
    private List<LocalMedia> selectListbusinessLicense = new ArrayList<>();
    private List<LocalMedia> selectListidcard1 = new ArrayList<>();
    private List<LocalMedia> selectListidcard2 = new ArrayList<>();
    private JoinImgEditAdapter mImgEditAdapter;
    /**
     * Passed to minimumCompressSize in all three picker calls.
     */
    private int imgCopressSize = 80;

    /**
     * Local compressed paths of the chosen slot photos; an empty string means none was picked,
     * which is what checkInfo tests.
     */
    private String businessLicense = "";
    private String idcard1 = "";
    private String idcard2 = "";
    /**
     * Remote image paths returned by the ID-card and environment uploads, in the order the files
     * were sent; images is only assigned in uploadEnvironmentSuccess.
     */
    private String[] idCards;
    private String[] images;

    /**
     * Filled only by a location callback; until one arrives they stay empty strings and are sent
     * that way in submitJson.
     */
    private String province = "";
    private String city = "";
    private String county = "";

    /**
     * These request codes and PictureConfig.CHOOSE_REQUEST must stay distinct, because
     * onActivityResult routes each picker result by its code.
     */
    private static final int CODE_IDCARD_FOREGROUND = 124; //身份证正面
    private static final int CODE_IDCARD_BACK = 125;       //身份证背面
    private static final int CODE_businessLicense = 123;   //营业执照

    @Override
    public JoinTBPresenter initPresenter(UIController controller) {
        return new JoinTBPresenter(controller, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("设计公司入驻");
        initRecyclerview();
    }

    @Override
    public void initData() {
        // Requests a location when the screen loads; the callback overwrites the region fields and
        // replaces whatever the user typed in the address field.
        TBApplication.getInstance().locationManage.initLocationOption(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                province = bdLocation.getProvince();
                city = bdLocation.getCity();
                county = bdLocation.getDistrict();
                mAddress.setText(bdLocation.getAddrStr());
            }
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.company_join_layout;
    }

    /**
     * Three-column grid with 15dp spacing; the adapter's max count of 3 also caps the multi-select
     * picker through chooseFile.
     */
    private void initRecyclerview() {
        mImgEditAdapter = new JoinImgEditAdapter(this);
        mImgEditAdapter.setMaxCount(3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mImgEditAdapter);
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(this, 15.0F), DpUtils.dip2px(this, 15.0F), true));

        mImgEditAdapter.setItemClickListener(new JoinImgEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The preview list is rebuilt from selectList on each tap, and position is used as
                // the start index into it.
                ArrayList<String> previews = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    previews.add(localMedia.getPath());
                }
                GlideUtils.showBigImg(CompanyJoinActivity.this, previews, position, v);
            }

            @Override
            public void onItemAddClick(View v, int position) {
                chooseFile();
            }

            @Override
            public void onItemDelClick(View v, int position) {
                // Removes the same index from selectList and from the adapter so the two stay the
                // same length.
                selectList.remove(position);
                mImgEditAdapter.removeItem(position);
            }
        });
    }

    /**
     * 选择文件
     */
    private void chooseFile() {
        // Multi-select gallery for environment photos. Passing selectList reopens the picker with
        // the current choices, and a CHOOSE_REQUEST result replaces selectList with the whole new
        // selection.
        PictureSelector.create(this)
                .openGallery(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .maxSelectNum(mImgEditAdapter.getMaxCount())
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectList)
                .minimumCompressSize(imgCopressSize)//图片压缩后小于80kb,不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Maps the request code to that slot's current selection; any other code leaves a fresh empty
     * list, so the camera opens with nothing preselected.
     */
    private void takePhoto(int requestCode) {
        List<LocalMedia> selectedList = new ArrayList<>();
        switch (requestCode) {
            case CODE_businessLicense:
                selectedList = selectListbusinessLicense;
                break;
            case CODE_IDCARD_FOREGROUND:
                selectedList = selectListidcard1;
                break;
            case CODE_IDCARD_BACK:
                selectedList = selectListidcard2;
                break;
        }

        // Single-select camera capture with cropping; the 165:100 aspect ratio matches the 330x200
        // crop size, so the crop is scaled without distortion.
        PictureSelector.create(this)
                .openCamera(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .maxSelectNum(mImgEditAdapter.getMaxCount())
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(165, 100)
                .cropWH(330, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectedList)
                .minimumCompressSize(imgCopressSize)//图片压缩后小于80kb,不压缩
                .forResult(requestCode);
    }

    /**
     * Same single-select, cropped setup as takePhoto, but opens the gallery; the request code is
     * returned unchanged so onActivityResult can route the result to the right slot.
     */
    private void choosePic(int requestCode) {
        List<LocalMedia> selectedList = new ArrayList<>();
        switch (requestCode) {
            case CODE_businessLicense:
                selectedList = selectListbusinessLicense;
                break;
            case CODE_IDCARD_FOREGROUND:
                selectedList = selectListidcard1;
                break;
            case CODE_IDCARD_BACK:
                selectedList = selectListidcard2;
                break;
        }
        PictureSelector.create(this)
                .openGallery(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .maxSelectNum(mImgEditAdapter.getMaxCount())
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(165, 100)
                .cropWH(330, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectedList)
                .minimumCompressSize(imgCopressSize)//图片压缩后小于80kb,不压缩
                .forResult(requestCode);
    }

    /**
     * Popup item 0 starts the camera and any other item starts the gallery, both carrying the
     * slot's request code.
     */
    private void showChoosePic(int requestCode) {
        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("我的相册");

        ItemPopup itemPopup = new ItemPopup(this);
        itemPopup.setData(strings);
        itemPopup.setItemClickListener((v, position) -> {
            itemPopup.dismiss();
            if (position == 0) {
                takePhoto(requestCode);
            } else {
                choosePic(requestCode);
            }
        });
        itemPopup.show();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: the four text fields, then
     * the three required photos. The phone format is checked only after all of them are present.
     */
    private void checkInfo() {
        if (TextUtils.isEmpty(mCompanyName.getText().toString())) {
            ToastUtils.makeText("请填写公司名称");
            return;
        }
        if (TextUtils.isEmpty(mName.getText().toString())) {
            ToastUtils.makeText("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(mPhone.getText().toString())) {
            ToastUtils.makeText("请填写电话");
            return;
        }
        if (TextUtils.isEmpty(mAddress.getText().toString())) {
            ToastUtils.makeText("请填写公司地址");
            return;
        }
        if (TextUtils.isEmpty(businessLicense)) {
            ToastUtils.makeText("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(idcard1)) {
            ToastUtils.makeText("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idcard2)) {
            ToastUtils.makeText("请上传身份证背面");
            return;
        }

        // A valid form starts the upload chain with the business license alone; the ID cards and
        // environment photos are sent later from the success callbacks.
        if (!AccountValidatorUtil.isMobile(mPhone.getText().toString())) {
            ToastUtils.makeText("请输入正确的电话");
        } else {
            List<String> paths = new ArrayList<>();
            paths.add(businessLicense);
            mPresenter.uploadBusinessLicense(paths);
        }
    }

    /**
     * Remote path of the uploaded license, set in uploadBusinessLicenseSuccess before submitJson
     * reads it, because the chain calls companyJoin only after that callback.
     */
    private String businessLicenseId = "";

    /**
     * Builds the application body; id, introduce and logo are sent as empty strings. The ID-card
     * and environment paths are not in this object and go to companyJoin as separate arrays.
     */
    private JSONObject submitJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", SaveData.getUserID());
        jsonObject.put("id", "");
        jsonObject.put("introduce", "");
        jsonObject.put("logo", "");
        jsonObject.put("name", mCompanyName.getText().toString());
        jsonObject.put("contacts", mName.getText().toString());
        jsonObject.put("telephone", mPhone.getText().toString());
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        jsonObject.put("county", county);
        jsonObject.put("address", mAddress.getText().toString());
        jsonObject.put("businessLicense", businessLicenseId);
        return jsonObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the slot's previous photo and path in
        // place.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case CODE_businessLicense:
                    // Only the first returned item is used, and its compressed path becomes both
                    // the upload source and the image shown in the slot.
                    selectListbusinessLicense = PictureSelector.obtainMultipleResult(data);
                    businessLicense = selectListbusinessLicense.get(0).getCompressPath();
                    ImageLoader.with(this)
                            .setFile(new File(businessLicense))
                            .into(businessLicenseImg);
                    break;
                case CODE_IDCARD_FOREGROUND:
                    selectListidcard1 = PictureSelector.obtainMultipleResult(data);
                    idcard1 = selectListidcard1.get(0).getCompressPath();
                    ImageLoader.with(this)
                            .setFile(new File(idcard1))
                            .into(idCardPositiveImg);
                    break;
                case CODE_IDCARD_BACK:
                    selectListidcard2 = PictureSelector.obtainMultipleResult(data);
                    idcard2 = selectListidcard2.get(0).getCompressPath();
                    ImageLoader.with(this)
                            .setFile(new File(idcard2))
                            .into(idCardBackImg);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //加入adapter数据
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Drop adapter items that were deselected in the picker.
                    List<String> selectedPaths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        selectedPaths.add(localMedia.getCompressPath());
                    }
                    // Walks backwards so that removing an item does not shift the indices still to
                    // be visited. Example: adapter [A, B] and picker result [B, C] give
                    // selectedPaths {B, C}; A at index 0 is removed, leaving [B].
                    for (int i = mImgEditAdapter.getDataList().size() - 1; i >= 0; i--) {
                        if (!selectedPaths.contains(mImgEditAdapter.getDataList().get(i).getCompressPath())) {
                            mImgEditAdapter.removeItem(i);
                        }
                    }
                    // Continuing the example: the adapter's paths are [B], so only C is appended,
                    // giving [B, C] without duplicating B.
                    if (mImgEditAdapter.getDataList().size() > 0) {
                        List<String> images = new ArrayList<>();
                        for (LocalMedia localMedia : mImgEditAdapter.getDataList()) {
                            images.add(localMedia.getCompressPath());
                        }

                        for (LocalMedia localMedia : selectList) {
                            if (!images.contains(localMedia.getCompressPath())) {
                                mImgEditAdapter.addItem(localMedia);
                            }
                        }
                    } else {
                        // With the adapter empty, the whole selection is added in one call.
                        mImgEditAdapter.addItems(selectList);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({
            R.id.submit,
            R.id.business_license,
            R.id.id_card_positive,
            R.id.id_card_back,
            R.id.tv_location
    })
    void handle(View view) {
        // All five bound clicks come through here; the photo slots open the source popup, submit
        // validates, and tv_location requests a fresh location.
        switch (view.getId()) {
            case R.id.business_license:
                showChoosePic(CODE_businessLicense);
                break;
            case R.id.id_card_positive:
                showChoosePic(CODE_IDCARD_FOREGROUND);
                break;
            case R.id.id_card_back:
                showChoosePic(CODE_IDCARD_BACK);
                break;
            case R.id.submit:
                checkInfo();
                break;
            case R.id.tv_location:
                // Same callback as initData; a new fix overwrites the region fields and the
                // address text.
                TBApplication.getInstance().locationManage.initLocationOption(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        province = bdLocation.getProvince();
                        city = bdLocation.getCity();
                        county = bdLocation.getDistrict();
                        mAddress.setText(bdLocation.getAddrStr());
                    }
                });
                break;
        }
    }

    /**
     * Required by JoinTBView; this screen does nothing when join rules arrive.
     */
    @Override
    public void joinRule(JoinRuleEntity jsonObject) {

    }

    @Override
    public void uploadBusinessLicenseSuccess(List<FileBean> files) {
        // Only the first returned file is taken as the license; the chain then continues by
        // uploading both ID-card paths in a single request, front first and back second.
        if (files != null && files.size() > 0) {
            businessLicenseId = files.get(0).getImgPath();

            List<String> paths = new ArrayList<>();
            paths.add(idcard1);
            paths.add(idcard2);
            mPresenter.uploadIdCards(paths);
        } else {
            ToastUtils.makeText("上传营业执照失败");
        }
    }

    @Override
    public void uploadIdCardsSuccess(List<FileBean> files) {
        if (files != null && files.size() > 0) {
            // idCards keeps the server's order, which follows the front, back order sent in
            // uploadBusinessLicenseSuccess.
            idCards = new String[files.size()];
            for (int i = 0; i < files.size(); i++) {
                idCards[i] = files.get(i).getImgPath();
            }

            // Environment photos are optional. With some selected the chain continues to
            // uploadEnvironment; with none, companyJoin is called directly and images is passed as
            // it stands.
            if (selectList != null && selectList.size() > 0) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    paths.add(localMedia.getCompressPath());
                }
                mPresenter.uploadEnvironment(paths);
            } else {
                mPresenter.companyJoin(submitJson(), idCards, images);
            }
        } else {
            ToastUtils.makeText("上传身份证失败");
        }
    }

    @Override
    public void uploadEnvironmentSuccess(List<FileBean> files) {
        if (files != null && files.size() > 0) {
            // Paths are copied in the order the server returned them, and companyJoin is called
            // only after this array is filled.
            images = new String[files.size()];
            for (int i = 0; i < files.size(); i++) {
                images[i] = files.get(i).getImgPath();
            }

            mPresenter.companyJoin(submitJson(), idCards, images);
        } else {
            ToastUtils.makeText("上传环境照片失败");
        }
    }

    @Override
    public void joinSuccess(JoinTBEntity jsonObject) {
        // A null entity is treated as a failed application.
        if (jsonObject == null) {
            ToastUtils.makeText("入驻失败");
        } else {
            // The returned id is saved first; this screen and the join-rule screen are then
            // closed, and the review screen opens with the entity.
            SaveData.saveCompanyId(jsonObject.id);
            ToastUtils.makeText("已提交入驻申请，请等待审核");
            finish();
            AppManager.getInstance().finishActivity(JoinRuleActivity.class);
            JoinExamineActivity.start(jsonObject);
        }
    }

    /**
     * Required by JoinTBView; this screen does not query company state.
     */
    @Override
    public void queryCompanySuccess(JoinTBEntity jsonObject) {

    }
}
