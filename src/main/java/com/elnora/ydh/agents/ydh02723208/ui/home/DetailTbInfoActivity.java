/*
 * Shows one news article by id, taken from the launching intent. onInit asks the presenter both
 * for the article and to count a view. When the article arrives in dataResult, it is stored in
 * mBean and initData fills the title, view count, date, image and content into the bound views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsDetailBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.NewsPresenter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.weight.X5WebView;

/**
 * DetailTbInfoActivity  涂邦资讯
 */

public class DetailTbInfoActivity extends BaseTitleActivity<NewsPresenter> implements DataCallBack {

    @BindView(R.id.tv_title)
    TextView mNewsTitle;
    @BindView(R.id.browse_count)
    TextView browse_count;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img)
    RoundedImageView mImg;
    @BindView(R.id.webview)
    X5WebView mWebview;

    private NewsDetailBean mBean;
    private String id;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.detail_tb_info);
        setTitle("涂邦资讯");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));

        // The id comes from the "p0" extra and is passed to both presenter calls as given, even if
        // the extra is missing.
        id = getIntent().getStringExtra("p0");
        mPersenter.getNewDetailById(id);
        mPersenter.addBrowseCount(id);
    }

    @Override
    public void refresh() {

    }

    @Override
    public NewsPresenter initViewCall() {
        return new NewsPresenter(this);
    }

    /**
     * Must only run after mBean has been set by dataResult. The date field keeps the first ten
     * characters of updateTime, so updateTime needs at least ten characters.
     */
    private void initData() {
        mNewsTitle.setText(mBean.getNewsTitle());
        browse_count.setText("已浏览" + mBean.getViews() + "次");
        tv_date.setText(mBean.getUpdateTime().substring(0, 10));
        tv_content.setText(mBean.getNewsContent());
        ImageLoader.with(this).setNetworkUrl(mBean.getNewsImagePath()).setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(mImg);
        // The same news content also goes into the web view, wrapped as HTML by StringUtil, as
        // well as into tv_content as plain text.
        X5WebViewUtil.initWebview(this, mWebview, StringUtil.getHtmlData(mBean.getNewsContent()));
    }

    @Override
    public void dataResult(String mode, Object data) {
        // Only the article result is handled; any other mode, including whatever addBrowseCount
        // may report, is ignored.
        switch (mode) {
            case "getNewDetailById":
                mBean = (NewsDetailBean) data;
                initData();
                break;
        }
    }


    @Override
    public void showToast(String msg) {

    }
}
