/*
 * Shows an About screen. initData asks AboutPresenter for the notice, and about() fills the title,
 * body and a link from the first entry returned. Tapping the link opens WebActivity on the
 * displayed address.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.AboutBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AboutPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.AboutView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.List;

public class AboutActivity extends BaseMvpActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.tv_content)
    TextView mContent;

    @BindView(R.id.tv_url)
    TextView mUrl;

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack();
    }

    @Override
    public void initData() {
      mPresenter.getNotice();
    }

    @Override
    public AboutPresenter initPresenter(UIController mUIController) {

        return new AboutPresenter(mUIController, this);
    }

    @Override
    public void about(List<AboutBean> aboutBeans) {
        // Only the first entry is used; a null or empty list leaves the screen as the layout drew
        // it.
        if (aboutBeans !=null && aboutBeans.size() > 0) {
            createActionBar().setTitleContent(aboutBeans.get(0).title);
            mContent.setText(aboutBeans.get(0).content);
            String url = aboutBeans.get(0).url;
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = "http://" + url;
            }
            mUrl.setText(url);
        }
    }

    @OnClick({R.id.tv_url})
    void handle(View v) {
        switch (v.getId()) {
            case R.id.tv_url:
                // Opens whatever text mUrl shows, so the page follows the address set in about().
                AppManager.getInstance().openActivity(WebActivity.class, mUrl.getText().toString(), "示例公司官网");
                break;
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.about_layout;
    }

}
