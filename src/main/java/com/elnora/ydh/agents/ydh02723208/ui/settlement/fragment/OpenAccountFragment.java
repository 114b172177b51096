/*
 * Collects the identity, bank and ID card photo details that finish a settlement application, then
 * uploads any pending images and submits everything through SettlementPresenter. Two EventBus
 * events feed it. SettlementTypeEvent switches between the personal and business bank forms.
 * SettlementNextEvent prefills empty fields and hands over the profile data and images gathered on
 * an earlier step. submit validates the visible form and starts a chain of presenter calls. Each
 * upload callback stores the returned URL in the shared ImageEntity lists and calls the next step,
 * until settlement() posts the insert request for the type given to newInstance. An ImageEntity
 * with an empty mImgUrl is a local pick that still has to be uploaded; a non-empty mImgUrl means
 * the image is already on the server, so a repeated submit skips it.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.event.SettlementNextEvent;
import com.elnora.ydh.agents.ydh02723208.event.SettlementTypeEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BankUtil;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.tools.VerificationUtil;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.OpenAccountWebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementExplainActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.p.SettlementPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.SettlementView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the SettlementView for its own presenter, so every upload, bank lookup and submission
 * result comes back through the override methods further down. The type argument from newInstance
 * selects which branch those methods take.
 */
public class OpenAccountFragment extends BaseMvpFragment<SettlementPresenter> implements SettlementView {
    @BindView(R.id.mTvName)
    EditText mTvName;
    @BindView(R.id.mTvIdCard)
    EditText mTvIdCard;
    @BindView(R.id.mTvBankNum)
    EditText mTvBankNum;
    @BindView(R.id.mTvBank)
    EditText mTvBank;
    @BindView(R.id.mTvPhone)
    EditText mTvPhone;
    @BindView(R.id.mIvIdcard1)
    ImageView mIvIdcard1;
    @BindView(R.id.mIvIdcard2)
    ImageView mIvIdcard2;
    @BindView(R.id.mTvAgreement)
    TextView mTvAgreement;

    /**
     * Designer profile data copied from SettlementNextEvent when the type is "1".
     * mDesignerCaseList holds only server URLs of case images and is what designerInsert receives;
     * it is rebuilt whenever new URLs arrive.
     */
    private List<ImageEntity> mDesignerHead;
    private String mDesignerYear;
    private String mDesignerStyle;
    private String mDesignerIntroduce;
    private List<ImageEntity> mDesignerCase;
    private List<String> mDesignerCaseList = new ArrayList<>();

    /**
     * Project manager profile data copied from SettlementNextEvent when the type is "2".
     */
    private List<ImageEntity> mManagerHead;
    private String mManagerYear;
    private String mManagerIntroduce;

    /**
     * Service provider profile data for type "3". mBusinessAcctType is written both by onType and
     * by onNext, and submit compares it with SettlementTypeEvent.BUSINESS to decide which bank
     * form to validate. mBusinessBrandList, like mDesignerCaseList, holds only uploaded URLs.
     */
    private List<ImageEntity> mBusinessHead;
    private String mBusinessName;
    private String mBusinessCategory;
    private String mBusinessMainBrand;
    private String mBusinessIntroduce;
    private String mBusinessAcctType;
    private List<ImageEntity> mBusinessLicense;
    private List<ImageEntity> mBusinessBrand;
    private List<String> mBusinessBrandList = new ArrayList<>();

    /**
     * Front and back ID card images. Each list holds at most one entry, because onActivityResult
     * clears before adding and onNext adds only to an empty list. settlement() reads index 0 of
     * both, which is safe only after submit has checked that neither list is empty.
     */
    private List<ImageEntity> mIdCard1 = new ArrayList<>();
    private List<ImageEntity> mIdCard2 = new ArrayList<>();
    /**
     * Side the image picker is working for, 0 for the front and 1 for the back. It is set before
     * the popup opens and read again in onActivityResult, so the result lands on the side that was
     * tapped.
     */
    private int mType = 0;
    /**
     * Agreement URL received in onNext and opened by toAgreement. It stays null until that event
     * arrives.
     */
    private String mAgreement;
    /**
     * Records which field started the last bank lookup, so getBank writes the bank name into the
     * matching field: false for the personal card, true for the corporate account.
     */
    private boolean mBankLookupBusiness;

    /**
     * Only one of these two form containers is visible at a time; onType switches them.
     */
    @BindView(R.id.mLayoutPersonal)
    View mLayoutPersonal;
    @BindView(R.id.mLayoutBusiness)
    View mLayoutBusiness;

