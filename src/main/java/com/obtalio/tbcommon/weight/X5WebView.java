package com.obtalio.tbcommon.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's web view for H5 pages and HTML content. (Tencent's X5 engine can't be had here, so it
 * is the system WebView.) Scripts and DOM storage are on, links open inside it, an attached
 * ProgressBar follows the loading progress, and with auto title the page title goes to an
 * attached TextView.
 */
public class X5WebView extends WebView {

    private ProgressBar mProgressBar;
    private TextView mWebTitle;
    private boolean hasAutoTitle = false;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
        setWebViewClient(new InnerWebViewClient());
        setWebChromeClient(new InnerWebChromeClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * The bar is shown while a page loads and hidden when it is done.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
        }
    }

    /**
     * Whether the page's own title is written to the title view (see setWebTitle).
     */
    public void setHasAutoTitle(boolean hasAutoTitle) {
        this.hasAutoTitle = hasAutoTitle;
    }

    public void setWebTitle(TextView webTitle) {
        this.mWebTitle = webTitle;
    }

    private void onProgress(int newProgress) {
        if (mProgressBar == null) {
            return;
        }
        if (newProgress >= 100) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
    }

    private void onTitle(String title) {
        if (hasAutoTitle && mWebTitle != null && !TextUtils.isEmpty(title)
                && !title.startsWith("http") && !title.startsWith("data:")) {
            mWebTitle.setText(title);
            mWebTitle.setVisibility(View.VISIBLE);
        }
    }

    private class InnerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // http(s) links stay in this view; other schemes (tel:, mailto:, app links) are left
            // to the system.
            String scheme = request.getUrl().getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Exception e) {
                // no app handles this link
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onProgress(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onProgress(100);
            onTitle(view.getTitle());
        }
    }

    private class InnerWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            onProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onTitle(title);
        }
    }
}
