/*
 * Shows HTML in an X5WebView. The HTML is loaded from the tag argument at start and replaced
 * whenever event 1028 arrives with new content. Both paths wrap the string with
 * StringUtil.getHtmlData and pass it to X5WebViewUtil.initWebview. The EventBus registration is
 * made in initView and undone in onDestroy.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.weight.X5WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment {

    @BindView(R.id.webview)
    X5WebView mWebView;

    /**
     * Stores the HTML under the "tag" key that initData reads.
     */
    public static WebFragment getInstance(String tag) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // getArguments is used without a null check, so the fragment must be created through
        // getInstance. An empty or missing tag leaves the web view unloaded until an event
        // supplies content.
        String string = getArguments().getString("tag");
        if (!TextUtils.isEmpty(string)) {
            X5WebViewUtil.initWebview(getActivity(), mWebView, StringUtil.getHtmlData(string));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg event) {
        if (event.getMsg() == 1028) {
            // The payload is cast to String, so a 1028 event carrying another type throws
            // ClassCastException. Empty HTML is ignored.
            String html = (String) event.getData();
            if (!TextUtils.isEmpty(html)) {
                X5WebViewUtil.initWebview(getActivity(), mWebView, StringUtil.getHtmlData(html));
            }
        }
    }


    public int setContentLayoutId() {
        return R.layout.web_layout;
    }

}
