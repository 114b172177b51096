/*
 * Renders a designer header row. initData loads the portrait from its URL with a default
 * placeholder, sets the name, and loads the details into the embedded X5WebView after
 * StringUtil.getHtmlData wraps them. refreshView does nothing, so the row changes only when
 * initData is called again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.weight.X5WebView;

public class DesignerHeadHolder extends BaseNewHolder {

    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.webview)
    X5WebView mWebView;

    public DesignerHeadHolder(View itemView) {
        super(itemView);
    }

    /**
     * recordsBean must be non-null, since its fields are read directly.
     */
    public void initData(DesignerVo.RecordsBean recordsBean) {
        ImageLoader.with(getContext()).setNetworkUrl(recordsBean.designerImage).setPlaceHolderResId(R.drawable.ic_default_img).into(mImg);
        mName.setText(recordsBean.designerName);

        X5WebViewUtil.initWebview(getContext(), mWebView, StringUtil.getHtmlData(recordsBean.designerDetails));
    }

    @Override
    protected void refreshView() {

    }
}
