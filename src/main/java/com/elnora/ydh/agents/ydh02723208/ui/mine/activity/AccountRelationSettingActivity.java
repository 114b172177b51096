/*
 * Shows which accounts are linked to the user: a phone number plus the QQ, WeChat and AliPay rows.
 * onInit asks UserInfoPresenter for the linked identities by user id. dataResult fills each value
 * and bound label from the returned AccountRelationBean and saves the phone number. Tapping a row
 * that has a value asks for confirmation to unlink it, and confirming shows a success dialog; a
 * row with no value goes to bindAccount.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.CancelSuccessDialog;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.AccountRelationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.UserInfoPresenter;

public class AccountRelationSettingActivity extends BaseTitleActivity<UserInfoPresenter> implements DataCallBack {
    /**
     * The action codes are 1, 2 and 3 in this order; bindStatus compares against these numbers
     * directly, so the values must stay as they are.
     */
    private static final int ACTION_QQ = 1;
    private static final int ACTION_WECHAT = ACTION_QQ + 1;
    private static final int ACTION_APLIPAY = ACTION_WECHAT + 1;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.mTvMobileBind)
    TextView mTvMobileBind;
    @BindView(R.id.mTvQQValue)
    TextView mTvQQValue;
    @BindView(R.id.mTvQQBind)
    TextView mTvQQBind;
    @BindView(R.id.mTvWeChatValue)
    TextView mTvWeChatValue;
    @BindView(R.id.mTvWeChatBind)
    TextView mTvWeChatBind;
    @BindView(R.id.mTvAliPayValue)
    TextView mTvAliPayValue;
    @BindView(R.id.mTvAliPayBind)
    TextView mTvAliPayBind;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.account_relation_setting_layout);
        setTitle("账户关联设置");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // The result comes back through dataResult with the action "identitytype".
        mPersenter.identitytype(SaveData.getUserID());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and shows the saved phone masked by
        // StringUtil.replaceStarPhone. The mobile label is set to bound here regardless of
        // isPhoneBind.
        mPhone.setText(StringUtil.replaceStarPhone(SaveData.getUserPhone()));
        mTvMobileBind.setText("已绑定");
    }

    @Override
    public UserInfoPresenter initViewCall() {
        return new UserInfoPresenter(this);
    }

    @OnClick({R.id.bing_qq, R.id.bing_wechat, R.id.bing_alipay, R.id.mLayoutBindMobile})
    void handle(View view) {
        // Taps on mLayoutBindMobile reach the default branch and change nothing.
        switch (view.getId()) {
            case R.id.bing_qq:  //qq绑定
                bindStatus(ACTION_QQ,mTvQQValue);
                break;
            case R.id.bing_wechat: //微信绑定
                bindStatus(ACTION_WECHAT,mTvWeChatValue);
                break;
            case R.id.bing_alipay: //支付宝
                bindStatus(ACTION_APLIPAY,mTvAliPayValue);
                break;
            default:

                break;
        }
    }

    private void bindStatus(int action,TextView textView) {

        // The value text decides the path: empty means nothing is linked, so binding is offered;
        // any text means linked, so unlinking is confirmed.
        if(TextUtils.isEmpty(textView.getText())){
            bindAccount(action);
        }else {
            {
                // 1, 2 and 3 match ACTION_QQ, ACTION_WECHAT and ACTION_APLIPAY; any other code
                // shows no dialog.
                if(action==1){
                    relieveBind(action,"是否取消绑定QQ");
                }else if(action==2){
                    relieveBind(action,"是否取消绑定微信");
                }else if(action==3){
                    relieveBind(action,"是否取消绑定支付宝");
                }

            }
        }
    }

    //绑定账户
    private void bindAccount(int action) {

    }

    /**
     * Shows a two-button confirmation with msg; only the right-hand button reacts, opening
     * CancelSuccessDialog through showCancel.
     */
    private void relieveBind(int action, String msg) {

        MyDialog dialog = new MyDialog(this);
        dialog.show();
        dialog.setMsgText(msg);
        dialog.setMsgTextBold(true);
        dialog.setMsgTextColor(ContextCompat.getColor(this, R.color.color333333));
        dialog.setBtnText("取消", "确定");
        dialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnRightClick(View v) {
                showCancel();
            }

            @Override
            public void onBtnLeftClick(View v) {


            }
        });


    }

    private void showCancel() {
        CancelSuccessDialog dialog = new CancelSuccessDialog(this);
        dialog.show();

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(String action, Object data) {//查询绑定账户资料
        // Results with other actions are ignored.
        if (TextUtils.equals(action, "identitytype")) {
            if(data==null){
                return ;
            }
            // Throws ClassCastException if the payload is not an AccountRelationBean.
            AccountRelationBean accountRelationBean = (AccountRelationBean) data;
            if (accountRelationBean != null) {
                mPhone.setText(StringUtil.replaceStarPhone(accountRelationBean.PhoneBindIdentifier));
                mTvQQValue.setText(accountRelationBean.QQBindIdentifier);
                mTvWeChatValue.setText(accountRelationBean.WXBindIdentifier);
                mTvAliPayValue.setText(accountRelationBean.AliPayBindIdentifier);

                // Each bound label shows "已绑定" when its flag is true and is blank otherwise.
                mTvMobileBind.setText(accountRelationBean.isPhoneBind?"已绑定":"");
                mTvQQBind.setText(accountRelationBean.isQQBind?"已绑定":"");
                mTvWeChatBind.setText(accountRelationBean.isWXBind?"已绑定":"");
                mTvAliPayBind.setText(accountRelationBean.isAliPayBind?"已绑定":"");
                // Saving the phone lets onResume show the same number on later visits.
                SaveData.saveUserPhone(accountRelationBean.PhoneBindIdentifier);

            }

        }

    }

    @Override
    public void showToast(String msg) {

    }



}
