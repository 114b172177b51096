/*
 * Shows the distribution service agreement in a web view. initData has the presenter fetch the
 * agreement text. The presenter hands it back through getAgreementSuccess, which wraps it with
 * StringUtil.getHtmlData and loads it into the bound X5WebView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.AgreementPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.AgreementView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.X5WebView;

public class AgreementWebActivity extends BaseMvpActivity<AgreementPresenter> implements AgreementView {


    /**
     * Launches this screen with no extras, since everything it shows comes from the presenter
     * request.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, AgreementWebActivity.class);
        ctx.startActivity(intent);
    }


    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.pb)
    ProgressBar pb;

    @Override
    public int setContentLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public AgreementPresenter initPresenter(UIController controller) {
        return new AgreementPresenter(controller, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Puts a back button and the fixed agreement title into the action bar.
        createActionBar().setLeftBack().setTitleContent("分销服务协议");


    }

    @Override
    public void initData() {
        // The page stays blank until the presenter answers through getAgreementSuccess.
        mPresenter.serviceAgreement();
    }

    @Override
    public void getAgreementSuccess(String s) {
        // The raw string is wrapped as HTML before loading, so the web view is only filled once
        // this callback arrives.
        X5WebViewUtil.initWebview(this, mWebview, StringUtil.getHtmlData(s));
    }

}
