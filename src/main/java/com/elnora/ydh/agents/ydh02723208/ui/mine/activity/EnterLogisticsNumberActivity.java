/*
 * Collects a courier company, a tracking number and optional voucher images for one after-sale
 * record, then submits them through the presenter. start passes the record id and goods display
 * data as extras, which initData reads back and shows. initData also asks the presenter for the
 * company list, and the reply in getLogisticsCompanyData builds the options picker. Each picked
 * image is uploaded at once, and the returned value goes into the voucher adapter, which submit
 * reads the image ids from. A successful submit returns a refresh flag to the caller, posts two
 * change events and closes the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageEvent;
import com.elnora.ydh.agents.ydh02723208.data.bean.LogisticsCompanyEntity;
import com.elnora.ydh.agents.ydh02723208.event.AfterSaleDetailChangeEvent;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.EnterLogisticsNumberVoucherAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.EnterLogisticsNumberPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.EnterLogisticsNumberView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnterLogisticsNumberActivity extends BaseMvpActivity<EnterLogisticsNumberPresenter> implements EnterLogisticsNumberView {

    @BindView(R.id.mTvExpressCompany)
    TextView mTvExpressCompany;
    @BindView(R.id.enter_logistics_input)
    EditText input;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mIvGoodsPic)
    ImageView mIvGoodsPic;
    @BindView(R.id.mTvGoodsTitle)
    TextView mTvGoodsTitle;
    @BindView(R.id.mTvGoodsDesc)
    TextView mTvGoodsDesc;

    /**
     * Built only when the company list arrives and null until then; the click handler uses that to
     * choose between fetching the list and showing the picker.
     */
    private OptionsPickerView<LogisticsCompanyEntity> mOptionsPickerView;

    /**
     * Holds the uploaded voucher entries; its getImgId value is sent with the submission.
     */
    private EnterLogisticsNumberVoucherAdapter mVoucherAdapter;
    /**
     * Read from the start extras in initData and passed unchanged to the submit call.
     */
    private String afterSaleId;

    /**
     * Does nothing when activity is null. The four extra keys must match the ones initData reads,
     * and a missing extra reads back as null.
     */
    public static void start(Activity activity, String afterSaleId, String goodsPicUrl, String goodsTitle, String goodsDesc) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, EnterLogisticsNumberActivity.class);
        intent.putExtra("afterSaleId", afterSaleId);
        intent.putExtra("goodsImg", goodsPicUrl);
        intent.putExtra("goodsTitle", goodsTitle);
        intent.putExtra("goodsData", goodsDesc);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_enter_logistics_number;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("填写退货物流").setLeftBack();
        // Voucher images sit three per row with 9 dp gaps in both directions.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(this.getApplicationContext(), 9.0F), DpUtils.dip2px(this.getApplicationContext(), 9.0F), false));
        mVoucherAdapter = new EnterLogisticsNumberVoucherAdapter(this);
        mRecyclerView.setAdapter(mVoucherAdapter);
        // Seeds the adapter with one empty string. The click listener below treats any empty entry
        // as the slot that opens the image picker, and taps on filled entries do nothing.
        mVoucherAdapter.addData("");
        mVoucherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (TextUtils.isEmpty(mVoucherAdapter.getItem(position))) {
                    addPicture();
                }
            }
        });
    }

    @Override
    public void initData() {
        afterSaleId = getIntent().getStringExtra("afterSaleId");
        ImageLoader.with(this).setNetworkUrl(getIntent().getStringExtra("goodsImg")).setPlaceHolderResId(R.drawable.picture_icon_placeholder).
                setErrorResId(R.drawable.picture_icon_placeholder).setScaleMode(1).into(mIvGoodsPic);
        mTvGoodsTitle.setText(getIntent().getStringExtra("goodsTitle"));
        mTvGoodsDesc.setText(getIntent().getStringExtra("goodsData"));
        // Requests the company list up front, so the picker is usually ready by the first tap on
        // the company field.
        mPresenter.getLogisticsNumberCompany();
    }

    @Override
    public EnterLogisticsNumberPresenter initPresenter(UIController controller) {
        return new EnterLogisticsNumberPresenter(controller, this);
    }

    @OnClick(value = {R.id.mTvExpressCompany, R.id.mBtnSubmit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvExpressCompany:
                // If the list has not arrived yet, the tap only requests it again. The reply
                // builds the picker but does not show it, so it appears on a later tap.
                if (mOptionsPickerView == null) {
                    mPresenter.getLogisticsNumberCompany();
                } else {
                    mOptionsPickerView.show();
                }
                break;
            case R.id.mBtnSubmit:
                submit();
                break;
        }
    }

    /**
     * Opens a single-image gallery with a camera option and compressed JPEG output; images under
     * 300 KB are left uncompressed. The choice comes back in onActivityResult.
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

    /**
     * Checks the company, then the number, and stops with a toast at the first empty one.
     */
    private void submit() {
        String logisticsTitle = mTvExpressCompany.getText().toString().trim();
        if (TextUtils.isEmpty(logisticsTitle)) {
            showToast("请选择物流公司");
            return;
        }
        String logisticsNumber = input.getText().toString().trim();
        if (TextUtils.isEmpty(logisticsNumber)) {
            showToast("请输入快递单号");
            return;
        }
        // The company code is read from the tag that the picker sets together with the displayed
        // name, so the name and code sent here come from the same entry.
        mPresenter.submitLogisticsNumber(afterSaleId, mTvExpressCompany.getTag().toString(), logisticsTitle, logisticsNumber, mVoucherAdapter.getImgId());
    }


    @Override
    public void getLogisticsCompanyData(List<LogisticsCompanyEntity> data) {
        // Each reply builds a fresh picker over the given list, replacing any earlier one.
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into data, the list this picker was built from, so choosing
                // the third row gives data.get(2).
                LogisticsCompanyEntity logisticsCompanyEntity = data.get(options1);
                mTvExpressCompany.setText(logisticsCompanyEntity.deliveryName);
                mTvExpressCompany.setTag(logisticsCompanyEntity.deliveryCode);
            }
        }).setTitleText("选择物流公司")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        mOptionsPickerView.setPicker(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; a cancelled picker or an empty result leaves the
        // vouchers unchanged.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images == null || images.isEmpty()) {
                return;
            }

            LocalMedia media = images.get(0);
            if (media != null) {

                String path = media.getPath();
                // Uses the compressed file when the picker made one, so the upload sends the
                // smaller image.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                }
                if (!TextUtils.isEmpty(path)) {
                    mPresenter.uploadFile(path);
                }
            }
        }
    }

    @Override
    public void uploadFileSuccess(String img) {
        // Adds the value returned by the upload to the voucher list, where getImgId reports it at
        // submit time.
        mVoucherAdapter.addNewData(img);
    }

    @Override
    public void submitLogisticsStatus(boolean status) {
        if (status) {
            showToast("提交成功");
            Intent intent = new Intent();
            // The caller can read isRefresh from the result and reload; the two posted events
            // reach any other screens subscribed to them.
            intent.putExtra("isRefresh", true);
            setResult(Activity.RESULT_OK, intent);
            EventBus.getDefault().post(new AfterSaleDetailChangeEvent());
            EventBus.getDefault().post(new AfterSaleManageEvent());
            finish();
        } else {
            // On failure the screen stays open with the entered data, so the user can submit
            // again.
            showToast("提交失败");
        }
    }
}
