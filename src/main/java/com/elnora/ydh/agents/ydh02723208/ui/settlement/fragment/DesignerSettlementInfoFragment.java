/*
 * Collects a designer's settlement profile and passes it to the next step: avatar, years in
 * practice, chosen styles, self-introduction and up to six case images. initData asks the
 * presenter for the style list and any saved info, and showStyle and getSettlementInfo fill the
 * popup and the form from them. Avatar and case picks go through a camera-or-album popup,
 * PictureSelector and onActivityResult, with mType choosing which target a result lands in. Each
 * image is an ImageEntity that holds either an mImgUrl from the server or an mLocalMedia picked on
 * the device. next validates the form and then asks the presenter for account status, and
 * accountStatus either posts a SettlementNextEvent or shows a notice and closes the screens.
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
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.event.SettlementNextEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ItemPopup;
import com.elnora.ydh.agents.ydh02723208.popup.StylePopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementExplainActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementImgAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.DesignerSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.p.DesignerSettlementPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.DesignerSettlementView;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.luck.picture.lib.PictureSelectionModel;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class DesignerSettlementInfoFragment extends BaseMvpFragment<DesignerSettlementPresenter> implements DesignerSettlementView {

    /**
     * The ViewBinding class fills these bound views and sets them to null again in unbind.
     */
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mIvHeadAdd)
    ImageView mIvHeadAdd;
    @BindView(R.id.mTvYear)
    EditText mTvYear;
    @BindView(R.id.mTvStyle)
    TextView mTvStyle;
    @BindView(R.id.mTvIntroduce)
    ContainsEmojiEditText mTvIntroduce;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private StylePopup mStylePopup;
    /**
     * Holds at most one entity: the server avatar set by getSettlementInfo or the local pick set
     * by onActivityResult. next refuses to continue while it is empty.
     */
    private List<ImageEntity> headImg = new ArrayList<>();
    /**
     * 0 sends the next picker result to the avatar and 1 sends it to the case images. chooseHead
     * and toChoose set it before showChoosePic, and onActivityResult reads it.
     */
    private int mType = 0;
    /**
     * Cap on case images. toChoose checks it and the gallery uses it, less the server images, as
     * the selection limit.
     */
    private int mMaxImgCount = 6;
    /**
     * Set in showChoosePic and read in onActivityResult to decide whether a case-image result is
     * appended or replaces the earlier local picks.
     */
    private boolean mFromCamera = false;
    private SettlementImgAdapter mImgAdapter;
    /**
     * Null until getSettlementInfo runs; accountStatus then sends empty strings for the saved
     * fields.
     */
    private DesignerSettlementInfo mSettlementInfo;

    @Override
    protected DesignerSettlementPresenter initPresenter(UIController controller) {
        return new DesignerSettlementPresenter(controller, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.designer_settlement_info_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mStylePopup = new StylePopup(getActivity());
        // Joins the selected titles with a one-character separator and then cuts the last
        // character. For example, titles A and B give "A、B、" and then "A、B". A null or empty
        // selection leaves the text unchanged.
        mStylePopup.setOnItemSelectedListener(datas -> {
            StringBuilder builder = new StringBuilder();
            if (datas != null && datas.size() > 0) {
                for (HouseStyleEntity data : datas) {
                    builder.append(data.title);
                    builder.append("、");
                }
                mTvStyle.setText(builder.toString().substring(0, builder.length() - 1));
            }
        });

        mImgAdapter = new SettlementImgAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 22f), 0, false));
        mRecyclerView.setAdapter(mImgAdapter);

        // Only taps on these two child ids reach the listener below.
        mImgAdapter.addChildClickViewIds(R.id.mIvDelete, R.id.mImg);
        mImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mIvDelete) {
                // Deleting frees a slot, so toChoose accepts a new pick once the count falls below
                // mMaxImgCount.
                mImgAdapter.remove(position);
            } else {
                // The preview list follows adapter order so position still points at the tapped
                // image. Server images contribute their URL and local picks their LocalMedia path.
                ArrayList<String> paths = new ArrayList<>();
                for (ImageEntity datum : mImgAdapter.getData()) {
                    if(TextUtils.isEmpty(datum.mImgUrl)){
                        paths.add(datum.mLocalMedia.getPath());
                    }else{
                        paths.add(datum.mImgUrl);
                    }
                }
                GlideUtils.showBigImg(getActivity(), paths, position, view);
            }
        });
    }

    @Override
    public void initData() {
        // The two requests are independent, and their results come back through showStyle and
        // getSettlementInfo.
        mPresenter.decorateStyleDetailListAll();
        mPresenter.designerSettlementInfo();
    }

    @OnClick(R.id.mTvStyle)
    void chooseStyle() {
        SoftInputUtils.hideSoftInput(getActivity());

        // initView already creates the popup, so this branch runs only when mStylePopup is null.
        if (mStylePopup == null) {
            mStylePopup = new StylePopup(getActivity());
        }
        mStylePopup.show();
    }

    @OnClick(R.id.mTvNext)
    void next() {
        // The checks run in order and the first failure shows its toast and returns, so the user
        // sees one message at a time. Case images are not required. The presenter is called only
        // when all four checks pass.
        if (headImg == null || headImg.size() == 0) {
            ToastUtils.makeText("请上传头像");
            return;
        }

        if (TextUtils.isEmpty(mTvYear.getText().toString())) {
            ToastUtils.makeText("请输入从业时间");
            return;
        }

        if (TextUtils.isEmpty(mTvStyle.getText().toString())) {
            ToastUtils.makeText("请选择擅长风格");
            return;
        }

        if (TextUtils.isEmpty(mTvIntroduce.getText().toString())) {
            ToastUtils.makeText("请输入自我介绍");
            return;
        }

        // The answer arrives in accountStatus.
        mPresenter.checkDesignerAccountStatus();
    }

    @OnClick(R.id.mIvHead)
    void chooseHead() {
        mType = 0;
        showChoosePic();
    }

    @OnClick(R.id.mChoosePic)
    void toChoose() {
        // The item count includes both server and local images. For example, with 4 server and 2
        // local images the count is 6, so a toast is shown and no picker opens.
        if (mImgAdapter.getItemCount() >= mMaxImgCount) {
            ToastUtils.makeText("最多可以选择" + mMaxImgCount + "张");
        } else {
            mType = 1;
            showChoosePic();
        }
    }

    private void showChoosePic() {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("我的相册");

        ItemPopup popup = new ItemPopup(getActivity());
        // Position 0 is the camera entry and position 1 the album, following the order of items.
        // The avatar gallery allows a single pick. For case images the limit is mMaxImgCount minus
        // the server images, for example 6 − 2 = 4. The current local picks are preselected, so
        // they count toward that limit.
        popup.setData(items).setItemClickListener((p, position) -> {
            popup.dismiss();
            mFromCamera = position == 0;

            if (position == 0) {
                if (mType == 0) {
                    takePhoto(getLocal(headImg));
                } else {
                    takePhoto(getLocal(mImgAdapter.getData()));
                }
            } else {
                if (mType == 0) {
                    choosePic(getLocal(headImg), 1);
                } else {
                    choosePic(getLocal(mImgAdapter.getData()), mMaxImgCount - getNet(mImgAdapter.getData()).size());
                }
            }
        });
        popup.show();
    }

    /**
     * Multiple mode and maxSelectNum apply only when imgCount is above 1. toChoose opens the
     * picker only below six images, so at most five are server images and imgCount is at least 1.
     */
    private void choosePic(List<LocalMedia> selectList, int imgCount) {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(1)// 图片
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(imgCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .cropWH(200, 200)
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100);// 小于100kb的图片不压缩
        if (imgCount > 1) {
            //最大图片选择数量
            model.maxSelectNum(imgCount);
        }
        // The result comes back to onActivityResult under CHOOSE_REQUEST.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The camera uses the same request code as the gallery, so onActivityResult relies on
     * mFromCamera rather than the code to tell the two apart.
     */
    private void takePhoto(List<LocalMedia> selectList) {
        PictureSelector.create(this)
                .openCamera(1)// 图片
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .cropWH(200, 200)
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Keeps only entries without a URL and returns their LocalMedia in list order. Null or empty
     * input gives an empty list.
     */
    private List<LocalMedia> getLocal(List<ImageEntity> data) {
        List<LocalMedia> localMedias = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (ImageEntity item : data) {
                if(TextUtils.isEmpty(item.mImgUrl)){
                    localMedias.add(item.mLocalMedia);
                }
            }
        }
        return localMedias;
    }

    /**
     * The complement of getLocal: it returns the entries that have a server URL, in order.
     */
    private List<ImageEntity> getNet(List<ImageEntity> data) {
        List<ImageEntity> mResultImg = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (ImageEntity item : data) {
                if(!TextUtils.isEmpty(item.mImgUrl)){
                    mResultImg.add(item);
                }
            }
        }
        return mResultImg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the images and mType stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mType == 0) {
                    // Only the first selected item is used; it replaces any server avatar and is
                    // loaded from its compressed path, since both pickers compress.
                    if (selectList.size() > 0) {
                        ImageEntity entity = new ImageEntity();
                        entity.mLocalMedia = selectList.get(0);
                        headImg.clear();
                        headImg.add(entity);
                        ImageLoader.with(this)
                                .setFile(new File(FileUtils.getPath(Utils.getContext(), selectList.get(0).getCompressPath())))
                                .setPlaceHolderResId(R.mipmap.icon_head_default)
                                .setErrorResId(R.mipmap.icon_head_default)
                                .setShowCircleAvatar(true)
                                .setThumbnail(200, 200)
                                .into(mIvHead);
                        mIvHeadAdd.setVisibility(View.GONE);
                    }
                } else {
                    // A camera result is appended to all current images. A gallery result keeps
                    // the server images and replaces all earlier local picks. The gallery was
                    // preselected with those picks, so a deselected one disappears.
                    List<ImageEntity> images = new ArrayList<>();
                    images.addAll(mFromCamera ? mImgAdapter.getData() : getNet(mImgAdapter.getData()));

                    if (selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            ImageEntity entity = new ImageEntity();
                            entity.mLocalMedia = localMedia;
                            images.add(entity);
                        }
                    }
                    // For example, with server image S1 and local pick L1, an album result of L3
                    // alone gives [S1, L3].
                    mImgAdapter.setList(images);
                }
            }
        }
    }

    @Override
    public void showStyle(List<HouseStyleEntity> datas) {
        // Feeds the loaded style list to the popup that chooseStyle shows.
        mStylePopup.setData(datas);
    }

    @Override
    public void getSettlementInfo(DesignerSettlementInfo result) {
        // Stored before the try block, so a null result is still kept and accountStatus then reads
        // it as null.
        this.mSettlementInfo = result;
        try {
            // Cleared first, so when no avatar comes back headImg stays empty and next asks for
            // one.
            headImg.clear();
            if (!TextUtils.isEmpty(result.avatar)) {
                ImageEntity entity = new ImageEntity();
                entity.mImgUrl = result.avatar;
                headImg.add(entity);
                ImageLoader.with(this)
                        .setNetworkUrl(result.avatar)
                        .setPlaceHolderResId(R.mipmap.icon_head_default)
                        .setErrorResId(R.mipmap.icon_head_default)
                        .setShowCircleAvatar(true)
                        .setThumbnail(200, 200)
                        .into(mIvHead);
                mIvHeadAdd.setVisibility(View.GONE);
            }

            mTvYear.setText(result.designerYear);
            mTvStyle.setText(result.designerStyle);
            if(!TextUtils.isEmpty(result.designerStyle)) {
                mStylePopup.setDataStr(result.designerStyle);
            }
            mTvIntroduce.setText(result.designerDesc);

            // A comma-separated value such as "a.jpg, b.jpg" becomes two entities with trimmed
            // URLs, while a single URL is used as it stands. Entities are appended after whatever
            // the adapter already holds.
            if (!TextUtils.isEmpty(result.designerImage)) {
                if(result.designerImage.contains(",")) {
                    String[] businessImgs = result.designerImage.trim().split(",");
                    for (String businessImg : businessImgs) {
                        ImageEntity entity = new ImageEntity();
                        entity.mImgUrl = businessImg.trim();
                        mImgAdapter.addData(entity);
                    }
                }else{
                    ImageEntity entity = new ImageEntity();
                    entity.mImgUrl = result.designerImage;
                    mImgAdapter.addData(entity);
                }
            }
        } catch (Exception e) {
            // missing or malformed info leaves the form as it is
        }
    }

    @Override
    public void accountStatus(boolean result) {
        // true moves on by posting the form through EventBus. headImg is handed over as the field
        // itself, not a copy.
        if (result) {
            SettlementNextEvent event = new SettlementNextEvent();
            event.mDesignerHead = headImg;
            event.mDesignerYear = mTvYear.getText().toString();
            event.mDesignerStyle = mTvStyle.getText().toString();
            event.mDesignerIntroduce = mTvIntroduce.getText().toString();
            event.mDesignerCase = mImgAdapter.getData();
            // The saved fields are carried forward unchanged, and empty strings are used when no
            // info has arrived.
            if(mSettlementInfo != null) {
                event.mAgreement = mSettlementInfo.agreement;
                event.corpName = mSettlementInfo.corpName;
                event.legPerId = mSettlementInfo.legPerId;
                event.bankCardNo = mSettlementInfo.bankCardNo;
                event.bankName = mSettlementInfo.bankName;
                event.mobile = mSettlementInfo.mobile;
                event.idcardfront = mSettlementInfo.idcardfront;
                event.idcardreverse = mSettlementInfo.idcardreverse;
            }else{
                event.mAgreement = "";
                event.corpName = "";
                event.legPerId = "";
                event.bankCardNo = "";
                event.bankName = "";
                event.mobile = "";
                event.idcardfront = "";
                event.idcardreverse = "";
            }
            EventBus.getDefault().post(event);
        } else {
            new CommonDialog(getActivity())
                    .setDialogTitle("提示")
                    .setDialogMessage("提交成功，请等待平台审核，\n审核结果将在3个工作日通知到您")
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
