/*
 * Shows a web page in an X5WebView. start puts a string in the "data" extra, and initData passes
 * that string, with the activity and the web view, to X5WebViewUtil.initWebview. The screen has no
 * presenter, and its only other setup is an action bar whose left label closes it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.weight.X5WebView;

public class OpenAccountWebActivity extends BaseMvpActivity {
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.pb)
    ProgressBar pb;

    /**
     * The data value goes into the "data" extra as given. If it is null, getData later returns
     * null as well.
     */
    public static void start(Context mContext,String data){
        Intent intent = new Intent(mContext, OpenAccountWebActivity.class);
        intent.putExtra("data",data);
        mContext.startActivity(intent);
    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController uiController) {
        return null;
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The left label acts as a back button by calling finish. The next two lines add the back
        // icon and set a 20 pixel gap between the icon and the text.
        createActionBar().setLeftTextContent("返回", v -> finish());
        createActionBar().getLeftTextView().setCompoundDrawablePadding(20);
        createActionBar().getLeftTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dark_back,0,0,0);
    }

    @Override
    public void initData() {
        X5WebViewUtil.initWebview(this,mWebview,getData());
        // Focus moves to the web view only after setup, so the loaded content can take key input.
        mWebview.requestFocus(View.FOCUS_DOWN);
    }

    private String getData() {
        return getIntent().getStringExtra("data");
    }
}
