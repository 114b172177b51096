/*
 * Shows a form for requesting a decoration quote, with house type, style, community name, area and
 * an optional house photo. initView builds one popup whose listener fills both the house-type and
 * style fields, and initData asks the presenter for a daily figure and the style list. Those two
 * answers come back through getRandomByDaySuccess and getStyleSuccess, and the style list is fed
 * into the same popup. On submit, a logged-in user with no photo goes straight to speedQuote with
 * an empty image id; otherwise the first picked picture is uploaded and its returned id is passed
 * to speedQuote. speedQuote validates the fields and makes two presenter calls, whose results
 * return through generateSuccess and quoteSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.content.Context;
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
import com.elnora.ydh.agents.ydh02723208.api.FileServiceProvider;
import com.elnora.ydh.agents.ydh02723208.dialog.QuoteHouseWithStylePopupWindow;
import com.elnora.ydh.agents.ydh02723208.dialog.SuccessDialog;
import com.elnora.ydh.agents.ydh02723208.event.QuoteSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationsDetailEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UploadPictureEntity;
import com.obtalio.tbcommon.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类介绍: 装修比价
 */
public class DecorationQuotationActivity extends BaseMvpActivity<SpeedQuotePresenter> implements SpeedQuoteView {

    /**
     * Uses a plain Intent with no extras, so the screen always opens with an empty form.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DecorationQuotationActivity.class));
    }

    @BindView(R.id.mTvHouseType)
    TextView mTvHouseType;
    @BindView(R.id.mTvStyle)
    TextView mTvStyle;
    @BindView(R.id.mVillageName)
    EditText mVillageName;
    @BindView(R.id.mTvArea)
    EditText mTvArea;
    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.mIvDelete)
    ImageView mIvDelete;
    @BindView(R.id.mTvNum)
    TextView mTvNum;

    /**
     * Also passed back to the picker as its preselection. Submit checks only whether this list is
     * empty to decide whether an upload comes first. The delete icon clears it, and a picker
     * result replaces it outright.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//图片数据的list

    /**
     * Shared by both selector fields: the house-type field opens it with 0 and the style field
     * with 1.
     */
    private QuoteHouseWithStylePopupWindow mHouseWithStylePopupWindow;

