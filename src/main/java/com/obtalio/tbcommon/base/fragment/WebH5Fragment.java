/*
 * Fragment that shows either a web page or an HTML snippet in an X5WebView with a progress bar.
 * The static start methods create it, put the content into its arguments and add it to a container
 * in the host activity; initView reads those arguments and loads the content, and the lifecycle
 * methods pass resume, pause and destroy on to the web view.
 */
package com.obtalio.tbcommon.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.R2;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;
import com.obtalio.tbcommon.weight.X5WebView;

public class WebH5Fragment extends BaseFragment {

    @BindView(R2.id.mWebPro)
    ProgressBar mWebPro;
    @BindView(R2.id.mWebView)
    X5WebView mWebView;

    public static WebH5Fragment start(FragmentActivity activity, int containerId, Intent intent) {
        WebH5Fragment webH5Fragment = new WebH5Fragment();
        // initView reads the "data" and "isAutoTitle" extras from these arguments.
        webH5Fragment.setArguments(intent.getExtras());
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, webH5Fragment).commitAllowingStateLoss();
        return webH5Fragment;
    }

    public static WebH5Fragment start(FragmentActivity activity, int containerId,
                                      String data, boolean isAutoTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putBoolean("isAutoTitle", isAutoTitle);

        WebH5Fragment webH5Fragment = new WebH5Fragment();
        webH5Fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, webH5Fragment).commitAllowingStateLoss();
        return webH5Fragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_web_h5;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String data = getArguments().getString("data");
        boolean isAutoTitle = getArguments().getBoolean("isAutoTitle", false);
        mWebView.setProgressBar(mWebPro);
        mWebView.setHasAutoTitle(isAutoTitle);

        if (getActivity() instanceof BaseActionBarActivity) {
            // Only a BaseActionBarActivity host passes its title TextView to the web view.
            mWebView.setWebTitle(((BaseActionBarActivity) getActivity()).getTitleTextView());
        }

        if (!TextUtils.isEmpty(data)) {
            // Any value starting with "http", including https addresses, is loaded as a URL;
            // anything else is rendered as UTF-8 HTML markup with no base URL, and empty or null
            // data loads nothing.
            if (data.startsWith("http")) {
                mWebView.loadUrl(data);
            } else {
                mWebView.loadDataWithBaseURL(null, data, "text/html",
                        "utf-8", null);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView.clearHistory();
        }
        super.onDestroy();
    }

}
