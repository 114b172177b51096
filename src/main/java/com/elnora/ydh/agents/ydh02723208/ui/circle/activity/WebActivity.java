/*
 * Shows either a remote page or an HTML snippet in an X5WebView. start hands content and then
 * title to AppManager.openActivity, and initData reads them back as the extras "p0" and "p1".
 * Their order therefore matters on both sides. Empty content closes the screen at once. The web
 * view follows the activity's resume and is destroyed with it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;
import com.obtalio.tbcommon.weight.X5WebView;

public class WebActivity extends BaseActionBarActivity {

    @BindView(R.id.webview)
    X5WebView mWebview;

    @BindView(R.id.pb)
    ProgressBar pb;

    public static void start(String content, String title) {
        AppManager.getInstance().openActivity(WebActivity.class, content, title);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack();
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("p0");
        // Null or empty content finishes the activity. The return keeps the web view and the title
        // code from running.
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        // Content is either a URL to load or an HTML fragment to render
        if (content.startsWith("http")) {
            mWebview.loadUrl(content.trim());
        } else {
            X5WebViewUtil.initWebview(this, mWebview, StringUtil.getHtmlData(content));
        }

        // Attached after loading has started, so the bar is hooked up for the rest of the load.
        mWebview.setProgressBar(pb);
        String title = getIntent().getStringExtra("p1");
        // The title is optional. When it is missing, no title is set here.
        if (!TextUtils.isEmpty(title))
            createActionBar().setTitleContent(title);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mWebview) mWebview.onResume();
    }

    /**
     * Destroys the web view and drops the reference. The null checks here and in onResume cover
     * the field being null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mWebview) mWebview.destroy();
        this.mWebview = null;
    }
}
