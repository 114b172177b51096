/*
 * Shows one coupon's name and price from the intent, then asks the presenter for that coupon's
 * rules. The rule text arrives in dataResult. Without a coupon in the intent, nothing is shown and
 * no request is sent.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.request.RuleBean;
import com.elnora.ydh.agents.ydh02723208.data.request.UserCouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.CouponPresenter;

/**
 * 优惠券转赠规则。CouponFragment 的转赠弹窗以 AppManager.openActivity(cls, bean) 打开，券在 extra "p0"；
 * 规则正文由 couponRules(券 id) 取回。
 */
public class CouponGiftRuleActivity extends BaseTitleActivity<CouponPresenter> implements DataViewCallBack {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_rule)
    TextView mTvRule;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.coupon_gift_rule_layout);
        setTitle("转赠规则");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        UserCouponBean bean = (UserCouponBean) getIntent().getSerializableExtra("p0");
        // With no coupon in "p0", the page stays blank and no request is made.
        if (bean != null) {
            mTvName.setText(bean.getName());
            // A null price leaves the price field as laid out. Otherwise the value is truncated to
            // int, passed through StringUtil.changeF2Y, and shown with the yen sign.
            if (bean.getPrice() != null) {
                mTvPrice.setText("¥" + StringUtil.changeF2Y(bean.getPrice().intValue()));
            }
            mPersenter.couponRules(bean.getCouponId());
        }
    }

    @Override
    public CouponPresenter initViewCall() {
        return new CouponPresenter(this);
    }

    @Override
    public void dataResult(boolean result, String calledMethod, Object response, String msg) {
        // Only couponRules answers are handled. Failure, or success with a non-RuleBean answer,
        // falls to the toast branch.
        if (TextUtils.equals(calledMethod, "couponRules")) {
            if (result && response instanceof RuleBean) {
                mTvRule.setText(((RuleBean) response).content);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // An empty message from a failed call shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {

    }
}