    @BindView(R.id.mTvBusinessName)
    EditText mTvBusinessName;
    @BindView(R.id.mTvCreditCode)
    EditText mTvCreditCode;
    @BindView(R.id.mTvBankAccount)
    EditText mTvBankAccount;
    @BindView(R.id.mTvBusinessBank)
    EditText mTvBusinessBank;
    @BindView(R.id.mTvLegalName)
    EditText mTvLegalName;
    @BindView(R.id.mTvLegalPhone)
    EditText mTvLegalPhone;
    @BindView(R.id.mTvLegalIdCard)
    EditText mTvLegalIdCard;

    /**
     * Stores the type string in the arguments, where getType reads it on every call. "1", "2" and
     * "3" select the designer, manager and business branches; any other value makes initData,
     * toAgreement, submit's upload step and submitSuccess take no branch.
     */
    public static OpenAccountFragment newInstance(String type) {
        OpenAccountFragment fragment = new OpenAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SettlementPresenter initPresenter(UIController uiController) {
        return new SettlementPresenter(uiController, this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // When the personal card number loses focus with at least one character, a bank lookup
        // starts. The flag is cleared before the request so that getBank fills mTvBank and not the
        // business field.
        mTvBankNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mTvBankNum.getText().toString().length() >= 1) {
                    mBankLookupBusiness = false;
                    mPresenter.bankCode(mTvBankNum.getText().toString());
                }
            }
        });

        // Same lookup for the corporate account number, with the flag set so that getBank fills
        // mTvBusinessBank.
        mTvBankAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mTvBankAccount.getText().toString().length() >= 1) {
                    mBankLookupBusiness = true;
                    mPresenter.bankCode(mTvBankAccount.getText().toString());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sets the agreement link label for the type. An unmatched type leaves the label as the
        // layout defines it.
        if (TextUtils.equals(getType(), "1")) {
            mTvAgreement.setText("《设计师服务协议》");
        } else if (TextUtils.equals(getType(), "2")) {
            mTvAgreement.setText("《项目经理服务协议》");
        } else if (TextUtils.equals(getType(), "3")) {
            mTvAgreement.setText("《服务商服务协议》");
        }
    }

    /**
     * Reads the value stored by newInstance. Every type check in this class goes through here
     * rather than caching the value.
     */
    private String getType() {
        return getArguments().getString("type");
    }

    /**
     * Marks the front side before the picker opens, so onActivityResult stores the result in
     * mIdCard1.
     */
    @OnClick(R.id.mIvIdcard1)
    void chooseIdcard1() {
        mType = 0;
        showChoosePic();
    }

    /**
     * Marks the back side, so onActivityResult stores the result in mIdCard2.
     */
    @OnClick(R.id.mIvIdcard2)
    void chooseIdcard2() {
        mType = 1;
        showChoosePic();
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast. The business
     * form is checked only when mBusinessAcctType equals BUSINESS. Otherwise, including when no
     * type has arrived and the field is null, the personal form is checked. Both paths then
     * require the two ID card images.
     */
    @OnClick(R.id.mTvSubmit)
    void submit() {
        if (TextUtils.equals(mBusinessAcctType, SettlementTypeEvent.BUSINESS)) {
            if (TextUtils.isEmpty(mTvBusinessName.getText().toString())) {
                ToastUtils.makeText("请输入企业名称");
                return;
            }

            if (TextUtils.isEmpty(mTvCreditCode.getText().toString())) {
                ToastUtils.makeText("请输入统一社会信用代码");
                return;
            }

            if (TextUtils.isEmpty(mTvBankAccount.getText().toString())) {
                ToastUtils.makeText("请输入对公银行账户");
                return;
            }

            if (TextUtils.isEmpty(mTvBusinessBank.getText().toString())) {
                ToastUtils.makeText("请输入对公银行账户的开户银行");
                return;
            }

            if (TextUtils.isEmpty(mTvLegalName.getText().toString())) {
                ToastUtils.makeText("请输入法人姓名");
                return;
            }

            if (TextUtils.isEmpty(mTvLegalPhone.getText().toString())) {
                ToastUtils.makeText("请输入法人手机号");
                return;
            }

            if (TextUtils.isEmpty(mTvLegalIdCard.getText().toString())) {
                ToastUtils.makeText("请输入法人身份证");
                return;
            }

            // The ID number is checked for format only after it is known to be non-empty, and on
            // the trimmed text.
            if (!VerificationUtil.checkIdentityCode(mTvLegalIdCard.getText().toString().trim())) {
                ToastUtils.makeText("请输入正确的身份证号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mTvName.getText().toString())) {
                ToastUtils.makeText("请输入您的真实姓名");
                return;
            }

            if (TextUtils.isEmpty(mTvIdCard.getText().toString())) {
                ToastUtils.makeText("请输入您的身份证号码");
                return;
            }

            if (TextUtils.isEmpty(mTvBankNum.getText().toString())) {
                ToastUtils.makeText("请输入银行卡号");
                return;
            }

            if (TextUtils.isEmpty(mTvBank.getText().toString())) {
                ToastUtils.makeText("请输入银行卡开户银行");
                return;
            }

            if (TextUtils.isEmpty(mTvPhone.getText().toString())) {
                ToastUtils.makeText("请输入银行账户预留手机号");
                return;
            }

            if (!VerificationUtil.checkIdentityCode(mTvIdCard.getText().toString().trim())) {
                ToastUtils.makeText("请输入正确的身份证号");
                return;
            }
        }

        // An empty list means no photo was picked and none was prefilled by onNext. An entry with
        // or without a URL passes here, and settlement() uploads the ones that lack a URL.
        if (mIdCard1.size() == 0) {
            ToastUtils.makeText("请上传身份证正面");
            return;
        }

        if (mIdCard2.size() == 0) {
            ToastUtils.makeText("请上传身份证反面");
            return;
        }

        // Starts at most one presenter call. Take a designer whose head image is already uploaded
        // and who has two cases, one uploaded and one local: the head is skipped,
        // uploadDesignerCase gets the one local case, and uploadDesignerCaseSuccess calls
        // settlement(). If nothing is pending, settlement() runs directly.
        if (TextUtils.equals(getType(), "1")) {
            if (TextUtils.isEmpty(mDesignerHead.get(0).mImgUrl)) {
                mPresenter.uploadDesignerHead(mDesignerHead.get(0).mLocalMedia);
            } else {
                if (mDesignerCase != null && mDesignerCase.size() > 0) {
                    List<LocalMedia> mList = new ArrayList<>();
                    for (ImageEntity entity : mDesignerCase) {
                        if (TextUtils.isEmpty(entity.mImgUrl)) {
                            mList.add(entity.mLocalMedia);
                        }
                    }
                    if (mList.size() > 0) {
                        mPresenter.uploadDesignerCase(mList);
                    } else {
                        settlement();
                    }
                } else {
                    settlement();
                }
            }
        } else if (TextUtils.equals(getType(), "2")) {
            // The manager chain has one profile image; once it has a URL, the ID card step in
            // settlement() follows.
            if (TextUtils.isEmpty(mManagerHead.get(0).mImgUrl)) {
                mPresenter.uploadManagerHead(mManagerHead.get(0).mLocalMedia);
            } else {
                settlement();
            }
        } else if (TextUtils.equals(getType(), "3")) {
            // Business order is logo, then licence, then brand images, then settlement(). Each
            // upload callback repeats the remaining checks, so each step that still lacks a URL
            // runs once per pass.
            if (TextUtils.isEmpty(mBusinessHead.get(0).mImgUrl)) {
                mPresenter.uploadBusinessLogo(mBusinessHead.get(0).mLocalMedia);
            } else {
                if (mBusinessLicense != null && mBusinessLicense.size() > 0
                        && TextUtils.isEmpty(mBusinessLicense.get(0).mImgUrl)) {
                    mPresenter.uploadBusinessLicense(mBusinessLicense.get(0).mLocalMedia);
                } else {
                    if (mBusinessBrand != null && mBusinessBrand.size() > 0) {
                        List<LocalMedia> mList = new ArrayList<>();
                        for (ImageEntity entity : mBusinessBrand) {
                            if (TextUtils.isEmpty(entity.mImgUrl)) {
                                mList.add(entity.mLocalMedia);
                            }
                        }
                        if (mList.size() > 0) {
                            mPresenter.uploadBusinessBrand(mList);
                        } else {
                            settlement();
                        }
                    } else {
                        settlement();
                    }
                }
            }
        }
    }

    /**
     * Opens mAgreement in WebActivity with a title chosen by type. If onNext has not yet delivered
     * the URL, null is passed.
     */
    @OnClick(R.id.mTvAgreement)
    void toAgreement() {
        if (TextUtils.equals(getType(), "1")) {
            WebActivity.start(mAgreement, "设计师服务协议");
        } else if (TextUtils.equals(getType(), "2")) {
            WebActivity.start(mAgreement, "项目经理服务协议");
        } else if (TextUtils.equals(getType(), "3")) {
            WebActivity.start(mAgreement, "服务商服务协议");
        }
    }

    /**
     * Popup position 0 opens the camera and any other position opens the gallery. The current
     * side's still-local entry is passed as preselected media; an entry that already has a URL
     * yields an empty preselection.
     */
    private void showChoosePic() {
        List<String> mList = new ArrayList<>();
        mList.add("拍照");
        mList.add("我的相册");
        ItemPopup popup = new ItemPopup(getActivity());
        popup.setData(mList)
                .setItemClickListener((view, pos) -> {
                    popup.dismiss();
                    if (pos == 0) {
                        if (mType == 0) {
                            takePhoto(getLocal(mIdCard1));
                        } else {
                            takePhoto(getLocal(mIdCard2));
                        }
                    } else {
                        if (mType == 0) {
                            choosePic(getLocal(mIdCard1));
                        } else {
                            choosePic(getLocal(mIdCard2));
                        }
                    }
                });
        popup.show();
    }

    /**
     * The picked image comes back through onActivityResult with request code CHOOSE_REQUEST.
     */
    private void choosePic(List<LocalMedia> selectMedia) {
        // compress(true) asks the picker for a compressed copy, and onActivityResult loads the
        // preview from that compressed path.
        PictureSelector.create(this)
                .openGallery(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectMedia)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Camera variant of choosePic with the same options and the same request code CHOOSE_REQUEST.
     */
    private void takePhoto(List<LocalMedia> selectMedia) {
        PictureSelector.create(this)
                .openCamera(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectMedia)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Returns the LocalMedia of entries not yet uploaded. For example [uploaded A, local B] gives
     * [B's media]. A null or empty list gives an empty list, never null.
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
     * Inverse of getLocal: returns the entities that already have a server URL, or an empty list
     * for null or empty input.
     */
    private List<ImageEntity> getNet(List<ImageEntity> list) {
        List<ImageEntity> mList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ImageEntity entity : list) {
                if (!TextUtils.isEmpty(entity.mImgUrl)) {
                    mList.add(entity);
                }
            }
        }
        return mList;
    }

    /**
     * CHOOSE_REQUEST is the request code used by both pickers. The picked image replaces any prefilled entry
     * for the side in mType. The new entity has no URL, so it is uploaded on submit. Only the
     * first result is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result, which leaves the lists and previews
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    if (mType == 0) {
                        if (mList.size() > 0) {
                            ImageEntity entity = new ImageEntity();
                            entity.mLocalMedia = mList.get(0);
                            // Clearing first keeps the one-entry rule. A prefilled URL entry is
                            // dropped, so the new pick replaces it and gets uploaded on submit.
                            mIdCard1.clear();
                            mIdCard1.add(entity);
                            // Shows the compressed local file in the front slot, using the default
                            // front image while it loads or if it fails.
                            ImageLoader.with(this)
                                    .setFile(new File(FileUtils.getPath(Utils.getContext(), mList.get(0).getCompressPath())))
                                    .setPlaceHolderResId(R.mipmap.idcard_1)
                                    .setErrorResId(R.mipmap.idcard_1)
                                    .setThumbnail(330, 220)
                                    .into(mIvIdcard1);
                        }
                    } else {
                        if (mList.size() > 0) {
                            ImageEntity entity = new ImageEntity();
                            entity.mLocalMedia = mList.get(0);
                            mIdCard2.clear();
                            mIdCard2.add(entity);
                            // Same preview for the back slot, with the back side's default image.
                            ImageLoader.with(this)
                                    .setFile(new File(FileUtils.getPath(Utils.getContext(), mList.get(0).getCompressPath())))
                                    .setPlaceHolderResId(R.mipmap.idcard_2)
                                    .setErrorResId(R.mipmap.idcard_2)
                                    .setThumbnail(330, 220)
                                    .into(mIvIdcard2);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread because it changes view visibility. Storing event.type lets submit
     * pick the matching form. Any exception stops the method and is discarded without a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onType(SettlementTypeEvent event) {
        try {
            if (TextUtils.equals(event.type, SettlementTypeEvent.BUSINESS)) {
                mLayoutBusiness.setVisibility(View.VISIBLE);
                mLayoutPersonal.setVisibility(View.GONE);
            } else {
                mLayoutBusiness.setVisibility(View.GONE);
                mLayoutPersonal.setVisibility(View.VISIBLE);
            }

            mBusinessAcctType = event.type;
        } catch (Exception e) {

        }
    }

    /**
     * Text fields are filled only while they are empty, so a repeated event does not overwrite
     * what the user typed. The agreement URL, in contrast, is replaced on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(SettlementNextEvent event) {
        try {
            mAgreement = event.mAgreement;

            if (TextUtils.isEmpty(mTvName.getText().toString())) {
                mTvName.setText(event.corpName);
            }

            if (TextUtils.isEmpty(mTvIdCard.getText().toString())) {
                mTvIdCard.setText(event.legPerId);
            }

            if (TextUtils.isEmpty(mTvBankNum.getText().toString())) {
                mTvBankNum.setText(event.bankCardNo);
            }

            if (TextUtils.isEmpty(mTvBank.getText().toString())) {
                mTvBank.setText(event.bankName);
            }

            if (TextUtils.isEmpty(mTvPhone.getText().toString())) {
                mTvPhone.setText(event.mobile);
            }

            // A server ID image is used only when the side has no entry yet, so a photo already
            // picked locally is kept.
            if (!TextUtils.isEmpty(event.idcardfront)) {
                if (mIdCard1.size() == 0) {
                    ImageEntity entity = new ImageEntity();
                    entity.mImgUrl = event.idcardfront;
                    mIdCard1.clear();
                    mIdCard1.add(entity);
                    ImageLoader.with(this)
                            .setNetworkUrl(mIdCard1.get(0).mImgUrl)
                            .setPlaceHolderResId(R.mipmap.idcard_1)
                            .setErrorResId(R.mipmap.idcard_1)
                            .setThumbnail(330, 220)
                            .into(mIvIdcard1);
                }
            }

            if (!TextUtils.isEmpty(event.idcardreverse)) {
                if (mIdCard2.size() == 0) {
                    ImageEntity entity = new ImageEntity();
                    entity.mImgUrl = event.idcardreverse;
                    mIdCard2.clear();
                    mIdCard2.add(entity);
                    ImageLoader.with(this)
                            .setNetworkUrl(mIdCard2.get(0).mImgUrl)
                            .setPlaceHolderResId(R.mipmap.idcard_2)
                            .setErrorResId(R.mipmap.idcard_2)
                            .setThumbnail(330, 220)
                            .into(mIvIdcard2);
                }
            }

            // The profile lists are assigned by reference, so the upload callbacks later write
            // URLs into the same ImageEntity objects the event carried. Only the fields for the
            // current type are taken.
            if (TextUtils.equals(getType(), "1")) {
                mDesignerHead = event.mDesignerHead;
                mDesignerYear = event.mDesignerYear;
                mDesignerStyle = event.mDesignerStyle;
                mDesignerIntroduce = event.mDesignerIntroduce;
                mDesignerCase = event.mDesignerCase;
                // Collects the case images that already have URLs. If the event carries no cases,
                // the existing list is left as it was rather than cleared.
                if (event.mDesignerCase != null && event.mDesignerCase.size() > 0) {
                    mDesignerCaseList.clear();
                    for (ImageEntity entity : mDesignerCase) {
                        if (!TextUtils.isEmpty(entity.mImgUrl)) {
                            mDesignerCaseList.add(entity.mImgUrl);
                        }
                    }
                }
            } else if (TextUtils.equals(getType(), "2")) {
                mManagerHead = event.mManagerHead;
                mManagerYear = event.mManagerYear;
                mManagerIntroduce = event.mManagerIntroduce;
            } else if (TextUtils.equals(getType(), "3")) {
                mBusinessHead = event.mBusinessHead;
                mBusinessName = event.mBusinessName;
                mBusinessCategory = event.mBusinessCategory;
                mBusinessMainBrand = event.mBusinessMainBrand;
                mBusinessIntroduce = event.mBusinessIntroduce;
                // Overwrites any value from an earlier onType; a later onType overwrites it again.
                mBusinessAcctType = event.mBusinessAcctType;
                mBusinessLicense = event.mBusinessLicense;
                mBusinessBrand = event.mBusinessBrand;

                // Builds the starting brand URL list from images already uploaded, the same way as
                // the designer cases.
                if (mBusinessBrand != null && mBusinessBrand.size() > 0) {
                    mBusinessBrandList.clear();
                    for (ImageEntity entity : mBusinessBrand) {
                        if (!TextUtils.isEmpty(entity.mImgUrl)) {
                            mBusinessBrandList.add(entity.mImgUrl);
                        }
                    }
                }

                // Business text fields are filled, while empty, only for type "3".
                if (TextUtils.isEmpty(mTvBusinessName.getText().toString())) {
                    mTvBusinessName.setText(event.companyName);
                }

                if (TextUtils.isEmpty(mTvCreditCode.getText().toString())) {
                    mTvCreditCode.setText(event.unifiedSocialCreditCode);
                }

                if (TextUtils.isEmpty(mTvBankAccount.getText().toString())) {
                    mTvBankAccount.setText(event.bankCardNo2);
                }

                if (TextUtils.isEmpty(mTvBusinessBank.getText().toString())) {
                    mTvBusinessBank.setText(event.bankName2);
                }

                if (TextUtils.isEmpty(mTvLegalName.getText().toString())) {
                    mTvLegalName.setText(event.corpName2);
                }

                if (TextUtils.isEmpty(mTvLegalPhone.getText().toString())) {
                    mTvLegalPhone.setText(event.mobile2);
                }

                if (TextUtils.isEmpty(mTvLegalIdCard.getText().toString())) {
                    mTvLegalIdCard.setText(event.legPerId2);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Re-entered after each ID card upload, so each call advances one step. Example: front local,
     * back prefilled. The first call uploads the front; uploadIdCard1Success stores its URL and
     * calls back here; both URLs are now set, so the insert request is posted.
     */
    private void settlement() {
        if (TextUtils.isEmpty(mIdCard1.get(0).mImgUrl)) {
            mPresenter.uploadIdCard1(mIdCard1.get(0).mLocalMedia);
        } else {
            if (TextUtils.isEmpty(mIdCard2.get(0).mImgUrl)) {
                mPresenter.uploadIdCard2(mIdCard2.get(0).mLocalMedia);
            } else {
                // Personal fields are trimmed before sending. They are read even on the business
                // form, where they hold whatever the hidden personal form contains.
                String name = mTvName.getText().toString().trim();
                String idCard = mTvIdCard.getText().toString().trim();
                String bankNum = mTvBankNum.getText().toString().trim();
                String bank = mTvBank.getText().toString().trim();
                String phone = mTvPhone.getText().toString().trim();
                if (TextUtils.equals(getType(), "1")) {
                    // The designer head URL exists here because submit and
                    // uploadDesignerHeadSuccess both upload the head before reaching this method.
                    mPresenter.designerInsert(
                            mDesignerHead.get(0).mImgUrl,
                            mDesignerYear,
                            mDesignerStyle,
                            mDesignerIntroduce,
                            mDesignerCaseList,
                            name,
                            idCard,
                            bankNum,
                            bank,
                            phone,
                            mIdCard1.get(0).mImgUrl,
                            mIdCard2.get(0).mImgUrl);
                } else if (TextUtils.equals(getType(), "2")) {
                    mPresenter.projectManagerInsert(
                            mManagerHead.get(0).mImgUrl,
                            mManagerYear,
                            mManagerIntroduce,
                            name,
                            idCard,
                            bankNum,
                            bank,
                            phone,
                            mIdCard1.get(0).mImgUrl,
                            mIdCard2.get(0).mImgUrl
                    );
                } else if (TextUtils.equals(getType(), "3")) {
                    // Business form values are sent as typed, without trimming.
                    String businessName = mTvBusinessName.getText().toString();
                    String businessCode = mTvCreditCode.getText().toString();
                    String bankAccount = mTvBankAccount.getText().toString();
                    String businessBank = mTvBusinessBank.getText().toString();
                    String legalName = mTvLegalName.getText().toString();
                    String legalPhone = mTvLegalPhone.getText().toString();
                    String legalIdCard = mTvLegalIdCard.getText().toString();
                    // Sends the licence URL when a licence list exists, otherwise an empty string.
                    if (mBusinessLicense != null && mBusinessLicense.size() > 0) {
                        mPresenter.businessInert(
                                mBusinessHead.get(0).mImgUrl,
                                mBusinessName,
                                mBusinessCategory,
                                mBusinessMainBrand,
                                mBusinessIntroduce,
                                mBusinessAcctType,
                                mBusinessLicense.get(0).mImgUrl,
                                mBusinessBrandList,
                                name,
                                idCard,
                                bankNum,
                                bank,
                                phone,
                                mIdCard1.get(0).mImgUrl,
                                mIdCard2.get(0).mImgUrl,
                                businessName,
                                businessCode,
                                bankAccount,
                                businessBank,
                                legalName,
                                legalPhone,
                                legalIdCard);
                    } else {
                        mPresenter.businessInert(
                                mBusinessHead.get(0).mImgUrl,
                                mBusinessName,
                                mBusinessCategory,
                                mBusinessMainBrand,
                                mBusinessIntroduce,
                                mBusinessAcctType,
                                "",
                                mBusinessBrandList,
                                name,
                                idCard,
                                bankNum,
                                bank,
                                phone,
                                mIdCard1.get(0).mImgUrl,
                                mIdCard2.get(0).mImgUrl,
                                businessName,
                                businessCode,
                                bankAccount,
                                businessBank,
                                legalName,
                                legalPhone,
                                legalIdCard);
                    }
                }
            }
        }
    }

    /**
     * On success the head URL is stored in the shared entity, then the chain continues as in
     * submit. An empty or null result shows a toast and ends the chain. A later submit resumes at
     * the first image still without a URL.
     */
    @Override
    public void uploadDesignerHeadSuccess(List<FileBean> details) {
        Timber.tag("dddd").e("uploadDesignerHeadSuccess");
        if (details != null && details.size() > 0) {
            mDesignerHead.get(0).mImgUrl = details.get(0).getImgPath();
            if (mDesignerCase != null && mDesignerCase.size() > 0) {
                List<LocalMedia> mList = new ArrayList<>();
                for (ImageEntity entity : mDesignerCase) {
                    if (TextUtils.isEmpty(entity.mImgUrl)) {
                        mList.add(entity.mLocalMedia);
                    }
                }
                if (mList.size() > 0) {
                    mPresenter.uploadDesignerCase(mList);
                } else {
                    settlement();
                }
            } else {
                settlement();
            }
        } else {
            ToastUtils.makeText("上传设计师头像失败");
        }
    }

    @Override
    public void uploadDesignerCaseSuccess(List<FileBean> details) {
        // Rebuilding from scratch prevents duplicates: URLs already present on the case entities
        // come first, then the newly returned paths in the order the server gives them. The new
        // paths are not written back to the entities.
        Timber.tag("dddd").e("uploadDesignerCaseSuccess");
        if (details != null && details.size() > 0) {
            mDesignerCaseList.clear();
            for (ImageEntity entity : mDesignerCase) {
                if (!TextUtils.isEmpty(entity.mImgUrl)) {
                    mDesignerCaseList.add(entity.mImgUrl);
                }
            }
            for (FileBean b : details) {
                mDesignerCaseList.add(b.getImgPath());
            }
            settlement();
        } else {
            ToastUtils.makeText("设计师作品上传失败");
        }
    }

    @Override
    public void uploadIdCard1Success(List<FileBean> details) {
        Timber.tag("dddd").e("uploadIdCard1Success");
        // Storing the URL makes the next settlement() pass move on to the back side.
        if (details != null && details.size() > 0) {
            mIdCard1.get(0).mImgUrl = details.get(0).getImgPath();
            settlement();
        } else {
            ToastUtils.makeText("上传身份证正面失败");
        }
    }

    @Override
    public void uploadIdCard2Success(List<FileBean> details) {
        Timber.tag("dddd").e("uploadIdCard2Success");
        // With both sides holding URLs, the next settlement() pass posts the insert.
        if (details != null && details.size() > 0) {
            mIdCard2.get(0).mImgUrl = details.get(0).getImgPath();
            settlement();
        } else {
            ToastUtils.makeText("上传身份证反面失败");
        }
    }

    @Override
    public void uploadManagerHeadSuccess(List<FileBean> details) {
        // The manager has one profile image, so success goes straight to settlement().
        if (details != null && details.size() > 0) {
            mManagerHead.get(0).mImgUrl = details.get(0).getImgPath();
            settlement();
        } else {
            ToastUtils.makeText("上传项目经理头像失败");
        }
    }

    @Override
    public void uploadBusinessHeadSuccess(List<FileBean> details) {
        // Continues the business order after the logo: licence if it still lacks a URL, then
        // pending brand images, then settlement().
        if (details != null && details.size() > 0) {
            mBusinessHead.get(0).mImgUrl = details.get(0).getImgPath();
            if (mBusinessLicense != null && mBusinessLicense.size() > 0
                    && TextUtils.isEmpty(mBusinessLicense.get(0).mImgUrl)) {
                mPresenter.uploadBusinessLicense(mBusinessLicense.get(0).mLocalMedia);
            } else {
                if (mBusinessBrand != null && mBusinessBrand.size() > 0) {
                    List<LocalMedia> mList = new ArrayList<>();
                    for (ImageEntity entity : mBusinessBrand) {
                        if (TextUtils.isEmpty(entity.mImgUrl)) {
                            mList.add(entity.mLocalMedia);
                        }
                    }
                    if (mList.size() > 0) {
                        mPresenter.uploadBusinessBrand(mList);
                    } else {
                        settlement();
                    }
                } else {
                    settlement();
                }
            }
        } else {
            ToastUtils.makeText("上传服务商logo失败");
        }
    }

    @Override
    public void uploadBusinessLicenseSuccess(List<FileBean> details) {
        // Stores the licence URL, then moves on to the brand images or to settlement().
        if (details != null && details.size() > 0) {
            mBusinessLicense.get(0).mImgUrl = details.get(0).getImgPath();
            if (mBusinessBrand != null && mBusinessBrand.size() > 0) {
                List<LocalMedia> mList = new ArrayList<>();
                for (ImageEntity entity : mBusinessBrand) {
                    if (TextUtils.isEmpty(entity.mImgUrl)) {
                        mList.add(entity.mLocalMedia);
                    }
                }
                if (mList.size() > 0) {
                    mPresenter.uploadBusinessBrand(mList);
                } else {
                    settlement();
                }
            } else {
                settlement();
            }
        } else {
            ToastUtils.makeText("上传营业执照失败");
        }
    }

    @Override
    public void uploadBusinessBrandSuccess(List<FileBean> details) {
        if (details != null && details.size() > 0) {
            // Same rebuild as the designer cases: brand URLs already on the entities, then the
            // newly uploaded paths.
            mBusinessBrandList.clear();
            for (ImageEntity entity : mBusinessBrand) {
                if (!TextUtils.isEmpty(entity.mImgUrl)) {
                    mBusinessBrandList.add(entity.mImgUrl);
                }
            }
            for (FileBean b : details) {
                mBusinessBrandList.add(b.getImgPath());
            }
            settlement();
        } else {
            ToastUtils.makeText("品牌资质上传失败");
        }
    }

    @Override
    public void getBank(String bank) {
        // A non-empty server result goes into the field chosen by mBankLookupBusiness. An empty
        // one falls back to BankUtil on the number in that same field.
        if (!TextUtils.isEmpty(bank)) {
            if (mBankLookupBusiness) {
                mTvBusinessBank.setText(bank);
            } else {
                mTvBank.setText(bank);
            }
        }else {
            if (mBankLookupBusiness) {
                mTvBusinessBank.setText(BankUtil.getNameOfBank(mTvBankAccount.getText().toString()));
            } else {
                mTvBank.setText(BankUtil.getNameOfBank(mTvBankNum.getText().toString()));
            }
        }
        // Both cursors are moved to the end because either field may have just been filled.
        mTvBank.setSelection(mTvBank.getText().length());
        mTvBusinessBank.setSelection(mTvBusinessBank.getText().length());
    }

    @Override
    public void submitSuccess(String type) {
        // Each type sends its own fixed second argument with the type string the presenter
        // returned.
        if (TextUtils.equals(getType(), "1")) {
            mPresenter.getAccountUrl(type, "6");
        } else if (TextUtils.equals(getType(), "2")) {
            mPresenter.getAccountUrl(type, "3");
        } else if (TextUtils.equals(getType(), "3")) {
            mPresenter.getAccountUrl(type, "2");
        }
    }

    @Override
    public void getUrlSuccess(OpenAccountEntity entity) {
        // A null entity is treated like flag "1" and shows the review dialog. Flag "2" opens the
        // returned URL. Any other flag shows result as a toast. Both closing paths finish
        // SettlementExplainActivity and the host activity; an exception inside this block is
        // discarded.
        if (entity != null) {
            try {
                if (TextUtils.equals(entity.flag, "1")) {
                    showReviewed();
                } else if (TextUtils.equals(entity.flag, "2")) {
                    OpenAccountWebActivity.start(getActivity(), entity.result);
                    AppManager.getInstance().finishActivity(SettlementExplainActivity.class);
                    getActivity().finish();
                } else {
                    ToastUtils.makeText(entity.result);
                    AppManager.getInstance().finishActivity(SettlementExplainActivity.class);
                    getActivity().finish();
                }
            } catch (Exception e) {

            }
        } else {

            showReviewed();
        }
    }


    private void showReviewed() {
        // The dialog's only button dismisses it and closes both SettlementExplainActivity and the
        // host activity, ending the flow.
        new CommonDialog(getActivity())
                .setDialogTitle("提示")
                .setDialogMessage("提交成功，请等待平台审核，\n审核结果将在3个工作日通知到您")
                .setDialogLeftBtn("确定")
                .setDialogLeftBtnColor(R.color.color40A6F6)
                .setDialogLeftBtn(d -> {
                    d.dismiss();
                    AppManager.getInstance().finishActivity(SettlementExplainActivity.class);
                    getActivity().finish();
                })
                .show();
    }

    @Override
    public int setContentLayoutId() {
        // Layout that holds every view bound by the BindView fields above.
        return R.layout.open_account_layout;
    }
}
