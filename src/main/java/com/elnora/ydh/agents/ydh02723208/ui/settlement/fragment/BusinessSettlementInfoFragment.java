/*
 * Collects the business part of a settlement form: head image, shop name, category, brand,
 * introduction, enterprise or personal type, business license, and up to six brand qualification
 * images. On load, the presenter's businessInfo call fills the form through getSettlementInfo.
 * next() validates the form, posts a SettlementTypeEvent, and asks the presenter for the account
 * status, which arrives in accountStatus. That method either posts a SettlementNextEvent with the
 * collected values or shows a notice and closes the screens. Image picks share one request code,
 * so mType, set before the picker opens, decides in onActivityResult which list the result
 * updates.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.SettlementNextEvent;
import com.elnora.ydh.agents.ydh02723208.event.SettlementTypeEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementExplainActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementImgAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.BusinessSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.p.BusinessSettlementPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.BusinessSettlementView;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.luck.picture.lib.PictureSelectionModel;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class BusinessSettlementInfoFragment extends BaseMvpFragment<BusinessSettlementPresenter> implements BusinessSettlementView {

    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mCamera)
    View mCamera;
    @BindView(R.id.mIvBusinessLicense)
    ImageView mIvBusinessLicense;
    @BindView(R.id.mTvShopName)
    EditText mTvShopName;
    @BindView(R.id.mTvClass)
    EditText mTvClass;
    @BindView(R.id.mTvBrand)
    EditText mTvBrand;
    @BindView(R.id.mTvIntroduce)
    ContainsEmojiEditText mTvIntroduce;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mIvHeadAdd)
    ImageView mIvHeadAdd;
    @BindView(R.id.mBusinessLicenseLayout)
    View mBusinessLicenseLayout;
    @BindView(R.id.mBrandLayout)
    View mBrandLayout;
    /**
     * Adapter for the brand qualification images. Each entry is either a loaded URL or a local
     * pick.
     */
    private SettlementImgAdapter mImgAdapter;
    /**
     * Holds at most one entry: the loaded logo URL or the latest local pick. next() refuses to
     * proceed while it is empty.
     */
    private List<ImageEntity> headImg = new ArrayList<>();
    /**
     * Holds at most one license entry, which is required only when mSettlementType is 0.
     */
    private List<ImageEntity> mBusinessLicense = new ArrayList<>();
    /**
     * Null until the presenter answers; accountStatus copies the fields this form does not edit
     * from it.
     */
    private BusinessSettlementInfo mSettlementInfo;

    @Override
    protected BusinessSettlementPresenter initPresenter(UIController controller) {
        return new BusinessSettlementPresenter(controller, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mImgAdapter = new SettlementImgAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing of 22 design-mm, converted to pixels, separates the horizontal thumbnails.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 22), 0, false));
        mRecyclerView.setAdapter(mImgAdapter);
        mImgAdapter.addChildClickViewIds(R.id.mIvDelete, R.id.mImg);
        mImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mIvDelete) {
                // Removes the entry from the adapter only, with no confirmation.
                mImgAdapter.remove(position);
            } else {
                // Builds the preview list in adapter order so that position still points at the
                // tapped image. For example, [URL a, local b] gives [a, path of b], and tapping
                // position 1 opens b.
                ArrayList<String> mImgUrls = new ArrayList<>();
                for (ImageEntity entity : mImgAdapter.getData()) {
                    if (TextUtils.isEmpty(entity.mImgUrl)) {
                        mImgUrls.add(entity.mLocalMedia.getPath());
                    } else {
                        mImgUrls.add(entity.mImgUrl);
                    }
                }
                GlideUtils.showBigImg(getActivity(), mImgUrls, position, view);
            }
        });
    }

    @Override
    public void initData() {
        // The response comes back through getSettlementInfo.
        mPresenter.businessInfo();
    }

    @OnClick(R.id.mBtnNext)
    void next() {
        // Checks run in a fixed order: head, shop name, category, brand, type, then license. The
        // first failure shows a toast and stops, and the introduction is never required.
        if (headImg == null || headImg.size() == 0) {
            ToastUtils.makeText("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(mTvShopName.getText().toString())) {
            ToastUtils.makeText("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(mTvClass.getText().toString())) {
            ToastUtils.makeText("请输入主营类目");
            return;
        }
        if (TextUtils.isEmpty(mTvBrand.getText().toString())) {
            ToastUtils.makeText("请输入主营品牌");
            return;
        }

        // -1 means neither chooseType nor loaded data has set a type yet.
        if (mSettlementType == -1) {
            ToastUtils.makeText("请选择入驻类型");
            return;
        }

        // The license is required only for the enterprise type (0); the personal type (1) skips
        // it.
        if (mSettlementType == 0 && mBusinessLicense.size() == 0) {
            ToastUtils.makeText("请上传营业执照");
            return;
        }
        // The type event is posted before the status check, so it goes out whatever accountStatus
        // later receives.
        if (mSettlementType == 0) {
            EventBus.getDefault().post(new SettlementTypeEvent(SettlementTypeEvent.BUSINESS));
        } else {
            EventBus.getDefault().post(new SettlementTypeEvent(SettlementTypeEvent.PERSONAL));
        }
        mPresenter.checkBusinessAccountStatus();
    }

    @OnClick(R.id.mIvHead)
    void chooseHead() {
        // mType has to be set before the picker opens, because onActivityResult reads it to choose
        // which list the result fills.
        mType = 0;
        showChoosePic();
    }

    @OnClick(R.id.mIvBusinessLicense)
    void chooseBusinessLicense() {
        mType = 1;
        showChoosePic();
    }

    // 0: head image, 1: business license, 2: brand qualification images
    private int mType = 0;
    // Whether the open picker is the camera, which returns only the new photo.
    private boolean mIsCamera = false;

    /**
     * Popup position becomes mSettlementType directly: 0 is enterprise and 1 is personal. The
     * order of the two labels must therefore stay matched to the checks in next() and
     * accountStatus.
     */
    @OnClick(R.id.mTvType)
    void chooseType() {
        List<String> data = new ArrayList<>();
        data.add("企业入驻");
        data.add("个人入驻");
        ItemPopup popup = new ItemPopup(getActivity());
        popup.setData(data).setItemClickListener((view, position) -> {
            popup.dismiss();
            mTvType.setText(data.get(position));
            mSettlementType = position;
            // Only the enterprise type shows the license section; the brand section is shown for
            // either type.
            if (position == 0) {
                mBusinessLicenseLayout.setVisibility(View.VISIBLE);
            } else {
                mBusinessLicenseLayout.setVisibility(View.GONE);
            }
            mBrandLayout.setVisibility(View.VISIBLE);
        });
        popup.show();
    }

    @OnClick(R.id.mCamera)
    void toChoose() {
        // The cap counts every adapter entry, URL and local alike, so with 6 entries no picker
        // opens.
        if (mImgAdapter.getItemCount() >= mMaxImgCount) {
            ToastUtils.makeText("最多可以选择" + mMaxImgCount + "张");
            return;
        }
        mType = 2;
        showChoosePic();
    }

    private void showChoosePic() {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("我的相册");
        ItemPopup popup = new ItemPopup(getActivity());
        popup.setData(data).setItemClickListener((view, position) -> {
            popup.dismiss();
            // Remembered for onActivityResult, where a camera photo is appended but a gallery
            // result replaces the local entries.
            mIsCamera = position == 0;
            if (position == 0) {
                if (mType == 0) {
                    // Only local entries are passed as preselected media, because URL entries have
                    // no LocalMedia.
                    takePhoto(getLocal(headImg));
                } else if (mType == 1) {
                    takePhoto(getLocal(mBusinessLicense));
                } else {
                    takePhoto(getLocal(mImgAdapter.getData()));
                }
            } else {
                if (mType == 0) {
                    choosePic(getLocal(headImg), 1);
                } else if (mType == 1) {
                    choosePic(getLocal(mBusinessLicense), 1);
                } else {
                    // URL entries stay in the list, so the gallery gets what is left of the cap.
                    // With 2 URLs, up to 4 can be picked; with 5 URLs the limit is 1, which opens
                    // single mode.
                    choosePic(getLocal(mImgAdapter.getData()), mMaxImgCount - getNet(mImgAdapter.getData()).size());
                }
            }
        });
        popup.show();
    }

    /**
     * A max of 1 gives single mode with no maxSelectNum. A larger max gives multiple mode capped
     * at max. Both this method and takePhoto use request code CHOOSE_REQUEST; the result is told
     * apart by mType, not by the code.
     */
    private void choosePic(List<LocalMedia> list, int max) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(list)
                .minimumCompressSize(100);
        if (max > 1) {
            pictureSelectionModel.maxSelectNum(max);
        }
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera directly in single mode, with the same request code and preselected list as
     * the gallery, so onActivityResult handles both alike.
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

    /**
     * Returns the LocalMedia of every entry whose URL is empty, in order; a null or empty list
     * gives an empty result.
     */
    private List<LocalMedia> getLocal(List<ImageEntity> list) {
        List<LocalMedia> localMedias = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ImageEntity model : list) {
                if (TextUtils.isEmpty(model.mImgUrl)) {
                    localMedias.add(model.mLocalMedia);
                }
            }
        }
        return localMedias;
    }

    /**
     * Returns the entries that carry a URL, in order; a null or empty list gives an empty result.
     */
    private List<ImageEntity> getNet(List<ImageEntity> list) {
        List<ImageEntity> imageEntities = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ImageEntity model : list) {
                if (!TextUtils.isEmpty(model.mImgUrl)) {
                    imageEntities.add(model);
                }
            }
        }
        return imageEntities;
    }

    /**
     * Upper bound on brand qualification images, used by both the entry check and the gallery
     * limit.
     */
    private int mMaxImgCount = 6;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and leave every list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mType == 0) {
                    if (selectList != null && !selectList.isEmpty()) {
                        // Shows the compressed file as a circular 200×200 thumbnail, with the
                        // default head icon as placeholder and on error.
                        ImageLoader.with(this).setFile(new File(FileUtils.getPath(Utils.getContext(), selectList.get(0).getCompressPath()))).setPlaceHolderResId(R.mipmap.icon_head_default).setErrorResId(R.mipmap.icon_head_default)
                                .setShowCircleAvatar(true).setThumbnail(200, 200).into(mIvHead);
                        mIvHeadAdd.setVisibility(View.GONE);
                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.mLocalMedia = selectList.get(0);
                        // Clearing first keeps headImg at a single entry and replaces a loaded
                        // logo URL with the new local pick.
                        headImg.clear();
                        headImg.add(imageEntity);
                    }
                } else if (mType == 1) {
                    if (selectList != null && selectList.size() > 0) {
                        ImageLoader.with(this).setFile(new File(FileUtils.getPath(Utils.getContext(), selectList.get(0).getCompressPath()))).setPlaceHolderResId(R.mipmap.bg_business_license).setErrorResId(R.mipmap.bg_business_license)
                                .setThumbnail(461, 288).into(mIvBusinessLicense);
                        mCamera.setVisibility(View.GONE);
                        ImageEntity imageEntity = new ImageEntity();
                        // As with the head, the license list keeps only the newest pick, and the
                        // loaded certificate URL is dropped.
                        imageEntity.mLocalMedia = selectList.get(0);
                        mBusinessLicense.clear();
                        mBusinessLicense.add(imageEntity);
                    }
                } else if (mType == 2) {
                    // Loaded URL entries are kept. Gallery picks replace local entries wholesale,
                    // because the gallery returns the full local selection, preselected items
                    // included. A camera photo is appended to all current entries.
                    // With 2 URLs and 3 picks, the list holds 5.
                    List<ImageEntity> list = new ArrayList<>();
                    list.addAll(mIsCamera ? mImgAdapter.getData() : getNet(mImgAdapter.getData()));
                    if (selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            ImageEntity imageEntity = new ImageEntity();
                            imageEntity.mLocalMedia = localMedia;
                            list.add(imageEntity);
                        }
                    }
                    // Replaces the whole adapter content with the merged list.
                    mImgAdapter.setList(list);
                }
            }
        }
    }

    /**
     * -1 means none chosen, 0 enterprise, 1 personal.
     */
    private int mSettlementType = -1;

    @Override
    public int setContentLayoutId() {
        return R.layout.business_settlement_info_layout;
    }

    @Override
    public void getSettlementInfo(BusinessSettlementInfo settlementInfo) {
        // Kept so that accountStatus can pass on the fields this form does not show.
        this.mSettlementInfo = settlementInfo;
        try {
            // A loaded logo becomes the head entry, so next() passes without a new pick.
            if (!TextUtils.isEmpty(settlementInfo.logo)) {
                headImg.clear();
                ImageEntity entity = new ImageEntity();
                entity.mImgUrl = settlementInfo.logo;
                headImg.add(entity);
                ImageLoader.with(this).setNetworkUrl(settlementInfo.logo).setPlaceHolderResId(R.mipmap.icon_head_default).setErrorResId(R.mipmap.icon_head_default)
                        .setShowCircleAvatar(true).setThumbnail(200, 200).into(mIvHead);
                mIvHeadAdd.setVisibility(View.GONE);
            }
            mTvShopName.setText(settlementInfo.name);
            mTvClass.setText(settlementInfo.mainTypes);
            mTvBrand.setText(settlementInfo.mainBrand);
            mTvIntroduce.setText(settlementInfo.description);
            // acctType is matched against the SettlementTypeEvent constants; any other value
            // leaves mSettlementType at -1 and the section visibility unchanged.
            if (TextUtils.equals(settlementInfo.acctType, SettlementTypeEvent.BUSINESS)) {
                mTvType.setText("企业入驻");
                mSettlementType = 0;
                mBusinessLicenseLayout.setVisibility(View.VISIBLE);
                mBrandLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(settlementInfo.acctType, SettlementTypeEvent.PERSONAL)) {
                mTvType.setText("个人入驻");
                mSettlementType = 1;
                mBusinessLicenseLayout.setVisibility(View.GONE);
                mBrandLayout.setVisibility(View.VISIBLE);
            }

            // A loaded certificate URL counts as the license for the enterprise check in next().
            if (!TextUtils.isEmpty(settlementInfo.certificate)) {
                mBusinessLicense.clear();
                ImageEntity entity = new ImageEntity();
                entity.mImgUrl = settlementInfo.certificate;
                mBusinessLicense.add(entity);
                ImageLoader.with(this).setNetworkUrl(settlementInfo.certificate).setPlaceHolderResId(R.mipmap.bg_business_license).setErrorResId(R.mipmap.bg_business_license)
                        .setThumbnail(461, 288).into(mIvBusinessLicense);
                mCamera.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(settlementInfo.qualificationBrand)) {
                // A comma-separated value is split and each part trimmed, so "a, b" gives the
                // entries "a" and "b". A single value is added as it is, and entries are appended
                // to what the adapter already holds.
                if (settlementInfo.qualificationBrand.contains(",")) {
                    for (String mImg : settlementInfo.qualificationBrand.trim().split(",")) {
                        ImageEntity entity = new ImageEntity();
                        entity.mImgUrl = mImg.trim();
                        mImgAdapter.addData(entity);
                    }
                } else {
                    ImageEntity entity = new ImageEntity();
                    entity.mImgUrl = settlementInfo.qualificationBrand;
                    mImgAdapter.addData(entity);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void accountStatus(boolean isPass) {
        // A true result forwards the form data; a false result shows the review notice instead.
        if (isPass) {
            SettlementNextEvent event = new SettlementNextEvent();
            // The event receives the same list objects this fragment keeps, not copies, so later
            // edits here show through in the event.
            event.mBusinessHead = headImg;
            event.mBusinessName = mTvShopName.getText().toString();
            event.mBusinessCategory = mTvClass.getText().toString();
            event.mBusinessMainBrand = mTvBrand.getText().toString();
            event.mBusinessIntroduce = mTvIntroduce.getText().toString();
            if (mSettlementType == 0) {
                event.mBusinessAcctType = SettlementTypeEvent.BUSINESS;
            } else {
                event.mBusinessAcctType = SettlementTypeEvent.PERSONAL;
            }
            event.mBusinessLicense = mBusinessLicense;
            event.mBusinessBrand = mImgAdapter.getData();

            // Fields this form does not edit are carried over from the loaded record.
            if (mSettlementInfo != null) {
                event.mAgreement = mSettlementInfo.agreement;
                event.corpName = mSettlementInfo.corpName;
                event.legPerId = mSettlementInfo.legPerId;
                event.bankCardNo = mSettlementInfo.bankCardNo;
                event.bankName = mSettlementInfo.bankName;
                event.mobile = mSettlementInfo.mobile;
                event.idcardfront = mSettlementInfo.idcardfront;
                event.idcardreverse = mSettlementInfo.idcardreverse;
                event.companyName = mSettlementInfo.companyName;
                event.unifiedSocialCreditCode = mSettlementInfo.unifiedSocialCreditCode;

                // The fields ending in 2 receive the same values as their counterparts above.
                event.bankCardNo2 = mSettlementInfo.bankCardNo;
                event.bankName2 = mSettlementInfo.bankName;
                event.corpName2 = mSettlementInfo.corpName;
                event.mobile2 = mSettlementInfo.mobile;
                event.legPerId2 = mSettlementInfo.legPerId;
            } else {
                // With no loaded record, each carried field is set to an empty string.
                event.mAgreement = "";
                event.corpName = "";
                event.legPerId = "";
                event.bankCardNo = "";
                event.bankName = "";
                event.mobile = "";
                event.idcardfront = "";
                event.idcardreverse = "";
                event.companyName = "";
                event.unifiedSocialCreditCode = "";

                event.bankCardNo2 = "";
                event.bankName2 = "";
                event.corpName2 = "";
                event.mobile2 = "";
                event.legPerId2 = "";
            }
            EventBus.getDefault().post(event);
        } else {
            // Tells the user the submission awaits platform review. Confirming closes the dialog,
            // the settlement explanation activity and the host activity.
            new CommonDialog(getActivity()).setDialogTitle("提示")
                    .setDialogMessage("提交成功，请等待平台审核，\n" +
                            "审核结果将在3个工作日通知到您")
                    .setDialogLeftBtn("确定")
                    .setDialogLeftBtnColor(R.color.color40A6F6)
                    .setDialogLeftBtn(dialog -> {
                        dialog.dismiss();
                        AppManager.getInstance().finishActivity(SettlementExplainActivity.class);
                        getActivity().finish();
                    })
                    .show();
        }
    }
}
