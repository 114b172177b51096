/*
 * Builds the distribution center screen: the user's profile, fan counts and earnings, along with
 * sharing, copying the invitation code and upgrade entry points. initData fires three presenter
 * requests, and the presenter fills the screen through the view callbacks getCenterInfo, getMyFans
 * and getMyEarnings. getCenterInfo also stores mInfoEntity, which the code-copy and share actions
 * read later. Sharing takes two steps: the first tap fetches share info, then getShareInfo caches
 * it and opens the share choice, and later taps reuse the cache. Upgrade taps go through the
 * presenter and come back to getUpgradeSuccess.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.UpDistributionPaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.popup.ShareDistributionPopup;
import com.elnora.ydh.agents.ydh02723208.popup.SharePopup;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.InfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyEarningsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyFansEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.DistributionCenterPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.DistributionCenterView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分销中心
 */
public class DistributionCenterActivity extends BaseMvpActivity<DistributionCenterPresenter> implements DistributionCenterView {

    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mTvLevelName)
    TextView mTvLevelName;
    @BindView(R.id.mTvRegisteredUser)
    TextView mTvRegisteredUser;
    @BindView(R.id.mTvDirectlyPushTheLowerLevel)
    TextView mTvDirectlyPushTheLowerLevel;
    @BindView(R.id.mTvAllSubordinates)
    TextView mTvAllSubordinates;
    @BindView(R.id.mTvAddedToday)
    TextView mTvAddedToday;
    @BindView(R.id.mTvPromotionOrderVolume)
    PriceTextView mTvPromotionOrderVolume;
    @BindView(R.id.mTvCumulativeIncome)
    PriceTextView mTvCumulativeIncome;
    @BindView(R.id.mTvEstimatedIncome)
    PriceTextView mTvEstimatedIncome;
    @BindView(R.id.mTvEarningsThisMonth)
    PriceTextView mTvEarningsThisMonth;
    @BindView(R.id.mTvSnickname)
    TextView mTvSnickname;
    @BindView(R.id.mTvCode)
    TextView mTvCode;
    @BindView(R.id.mBannerView)
    ImageView mBannerView;
    @BindView(R.id.mUpLv)
    View mUpLv;

    /**
     * Created once in initView and reused for every QR share. getShareInfo also pushes the share
     * info into it.
     */
    private ShareDistributionPopup mShareDistributionPopup;

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, DistributionCenterActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.distribution_center_layout;
    }


    @Override
    public DistributionCenterPresenter initPresenter(UIController controller) {
        return new DistributionCenterPresenter(controller, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleHeight();
        mShareDistributionPopup = new ShareDistributionPopup(this);
    }

    @Override
    public void initData() {
        // Also runs again after a payment event and after a type 0 upgrade, reloading every
        // section.
        mPresenter.selectDistributionPersonnel();
        mPresenter.selectMyFans();
        mPresenter.selectMyEarnings();
    }

    /**
     * Sizes the status_view placeholder to the status bar height reported by TBApplication.
     */
    private void setTitleHeight() {
        int height = TBApplication.getInstance().getCurrentStatusHeight();
        findViewById(R.id.status_view).getLayoutParams().height = height;
    }

    /**
     * One click handler serves every tappable view. Several ids share a case, so each summary row
     * and its label open the same screen.
     */
    @OnClick({R.id.mBannerView, R.id.mTvShare, R.id.mIvBack, R.id.mTvCode, R.id.mTvMyDistributionIncome, R.id.mTvMyFans, R.id.mUpLv,
            R.id.mAllMySubordinates, R.id.mRegisterUser, R.id.mMySubordinates, R.id.mMyDistributionIncomeView, R.id.mMyFansView})
    void handle(View v) {
        switch (v.getId()) {
            // The banner and the upgrade view both ask the presenter to upgrade, passing type 1
            // and type 0, and getUpgradeSuccess branches on that type.
            case R.id.mBannerView:
                mPresenter.upgrade(1);
                break;
            case R.id.mAllMySubordinates:
            case R.id.mMySubordinates:
                // Passes 1, unlike the fans entries below, which use the overload without it.
                MyFansActivity.start(this, 1);
                break;
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvShare:
                // The first tap only requests share info. getShareInfo then opens the share popup
                // itself, so later taps go straight to showShare.
                if (mShareInfoEntity == null) {
                    mPresenter.shareInfo();
                } else {
                    showShare();
                }
                break;
            case R.id.mTvCode:
                // Ignored until getCenterInfo has stored the info, since the code to copy comes
                // from it.
                if (mInfoEntity == null) {
                    break;
                }
                StringUtil.copy(this, mInfoEntity.invitationCode);
                ToastUtils.makeText("复制成功");
                break;
            case R.id.mTvMyDistributionIncome://我的分销收益
            case R.id.mMyDistributionIncomeView:
                MyEarningsActivity.start(this);
                break;
            case R.id.mTvMyFans://我的粉丝
            case R.id.mMyFansView:
            case R.id.mRegisterUser:
                MyFansActivity.start(this);
                break;
            case R.id.mUpLv:
                mPresenter.upgrade(0);
                break;
        }
    }


    /**
     * Builds a SharePopup whose callback acts on the chosen option. Position 1 shows the QR popup
     * for a share link built from phone, user id and invitation code. Any other position sends a
     * mini program path with the same query, plus mBitmap, to ShareUtil.shareToMiniWX.
     */
    private void showShare() {
        if (mShareInfoEntity != null) {
            SharePopup sharePopup = new SharePopup(this, (position) -> {
                if (position == 1) {
                    mShareDistributionPopup.show();
                    mShareDistributionPopup.setQrCode("https://share-api.example?type=6&phone=" + SaveData.getUserPhone() + "&userId=" + SaveData.getUserID() + "&invitationCode=" +
                            mInfoEntity.invitationCode);
                } else {
                    // An empty share_title falls back to the fixed default title.
                    String title = TextUtils.isEmpty(mShareInfoEntity.share_title) ? "星辰商城，加入我们吧" : mShareInfoEntity.share_title;
                    ShareUtil.shareToMiniWX("/pages/index/index?type=6&phone=" + SaveData.getUserPhone() + "&userId=" + SaveData.getUserID() + "&invitationCode=" +
                                    mInfoEntity.invitationCode,
                            title,
                            "分销邀请",
                            mBitmap);
                }
            });
            sharePopup.show();
        } else {
            SharePopup sharePopup = new SharePopup(this, (position) -> {
                if (position == 1) {
                    mShareDistributionPopup.show();
                    mShareDistributionPopup.setQrCode("https://share-api.example?type=6&phone=" + SaveData.getUserPhone() + "&collect_userId=" + SaveData.getUserID() + "&invitationCode=" +
                            mInfoEntity.invitationCode);
                } else {
                    ShareUtil.shareToMiniWX("/pages/index/index?type=6&phone=" + SaveData.getUserPhone() + "&collect_userId=" + SaveData.getUserID() + "&invitationCode=" +
                                    mInfoEntity.invitationCode,
                            "星辰商城，加入我们吧",
                            "分销邀请",
                            mBitmap);
                }
            });
            sharePopup.show();
        }

    }

    /**
     * Set by getCenterInfo and null until then. It is read by the code copy and by both share
     * targets.
     */
    private InfoEntity mInfoEntity;

    /**
     * Delivered on the main thread, and it reuses initData so all three sections reload together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UpDistributionPaySucceussEvent event) {
        //支付成功后刷新页面
        initData();
    }

    @Override
    public void getMyFans(MyFansEntity myFansEntity) {
        // The counts go through String.valueOf because setText with an int would be read as a
        // resource id.
        mTvRegisteredUser.setText(String.valueOf(myFansEntity.registeredUser));
        mTvDirectlyPushTheLowerLevel.setText(String.valueOf(myFansEntity.directlyPushTheLowerLevel));
        mTvAllSubordinates.setText(String.valueOf(myFansEntity.allSubordinates));
        mTvAddedToday.setText(String.valueOf(myFansEntity.addedToday));
    }

    @Override
    public void getMyEarnings(MyEarningsEntity myEarningsEntity) {
        mTvPromotionOrderVolume.setText(String.valueOf(myEarningsEntity.promotionOrderVolume));
        // Money fields pass through StringUtil.changeF2Y, while the order volume is shown as a
        // plain number.
        mTvCumulativeIncome.setText(StringUtil.changeF2Y(myEarningsEntity.cumulativeIncome));
        mTvEstimatedIncome.setText(StringUtil.changeF2Y(myEarningsEntity.estimatedIncome));
        mTvEarningsThisMonth.setText(StringUtil.changeF2Y(myEarningsEntity.earningsThisMonth));
    }

    @Override
    public void getCenterInfo(InfoEntity infoEntity) {
        mInfoEntity = infoEntity;
        // The avatar is loaded as a circle, and the banner below uses the same loader without
        // cropping.
        ImageLoader.with(this).setNetworkUrl(infoEntity.avatar).setShowCircleAvatar(true).into(mIvHead);
        mTvNickName.setText(infoEntity.nickname);

        ImageLoader.with(this).setNetworkUrl(infoEntity.bannerImg).into(mBannerView);

        mTvLevel.setText(infoEntity.level);
        mTvLevelName.setText(infoEntity.levelName);
        // An empty inviter nickname shows the platform as the inviter.
        if (TextUtils.isEmpty(infoEntity.snickname)) {
            mTvSnickname.setText("邀请人：平台");
        } else {
            mTvSnickname.setText("邀请人：" + infoEntity.snickname);
        }
        mTvCode.setText("我的邀请码：" + infoEntity.invitationCode);

        // Only a value of exactly 1 shows the banner or the upgrade view. Any other value hides it
        // with GONE, which also frees its layout space.
        if (infoEntity.isSuperlative == 1) {
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
        }
        if (infoEntity.isCanBeUpgraded == 1) {
            mUpLv.setVisibility(View.VISIBLE);
        } else {
            mUpLv.setVisibility(View.GONE);
        }

    }

    /**
     * Share image fetched by getShareInfo. It keeps its last value, null at first, until that load
     * finishes.
     */
    private Bitmap mBitmap;
    private ShareInfoEntity mShareInfoEntity;

    @Override
    public void getShareInfo(ShareInfoEntity shareInfoEntity) {
        // Caches the share info so later share taps skip the request, and passes it on to the QR
        // popup.
        mShareInfoEntity = shareInfoEntity;
        mShareDistributionPopup.setShareInfo(shareInfoEntity);
        String url = shareInfoEntity.share_img;
        // A relative path gets the image base from UrlConstants prepended, while a value starting
        // with http is used as is.
        if (!url.startsWith("http")) {
            url = UrlConstants.getImageUrl() + url;
        }
        // The bitmap arrives asynchronously, so showShare below can run before mBitmap is set.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                    }
                });
        showShare();
    }

    @Override
    public void getUpgradeSuccess(DistributionPersonnelEntity infoEntity, int type) {
        // Type 0, from the upgrade view, confirms and reloads the screen. Any other type, such as
        // 1 from the banner, opens DistributionInterestsActivity with the returned entity and
        // type.
        if (type == 0) {
            ToastUtils.makeText("升级成功");
            initData();
        } else {
            //跳转升级页面
            DistributionInterestsActivity.start(this, infoEntity, type);
        }
    }
}
