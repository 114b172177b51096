/*
 * Form where a distributor enters real name, ID number, bank card, bank, bank phone and operating
 * center, then submits them. initData fires three presenter requests: the operating-center list
 * for the popup, the superior center that presets the choice, and the agreement text that shows or
 * hides the remark link. When started with a DistributionPersonnelEntity, it also prefills every
 * field from that entity. Leaving the card field asks the presenter for the bank name. Submit
 * checks the fields locally and sends them to the presenter. Success then requests an account URL,
 * whose flag picks the next screen before this activity and DistributionInterestsActivity close.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.popup.OperationCenterPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BankUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.VerificationUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.ValidatePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.ValidateView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

public class SubmitInfoActivity extends BaseMvpActivity<ValidatePresenter> implements ValidateView {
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
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mTvOperateName)
    TextView mTvOperateName;
    /**
     * Created once in initView and filled by getOperatingCenter; its callback writes the picked
     * center into operatingCenter and the label.
     */
    private OperationCenterPopup mOperationCenterPopup;
    /**
     * Holds the agreement text delivered by getAgreementSuccess.
     */
    private String xieyi = "";

    /**
     * Operating-center id sent with submit. The popup, the prefill and the superior-center reply
     * all write it, and the last one to run wins. Submit does not check it, so an empty string can
     * be sent.
     */
    private String operatingCenter = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SubmitInfoActivity.class));
    }

    /**
     * The entity goes in as the "data" extra, which getData reads to prefill the form; the other
     * start opens it empty.
     */
    public static void start(Context context, DistributionPersonnelEntity entity) {
        Intent intent = new Intent(context, SubmitInfoActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    /**
     * 初始化presenter
     */
    @Override
    public ValidatePresenter initPresenter(UIController uiController) {
        return new ValidatePresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("提交资料");
        StringUtil.setText(this, "为了确保能收到分销佣金，请务必填写真实信息\n提交即表示您同意《分销服务协议》", "《分销服务协议》", R.color.colorFE4040, mTvRemark);

        // The bank lookup runs only when focus leaves a non-empty card field, and its reply lands
        // in getBank.
        mTvBankNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus&&mTvBankNum.getText().toString().length()>=1){
                mPresenter.bankCode(mTvBankNum.getText().toString());
            }
        });
        if (mOperationCenterPopup == null) {
            mOperationCenterPopup = new OperationCenterPopup(this, (operatingCenterEntity, tag) -> {
                this.operatingCenter = operatingCenterEntity.id;
                mTvOperateName.setText(operatingCenterEntity.name);
            });
        }
    }

    /**
     * Returns null when started without the "data" extra; initData reads it again on each use
     * instead of caching it.
     */
    private DistributionPersonnelEntity getData() {
        if (getIntent().hasExtra("data")) {
            return (DistributionPersonnelEntity) getIntent().getSerializableExtra("data");
        } else {
            return null;
        }

    }

    @Override
    public void initData() {
        mPresenter.operatingCenter();
        mPresenter.superiorOperatingCenter();
        mPresenter.serviceAgreement();
        // If the superior-center reply arrives after this prefill and is non-null, it replaces the
        // prefilled operating center.
        if (getData() != null && getData().data!=null) {
            mTvName.setText(getData().data.realName);
            mTvIdCard.setText(getData().data.idCard);
            mTvBankNum.setText(getData().data.bankCard);
            mTvBank.setText(getData().data.openingBank);
            mTvPhone.setText(getData().data.bankMobile);
            mTvOperateName.setText(getData().data.operatingCenterName);
            this.operatingCenter = getData().data.operatingCenterId;
        }
    }

    @OnClick(R.id.mTvOperateName)
    void chooseOperate() {
        mOperationCenterPopup.show();
    }

    @OnClick(R.id.mTvRemark)
    void toXieyi() {
        AgreementWebActivity.start(this);
    }

    @OnClick(R.id.mTvSubmit)
    void submit() {
        String name = mTvName.getText().toString();
        String idCard = mTvIdCard.getText().toString();
        String bankCard = mTvBankNum.getText().toString();
        String bankOf = mTvBank.getText().toString();
        String bankPhone = mTvPhone.getText().toString();
        // Checks run in field order and stop at the first failure with a toast. For example, with
        // a name but a blank ID, only the ID prompt shows and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeText("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.makeText("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.makeText("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankOf)) {
            ToastUtils.makeText("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(bankPhone)) {
            ToastUtils.makeText("请输入银行预留手机号");
            return;
        }

        // The ID format is checked only after all five fields are known to be non-empty.
        if (!VerificationUtil.checkIdentityCode(idCard)) {
            ToastUtils.makeText("请输入正确的身份证号码");
            return;
        }
        mPresenter.information(bankCard, bankPhone, idCard, bankOf, operatingCenter, name);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.submit_info_layout;
    }


    @Override
    public void getAgreementSuccess(String xieyi) {
        // An empty agreement hides the remark line, which is also the link to the agreement page.
        if (TextUtils.isEmpty(xieyi)) {
            mTvRemark.setVisibility(View.GONE);
        } else {
            mTvRemark.setVisibility(View.VISIBLE);
        }
        this.xieyi = xieyi;
    }

    @Override
    public void getBank(String bankOfName) {
        // If the server gives no bank name, BankUtil derives one locally from the card number.
        if (!TextUtils.isEmpty(bankOfName)){
            mTvBank.setText(bankOfName);
        }else {
            mTvBank.setText(BankUtil.getNameOfBank(mTvBankNum.getText().toString()));
        }
        // Moves the cursor to the end of the filled-in name so further typing appends.
        mTvBank.setSelection(mTvBank.getText().length());
    }

    @Override
    public void getOperatingCenter(List<OperatingCenterEntity> operatingCenterEntityList) {
        mOperationCenterPopup.setData(operatingCenterEntityList);
    }

    @Override
    public void submitSuccess(String msg) {
        ToastUtils.makeText("资料上传成功");
        // The success message is passed on as the first argument of the account-URL request,
        // together with "4".
        mPresenter.getAccountUrl(msg,"4");
    }

    @Override
    public void getSuperiorOperatingCenterSuccess(OperatingCenterDetailEntity entity) {
        if (entity != null) {
            this.operatingCenter = entity.id;
            mTvOperateName.setText(entity.name);
        }
    }

    @OnClick(R.id.mTvTip)
    void tip() {
        new CommonDialog(this)
                .setDialogTitle("说明")
                .setDialogMessage("分销经济人归属运营中心管理，运营中心将为您提供服务支持；如有疑问请联系客服")
                .setDialogLeftBtn("知道了")
                .setDialogLeftBtnColor(R.color.color40A6F6)
                .setDialogLeftBtn(dialog -> dialog.dismiss())
                .show();
    }

    @Override
    public void getUrlSuccess(OpenAccountEntity entity) {
        // Flag "1" opens the distribution center, flag "2" opens the web page with result, and any
        // other flag shows result as a toast.
        if (TextUtils.equals(entity.flag,"1")){
            //分销中心
            DistributionCenterActivity.start(this);
        }else if (TextUtils.equals(entity.flag,"2")){
            OpenAccountWebActivity.start(this,entity.result);
        }else {
            ToastUtils.makeText(entity.result);
        }
        // Every branch then closes both this form and the interests screen.
        AppManager.getInstance().finishActivity(DistributionInterestsActivity.class);
        finish();
    }
}
