/*
 * Lets a user apply for an after-sale refund or exchange on one order item. The screen opens with
 * an order number, then asks the presenter for the item details and the reason list; each result
 * comes back through a view callback and is kept in a field. Picked photos are uploaded one at a
 * time and added to the adapter, whose ids go into the request. Submitting builds a JSON body from
 * the loaded details, the chosen type and reason, and the typed text, so the details must have
 * arrived first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;
import com.elnora.ydh.agents.ydh02723208.popup.AfterSaleSubmitPopupWindow;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.FileMangeAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UploadPictureEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AfterSaleSubmitActivity extends BaseMvpActivity<AfterSaleSubmitPresenter> implements AfterSaleSubmitView {

    @BindView(R.id.after_sale_submit_file_listView)
    RecyclerView listView;
    /**
     * Holds the picture tiles; its click opens the picker and its image ids go into the submitted
     * body.
     */
    private FileMangeAdapter fileAdapter;
    @BindView(R.id.item_after_apply_image)
    ImageView mIvGoods;
    @BindView(R.id.item_after_apply_number)
    TextView mTvOrderId;
    @BindView(R.id.mTvRefund)
    TextView mTvRefund;
    @BindView(R.id.mViewRefund)
    View mViewRefund;
    @BindView(R.id.mTvExchange)
    TextView mTvExchange;
    @BindView(R.id.mViewExchange)
    View mViewExchange;
    @BindView(R.id.mTvReasonHint)
    TextView mTvReasonHint;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mTvMode)
    TextView mTvMode;
    @BindView(R.id.item_after_apply_source)
    TextView mTvGoodsTitle;
    @BindView(R.id.item_after_apply_spec)
    TextView mTvGoodsSpec;
    @BindView(R.id.mEtReasonContent)
    EditText mEtReasonContent;
    @BindView(R.id.mTvReasonContentWork)
    TextView mTvReasonContentWork;
    /**
     * Order number from the launching intent; reused to refetch the details if submit finds them
     * missing.
     */
    private String mOrderSn;
    /**
     * Set only by a non-null details callback; submit will not build the body while it is null.
     */
    private AfterSaleSubmitOrderDetailEntity mOrderDetailEntity;
    /**
     * After-sale type sent as-is: "1" for refund, "2" for exchange; it stays at refund until the
     * exchange tab is tapped.
     */
    private String type = "1";
    /**
     * Id of the chosen reason; stays empty until the popup reports a pick, and an empty value
     * blocks submit.
     */
    private String returnReasonId = "";
    /**
     * Reason options; null until the list request succeeds, and while it is null the reason row
     * refetches instead of opening the popup.
     */
    private List<ReturnReasonListEntity> mListReasonData = null;

    /**
     * A null context is ignored; the order number travels as the "order_sn" extra that initData
     * reads.
     */
    public static void start(Context context, String orderSn) {
        if (context != null) {
            Intent intent = new Intent(context, AfterSaleSubmitActivity.class);
            intent.putExtra("order_sn", orderSn);
            context.startActivity(intent);
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_after_sale_submit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //actionBar
        createActionBar()
                .setTitleContent("选择售后类型")
                .setLeftBack();
    }

    @Override
    public void initData() {
        fileAdapter = new FileMangeAdapter();
        BaseLinearLayoutManagerH linearLayoutManager = new BaseLinearLayoutManagerH(this);
        // Horizontal, so the picture tiles sit in one row that scrolls sideways.
        linearLayoutManager.setOrientation(BaseLinearLayoutManagerH.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(fileAdapter);
        // Every tile click opens the picker, whatever position or item was tapped.
        fileAdapter.setDataClick((view, position, data) -> {
            //添加图片
            addPicture();
        });

        // Read before the requests below, since the details request needs it.
        mOrderSn = getIntent().getStringExtra("order_sn");

        mEtReasonContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500; for example, 12 typed characters read
                // "12/500".
                mTvReasonContentWork.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both requests start at once, and their results arrive through getAfterSaleDetailData and
        // getReturnReason in whichever order the responses come.
        mPresenter.getAfterSaleSubmitOrderData(mOrderSn);
        mPresenter.getReturnReasonListData();
    }

    @Override
    public AfterSaleSubmitPresenter initPresenter(UIController uiController) {
        return new AfterSaleSubmitPresenter(uiController, this);
    }

    @Override
    public void getAfterSaleDetailData(AfterSaleSubmitOrderDetailEntity data) {
        if (data == null) {
            //提交订单没找到时，关闭当前页面
            finish();
            return;
        }
        mOrderDetailEntity = data;
        mTvOrderId.setText("订单编号：" + data.orderSn);
        ImageLoader.with(this)
                .setNetworkUrl(data.goodsImg)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(mIvGoods);
        mTvGoodsTitle.setText(data.goodsTitle);
        mTvGoodsSpec.setText(data.goodsData);

        // Prefills any reason already saved on the order and puts the cursor after its last
        // character.
        if (!TextUtils.isEmpty(data.returnReason)) {
            mEtReasonContent.setText(data.returnReason);
            mEtReasonContent.setSelection(data.returnReason.length());
        }

        if (!TextUtils.isEmpty(data.img)) {
            // Stored pictures come as one comma-separated string; for example, "a.jpg,b.jpg" gives
            // two tiles, each built from its path.
            List<String> listImage = Arrays.asList(data.img.split(","));
            if (listImage != null && !listImage.isEmpty()) {
                List<UploadPictureEntity> listPic = new ArrayList<>();
                for (String filePath : listImage) {
                    listPic.add(new UploadPictureEntity(filePath));
                }
                // A trailing empty entry follows the stored pictures, so two stored paths make a
                // list of three.
                listPic.add(new UploadPictureEntity());
                fileAdapter.setList(listPic);
            }
        }

    }

    @OnClick({R.id.mLayoutRefund, R.id.mLayoutExchange, R.id.mLayoutReason, R.id.mBtnSubmit})
    public void onClick(View view) {
        // The two type tabs swap highlight colours, hint text and the mode line and set type; the
        // reason row and the submit button go to their helpers.
        switch (view.getId()) {
            case R.id.mLayoutRefund:
                mTvRefund.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFF9200));
                mViewRefund.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFF9200));
                mTvExchange.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color333333));
                mViewExchange.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFFFFFF));

                mTvReasonHint.setText("退货理由");
                mTvMode.setText("退回方式：原支付返回");
                // Refund shows no end icon on the mode line, while exchange adds an arrow.
                mTvMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                type = "1";
                break;
            case R.id.mLayoutExchange:
                mTvRefund.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color333333));
                mViewRefund.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFFFFFF));
                mTvExchange.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFF9200));
                mViewExchange.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorFF9200));

                mTvReasonHint.setText("换货理由");
                mTvMode.setText("收货信息");
                mTvMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.user_right, 0);
                type = "2";
                break;
            case R.id.mLayoutReason:
                // If the reasons have not loaded yet, this tap only starts another request, and
                // the user must tap again once it returns.
                if (mListReasonData == null) {
                    mPresenter.getReturnReasonListData();
                } else {
                    // Hides the keyboard left open by the reason text box before the popup shows.
                    Utils.hideKeyboard(getApplicationContext(), view);
                    selectReturnReasonType();
                }
                break;
            case R.id.mBtnSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed and compression on; the
     * choice returns through onActivityResult under CHOOSE_REQUEST.
     */
    private void addPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(false)
                .previewImage(true)
                .enableCrop(false)
                .cropCompressQuality(80)
                .imageFormat(".jpg")
                .compress(true)
                .minimumCompressSize(300)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a picture selection, and only the first picked item is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> listSelectPictures = PictureSelector.obtainMultipleResult(data);
            if (listSelectPictures != null && !listSelectPictures.isEmpty()) {
                LocalMedia localMedia = listSelectPictures.get(0);
                if (localMedia != null) {
                    String path = localMedia.getPath();
                    // Uses the compressed file when one was made, otherwise the original path; an
                    // empty path uploads nothing.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        // The upload runs asynchronously; on success, uploadFileSuccess adds the
                        // tile.
                        mPresenter.uploadFile(path);
                    }
                }
            }
        }
    }

    /**
     * Passes the current reason id so the popup knows the existing choice; the callback updates
     * both the label and the id that submit sends.
     */
    private void selectReturnReasonType() {
        AfterSaleSubmitPopupWindow photoPopupWindow = new AfterSaleSubmitPopupWindow(this, mListReasonData, returnReasonId,
                (orderReasonName, orderReasonId) -> {
                    mTvReason.setText(orderReasonName);
                    returnReasonId = orderReasonId;

                });
        photoPopupWindow.show(getWindow().getDecorView());
    }

    /**
     * Checks run in order: typed reason, chosen reason, loaded details; the first failure stops
     * the submit.
     */
    private void submit() {
        String reason = mEtReasonContent.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请输入退货原因");
            return;
        }
        if (TextUtils.isEmpty(returnReasonId)) {
            showToast("请选择退货理由");
            return;
        }
        // If the details never arrived, this only refetches them and returns, so the user must
        // press submit again.
        if (mOrderDetailEntity == null) {
            mPresenter.getAfterSaleSubmitOrderData(mOrderSn);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsItemId", mOrderDetailEntity.goodsItemId);
        // Image ids are taken from the adapter's current tiles.
        jsonObject.put("img", fileAdapter.getImgId());
        jsonObject.put("orderId", mOrderDetailEntity.orderId);
        jsonObject.put("orderItemId", mOrderDetailEntity.orderItemId);
        jsonObject.put("orderItemSn", mOrderDetailEntity.orderItemSn);
        jsonObject.put("orderSn", mOrderDetailEntity.orderSn);
        jsonObject.put("returnReason", reason);
        jsonObject.put("returnReasonId", returnReasonId);
        jsonObject.put("supplierId", mOrderDetailEntity.supplierId);
        // The type string is "1" or "2", set by the tab taps.
        jsonObject.put("type", type);
        // Account and user id are read from stored login data at submit time.
        jsonObject.put("userAccount", SaveData.getUserPhone());
        jsonObject.put("userId", SaveData.getUserID());

        // On success the presenter posts a change event and closes this screen.
        mPresenter.submitAfterSale(jsonObject);

    }

    @Override
    public void uploadFileSuccess(UploadPictureEntity pictureEntity) {
        // Called once per successful upload with the first returned entry.
        fileAdapter.addNewPicture(pictureEntity);
    }

    @Override
    public void getReturnReason(List<ReturnReasonListEntity> data) {
        // Replaces any earlier list; after this, a tap on the reason row opens the popup.
        mListReasonData = data;
    }

}
