/*
 * Shows the benefits of one distribution level: the entity passed in through the intent decides
 * the tip text and the action button, and the presenter's explanation HTML fills the web view. The
 * entity's type selects the stage: 2 means invite users, 3 means pay a service fee, and 4 means
 * fill in account details. A paid-success event moves the stage forward in place. In stage 2,
 * share details are fetched once through the presenter and cached. After that, the share popup
 * opens from the cache without another request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.UpDistributionPaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ShareDistributionPopup;
import com.elnora.ydh.agents.ydh02723208.popup.SharePopup;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.RightsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RightsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;
import com.obtalio.tbcommon.weight.X5WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分销权益
 */
public class DistributionInterestsActivity extends BaseMvpActivity<RightsPresenter> implements RightsView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mWebView)
    X5WebView mWebView;
    @BindView(R.id.mTvTip)
    TextView mTvTip;
    @BindView(R.id.mTvShare)
    TextView mTvShare;

    /**
     * Read from the intent in initView and used by every later method. Its type field is changed
     * by onUserInfoUpdated, so the button's action always follows the latest stage, not the
     * original extra.
     */
    private DistributionPersonnelEntity mDistributionPersonnelEntity;
    private ShareDistributionPopup mShareDistributionPopup;
    /**
     * Stays null until getShareInfo runs. share() uses this null check to decide between a network
     * request and opening the popup directly.
     */
    private ShareInfoEntity mShareInfoEntity;
    /**
     * Filled only when Glide finishes decoding the share image. Until then it holds null, and that
     * value is passed to the mini-program share.
     */
    private Bitmap mBitmap;

    /**
     * The caller must supply an entity. Without one, initView finishes the screen at once. The int
     * is kept as a separate "type" extra and is not the entity's type field.
     */
    public static void start(Context context, DistributionPersonnelEntity entity, int type) {
        Intent intent = new Intent(context, DistributionInterestsActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.distribution_interests_layout;
    }

    @Override
    public RightsPresenter initPresenter(UIController uiController) {
        return new RightsPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDistributionPersonnelEntity = (DistributionPersonnelEntity) getIntent().getSerializableExtra("data");
        // Stops before any view setup, because every later line dereferences the entity.
        if (getData() == null){
            finish();
            return;
        }
        createActionBar().setLeftBack().setTitleContent(getData().levelName + "权益");
        mShareDistributionPopup = new ShareDistributionPopup(this);
        int type = getData().type;
        // Any type other than 2, 3 or 4 leaves the layout's default tip and button texts, and
        // share() then does nothing.
        switch (type){
            case 2:
                mTvShare.setText("立即分享");
                // Builds HTML so the invited count, the remaining count and the level name appear
                // in the red font colour. For example, inviteNumber 3 and notinviteNumber 2 give
                // "已邀请3位…再邀请2位…".
                mTvTip.setText(Html.fromHtml("已邀请<font color=\"#FA1C1C\">" + getData().inviteNumber +  "</font>位新用户注册，再邀请<font color=\"#FA1C1C\">"+getData().notinviteNumber+"</font>位新用户\n即可升级为<font color=\"#FA1C1C\">"+getData().levelName+"</font>"));
                break;
            case 3:
                mTvShare.setText("支付服务费");
                // The fee comes from the entity's money field, converted by StringUtil.changeF2Y
                // before display.
                mTvTip.setText(Html.fromHtml("缴纳<font color=\"#FA1C1C\">" + StringUtil.changeF2Y(getData().money) +"</font>元，获得"+ getData().levelName+"权益"));
                break;
            case 4:
                mTvTip.setText(Html.fromHtml("开立资金账户成为<font color=\"#FA1C1C\">" + getData().levelName + "</font>"));
                mTvShare.setText("填写资料");
                break;
        }
    }

    @Override
    public void initData() {
        // Loads the level explanation on open. The refresh listener repeats the same request, and
        // getRights ends the refresh spinner when the result arrives.
        mPresenter.distributionExplain();
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.distributionExplain());
    }

    private DistributionPersonnelEntity getData(){
        return mDistributionPersonnelEntity;
    }

    private int getType(){
        // Falls back to 1 when the starter gave no "type" extra. This value is what the payment
        // screen receives.
        return getIntent().getIntExtra("type", 1);
    }

    @OnClick(R.id.mTvShare)
    void share(){
        // Dispatches on the entity's current stage, so after a payment event the same button opens
        // the next step.
        int type = getData().type;
        switch (type){
            case 2:
                // The first tap only requests share details. getShareInfo then opens the popup
                // itself, and later taps reuse the cached entity.
                if (mShareInfoEntity == null){
                    mPresenter.shareInfo();
                }else {
                    showShare();
                }
                break;
            case 3:
                // Navigation happens only when ClickUtil.isFastClick() returns true, so a tap for
                // which it returns false is dropped.
                if (ClickUtil.isFastClick()){
                    PaymentCashierActivity.start(this, getType());
                }
                break;
            case 4:
                if (ClickUtil.isFastClick()){
                    SubmitInfoActivity.start(this, getData());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UpDistributionPaySucceussEvent event) {
        if (getData().type == 2){
            getData().type = 3;
            mTvShare.setText("支付服务费");
            mTvTip.setText(Html.fromHtml("缴纳<font color=\"#FA1C1C\">" + StringUtil.changeF2Y(getData().money) +"</font>元，获得<font color=\"#FA1C1C\">"+ getData().levelName+"</font>权益"));
        }

        else if (getData().type == 3){
            getData().type = 4;
            mTvTip.setText(Html.fromHtml("开立资金账户成为<font color=\"#FA1C1C\">" + getData().levelName + "</font>"));
            mTvShare.setText("填写资料");
        }
    }



    @Override
    public void getRights(String info) {
        mSwipeRefreshLayout.stopRefresh();
        // Wraps the raw explanation with StringUtil.getHtmlData before handing it to the web view.
        X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(info));
    }

    @Override
    public void getShareInfo(ShareInfoEntity info) {
        mShareInfoEntity = info;
        mShareDistributionPopup.setShareInfo(info);
        String share_img;
        // A relative image path gets the image host prefixed. A value already starting with "http"
        // is used as is.
        if (info.share_img.startsWith("http")) {
            share_img = info.share_img;
        }else {
            share_img = UrlConstants.getImageUrl() + info.share_img;
        }
        // The load is asynchronous and only stores the bitmap, so the popup opens below before the
        // image is necessarily ready.
        Glide.with(this).asBitmap().load(share_img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBitmap = resource;
            }
        });
        // Opens the share choice right after the first fetch, so one tap both loads the data and
        // shows the popup.
        showShare();
    }


    private void showShare() {
        if (mShareInfoEntity != null){
            // Choice 1 shows the QR-code popup with a link carrying the user's phone and id. Any
            // other choice shares a mini-program page with the same query.
            new SharePopup(this, (type)->{
                if (type == 1){
                    mShareDistributionPopup.show();
                    mShareDistributionPopup.setQrCode("https://share-api.example?type=5&phone="+ SaveData.getUserPhone()+"&userId="+ SaveData.getUserID());
                }else {
                    String share_title;
                    // An empty or null server title falls back to the built-in default title.
                    if (TextUtils.isEmpty(mShareInfoEntity.share_title)){
                        share_title = "示例商城，加入我们吧";
                    }else {
                        share_title = mShareInfoEntity.share_title;
                    }
                    ShareUtil.shareToMiniWX("/pages/index/index?type=5&phone="+ SaveData.getUserPhone()+"&userId="+SaveData.getUserID(), share_title, "分销邀请", mBitmap);
                }
            }).show();
        }else {
            // Without share details, the same two choices are offered, but the mini-program share
            // always uses the default title.
            new SharePopup(this, (type)->{
                if (type == 1){
                    mShareDistributionPopup.show();
                    mShareDistributionPopup.setQrCode("https://share-api.example?type=5&phone="+ SaveData.getUserPhone()+"&userId="+SaveData.getUserID());
                }else {
                    ShareUtil.shareToMiniWX("/pages/index/index?type=5&phone="+ SaveData.getUserPhone()+"&userId="+ SaveData.getUserID(), "示例商城，加入我们吧", "分销邀请", mBitmap);
                }
            }).show();
        }
    }
}