    @Override
    public SpeedQuotePresenter initPresenter(UIController controller) {
        return new SpeedQuotePresenter(controller, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.decoration_quotation_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showContentView();
        // Reuses an existing popup instead of building a second one if initView runs again.
        if (mHouseWithStylePopupWindow == null) {
            mHouseWithStylePopupWindow = new QuoteHouseWithStylePopupWindow(this);
        }
        mHouseWithStylePopupWindow.setHouseTypeData();
        // One callback sets both text fields together, and these are the values speedQuote later
        // checks for emptiness.
        mHouseWithStylePopupWindow.setItemClickListener((houseType, style) -> {
            mTvHouseType.setText(houseType);
            mTvStyle.setText(style);
        });
    }

    @Override
    public void initData() {
        // Both requests are asynchronous, so the style list can reach the popup after it was built
        // with house types only.
        mPresenter.getRandomByDay();
        mPresenter.getAllDecorateStyle();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first and leaves the screen only when none is showing.
        if (mHouseWithStylePopupWindow != null && mHouseWithStylePopupWindow.isShowing()) {
            mHouseWithStylePopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.mIvBack, R.id.mTvHouseType, R.id.mTvStyle, R.id.mImg, R.id.mIvDelete, R.id.mQueryQuote})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvHouseType:
                // Skips show while the popup is already visible, so a second tap does not re-open
                // it.
                if (!mHouseWithStylePopupWindow.isShowing()) {
                    mHouseWithStylePopupWindow.show(0);
                }
                break;
            case R.id.mTvStyle:
                if (!mHouseWithStylePopupWindow.isShowing()) {
                    mHouseWithStylePopupWindow.show(1);
                }
                break;
            case R.id.mImg:
                choosePic();
                break;
            case R.id.mIvDelete:
                // Empties the selection so the next submit skips the upload, then puts the upload
                // placeholder back and hides the delete icon.
                selectList.clear();
                ImageLoader.with(this)
                        .setPlaceHolderResId(R.mipmap.ic_upload_house)
                        .into(mImg);
                mIvDelete.setVisibility(View.GONE);
                break;
            case R.id.mQueryQuote:
                // When isLogin() is false, the login screen opens and no quote request is made.
                if (isLogin()) {
                    if (selectList.size() == 0) {
                        speedQuote("");
                    } else {
                        uploadHouseImg();
                    }
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * imgId is the empty string when no photo was chosen. Fields are checked in the order house
     * type, style, area, and only the first empty one is reported before returning without a
     * request. The community name is never checked and may be sent empty. Both presenter calls
     * receive the same five values.
     */
    private void speedQuote(String imgId) {
        String houseType = mTvHouseType.getText().toString();
        String style = mTvStyle.getText().toString();
        String villageName = mVillageName.getText().toString();
        String area = mTvArea.getText().toString();

        if (TextUtils.isEmpty(houseType)) {
            ToastUtils.makeText("请选择户型");
            return;
        }
        if (TextUtils.isEmpty(style)) {
            ToastUtils.makeText("请选择风格");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtils.makeText("请输入面积");
            return;
        }
        mPresenter.generateQuote(houseType, style, villageName, area, imgId);
        mPresenter.addOneDemmandNo(houseType, style, villageName, area, imgId);
    }

    /**
     * Allows a single image from the gallery or camera, with GIFs excluded, cropping off and
     * compression on. The result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void choosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .cropWH(200, 200)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Holds the id returned by the most recent successful upload.
     */
    private String houseTypeImg;

    /**
     * Uploads the compressed copy of the first selected image, because the picker compresses and
     * the preview also loads getCompressPath. The request runs on the io scheduler and its result
     * is handled on the main thread. speedQuote runs only when the entity is non-null and
     * isReqSuccess(), using the id of the first content element.
     */
    private void uploadHouseImg() {
        mUIController.showLoadDialog();
        CommonApplication.getInstance()
                .getController()
                .getProvider(FileServiceProvider.class)
                .uploadPicture(new File(selectList.get(0).getCompressPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<UploadPictureEntity>() {
                    @Override
                    protected void onRequestComplete(UploadPictureEntity entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            houseTypeImg = entity.content.get(0).id;
                            speedQuote(houseTypeImg);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under CHOOSE_REQUEST is handled, so a cancelled picker leaves the
        // earlier selection and preview untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The preview and the delete icon update only when the result holds at
                        // least one item.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && !selectList.isEmpty()) {
                            ImageLoader.with(this)
                                    .setFile(new File(selectList.get(0).getCompressPath()))
                                    .setPlaceHolderResId(R.mipmap.ic_upload_house)
                                    .into(mImg);
                            mIvDelete.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }


    @Override
    public void getStyleSuccess(List<HouseStyleEntity> entity) {
        // Supplies the popup's style choices once the presenter returns them.
        mHouseWithStylePopupWindow.setStyleData(entity);
    }

    @Override
    public void generateSuccess(QuotationsDetailEntity entity) {
        // A null entity shows the success dialog. Otherwise the detail screen opens for the
        // returned quoteId, with "0" as its second argument.
        if (entity == null) {
            new SuccessDialog(this).show();
        } else {
            QuotationListDetailActivity.start(this, entity.quoteId, "0");
        }
    }

    @Override
    public void quoteSuccess(String entity) {
        // The returned string is ignored. Only the event is posted, so any subscriber can react to
        // the finished quote.
        EventBus.getDefault().post(new QuoteSuccessEvent());
    }

    @Override
    public void getRandomByDaySuccess(String entity) {
        // The presenter's value is placed inside a fixed sentence, and
        // StringUtil.setNumberTextColor gets that text, the target view and a color resource.
        StringUtil.setNumberTextColor(this, "今日超过" + entity + "用户通过比价完成装修", mTvNum, R.color.colorFFFE4040);
    }
}
