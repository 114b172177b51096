/*
 * Shows an example image from a URL passed in at launch and offers a button that opens
 * SettlementActivity. start packs both extras, initData loads the content extra into mImg, and
 * toSetlement forwards the type extra unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * Desc : 入驻说明页面
 */
public class SettlementExplainActivity extends BaseMvpActivity {

    @BindView(R.id.mImg)
    ImageView mImg;

    /**
     * content is used by initData as a network image URL. type is not used here except to be
     * passed on.
     */
    public static void start(Context context, String type, String content) {
        Intent intent = new Intent(context, SettlementExplainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("入驻示例商城");
    }

    @Override
    public void initData() {
        // Passes the extra as read, with no check for null or empty.
        ImageLoader.with(this).setNetworkUrl(getIntent().getStringExtra("content")).into(mImg);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.settlement_explain_layout;
    }

    private String getType() {
        return getIntent().getStringExtra("type");
    }

    @OnClick({R.id.mTvToSetlement})
    void toSetlement() {
        // This screen is not finished, so leaving SettlementActivity from its first page returns
        // here.
        SettlementActivity.start(this,getType());
    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        return null;
    }
}
