/*
 * Displays the detail screen for one plan design. initData asks PlanDetailPresenter for the plan
 * and for the designer, and the replies arrive through showDetail and getDesignerInfoData. Those
 * two callbacks fill the views and store mDetailEntity and mDesignerEntity, which the click
 * handler later reads, so most actions do nothing until the matching reply has arrived.
 * Favouriting goes through a separate CollectionCasePresenter, whose reply in collectionCase
 * updates the stored count and flag. Navigation runs as a chain: a permission check, an optional
 * province lookup through the presenter, then a geocode whose result opens a navigation popup.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.dialog.NavigationPopup;
import com.elnora.ydh.agents.ydh02723208.dialog.SuccessDialog;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CollectionCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CollectionCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.CityOperationDetailsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.TextStyleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.jaeger.library.StatusBarUtil;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.X5WebView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import timber.log.Timber;

/**
 * @describe 方案设计详情
 */
public class PlanDesignDetailActivity extends BaseMvpActivity<PlanDetailPresenter> implements PlanDetailView, CollectionCaseView {

    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTvTitle)
    TextView  mTitle;

    @BindView(R.id.head_status_lin)
    View mHeadStatusLin;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.mTitleBgView)
    View mTitleBgView;
    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.mTvPlanName)
    TextView mTvPlanName;
    @BindView(R.id.mVillageName)
    TextView mVillageName;
    @BindView(R.id.mTvHouseType)
    TextView mTvHouseType;
    @BindView(R.id.mTvArea)
    TextView mTvArea    ;
    @BindView(R.id.mTvStyle)
    TextView mTvStyle  ;
    @BindView(R.id.mWebView)
    X5WebView mWebView  ;
    @BindView(R.id.mOperateInfoView)
    View mOperateInfoView ;
    @BindView(R.id.mOperateImg)
    ImageView mOperateImg   ;
    @BindView(R.id.mTvOperateName)
    TextView  mTvOperateName;
    @BindView(R.id.mTvOperateAddress)
    TextView  mTvOperateAddress  ;
    @BindView(R.id.mTvNum)
    TextView  mTvNum;
    @BindView(R.id.mTvGoodRate)
    TextView  mTvGoodRate  ;
    @BindView(R.id.mQuotationList)
    View mQuotationList     ;
    @BindView(R.id.mIvCollection)
    ImageView mIvCollection;

    @BindView(R.id.mTvCollectCount)
    TextView mTvCollectCount;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;

    /**
     * Last entity passed to showDetail. It is null until then, and it stays null if the load
     * failed. The click handler, onUserLogin, formCodeToStrSuccess and collectionCase all read it.
     */
    private PlanDetailEntity mDetailEntity;

    @BindView(R.id.mDesignerInfoView)
    View mDesignerInfoView;
    @BindView(R.id.mDesignerHead)
    ImageView mDesignerHead;
    @BindView(R.id.mTvDesignerName)
    TextView mTvDesignerName;
    @BindView(R.id.mTvYear)
    TextView mTvYear;
    @BindView(R.id.mStyleList)
    RecyclerView mStyleList;

    @BindView(R.id.mBtnConsult)
    View mBtnConsult;
    /**
     * Feeds the horizontal list of designer style labels, which getDesignerInfoData fills.
     */
    private TextStyleAdapter mTextStyleAdapter;


    /**
     * Geocoder for the navigation lookup. searchAddress replaces it on each search and destroys
     * the earlier one, and onDestroy releases the last one.
     */
    private GeoCoder mCoder = null;

    /**
     * Province name cached from formCodeToStrSuccess, so later navigation taps skip the
     * code-to-name request.
     */
    private String cityStr;

    /**
     * Sends favourite and unfavourite requests and reports back through collectionCase.
     */
    private CollectionCasePresenter mCollectionCasePresenter;
    //设计师信息
    private DesignerEntity mDesignerEntity;

    /**
     * The "type" and "id" extras set here are read back by getType and getId, and the share link
     * also embeds them.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, PlanDesignDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public PlanDetailPresenter initPresenter(UIController uiController) {
        return new PlanDetailPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created before any request goes out, because both onUserLogin and the click handler call
        // it.
        mCollectionCasePresenter = new CollectionCasePresenter(mUIController, this);
        //调整状态栏高度
        ViewUtils.setViewHeight(mHeadStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        // The loading state stays until showDetail either switches to content or closes the
        // screen.
        showLoadView();

        // Fades the title bar background in over the first 400px of scroll using alpha = scrollY /
        // 400, so a scrollY of 200 gives 0.5. Below 300px the title stays hidden, with a white
        // back icon and a translucent status bar. From 300px up the title shows, with a dark back
        // icon and a white status bar.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int height = 400;
            float alpha = Math.abs(scrollY) / (float) height;
            mTitleBgView.setAlpha(alpha);
            if (Math.abs(scrollY) < 300) {
                mTitle.setVisibility(View.GONE);
                mIvBack.setImageResource(R.mipmap.user_back_white);
                StatusBarUtil.setTranslucentForImageView(this, 0, null);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                mIvBack.setImageResource(R.mipmap.icon_goods_back);
                // From API 23 the status bar can switch to light mode, giving dark icons on the
                // white bar. Older versions only get the colour.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFFFFFF), 0);
                    StatusBarUtil.setLightMode(this);
                } else {
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFFFFFF));
                }
            }
        });

        mTextStyleAdapter = new TextStyleAdapter();
        mStyleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Turns 14mm into pixels through AutoSize, to space out the style labels.
        mStyleList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 14), 0, false));
        mStyleList.setAdapter(mTextStyleAdapter);


    }

    @Override
    public void initData() {
        // Starts both requests at once. Their replies come back separately in showDetail and
        // getDesignerInfoData, in no fixed order.
        mPresenter.selectQuoteAndDesignerOrCenterByQuoteId();
        mPresenter.designerInfo();
    }

    @Override
    public int getType() {
        // Falls back to 1 when the launch intent has no "type" extra.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.plan_design_detail_layout;
    }

    @Override
    public void onUserLogin(boolean isLogin) {
        super.onUserLogin(isLogin);
        if (isLogin) {
            if (mDetailEntity != null) {
                // Only the string "1" counts as favourited. Any other value, null included, is
                // treated as not favourited, so a collect request is sent.
                boolean isCollect = TextUtils.equals(mDetailEntity.isCollect, "1");
                if (isCollect) {
                    mCollectionCasePresenter.cancelCollect(mDetailEntity.id);
                } else {
                    mCollectionCasePresenter.collectQuote(mDetailEntity.id);
                }
            }
        }
    }


    @Override
    public void showDetail(PlanDetailEntity entity) {
        // Stored before the null check, so a failed load leaves mDetailEntity null and every
        // guarded click does nothing.
        this.mDetailEntity = entity;
        // A null entity means the load failed, so the screen shows a toast and closes.
        if (entity == null) {
            ToastUtils.makeText("获取方案详情失败");
            this.finish();

        } else {
            showContentView();
            // Starts loading the cover as a bitmap for the share thumbnail. It must run after
            // mDetailEntity is assigned, because getBitmap reads the cover path from it.
            getBitmap();

            ImageLoader.with(this)
                    .setNetworkUrl(entity.smallCoverPic)
                    .into(mImg);
            mTvPlanName.setText(entity.title);
            mVillageName.setText(entity.communityName);
            mTvHouseType.setText(entity.specName);
            // Appends a square-metre unit to the area, so 89 is shown as "89m²".
            mTvArea.setText(entity.srcArea + "m²");
            mTvStyle.setText(entity.style);
            // The description is wrapped by StringUtil.getHtmlData and then loaded into the web
            // view.
            X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(entity.description));
            mTvCollectCount.setText(String.valueOf(entity.collectCount));
            if (TextUtils.equals(entity.isCollect, "1")) {
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart);
            } else {
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart_normal);
            }

            // The quotation list entry appears only when isQuote equals 1.
            if (entity.isQuote == 1) {
                mQuotationList.setVisibility(View.VISIBLE);
            } else {
                mQuotationList.setVisibility(View.GONE);
            }

            // Without a business center the operator card is hidden. The guide button and the card
            // click also check for it before acting.
            if (entity.businessCenter == null) {
                mOperateInfoView.setVisibility(View.GONE);
            } else {
                mOperateInfoView.setVisibility(View.VISIBLE);
                ImageLoader.with(this)
                        .setNetworkUrl(entity.businessCenter.logoImage)
                        .setPlaceHolderResId(R.drawable.ic_default_img)
                        .into(mOperateImg);
                mTvOperateName.setText(entity.businessCenter.name);
                mTvOperateAddress.setText(entity.businessCenter.addressDetail);
                mTvGoodRate.setText("好评率" + entity.businessCenter.goodRate + "%");
                // The case count adds completed and started orders, so 12 completed plus 3 started
                // shows 15.
                mTvNum.setText("装修案例" + (entity.businessCenter.completeOrder + entity.businessCenter.startingOrder) + "单");
            }
        }
    }

    @Override
    public void getDesignerInfoData(DesignerEntity entity) {
        this.mDesignerEntity = entity;
        // When there is no designer, both the designer card and the consult button are hidden.
        if (entity == null) {
            mDesignerInfoView.setVisibility(View.GONE);
            mBtnConsult.setVisibility(View.GONE);
            return;
        }
        mDesignerInfoView.setVisibility(View.VISIBLE);
        mBtnConsult.setVisibility(View.VISIBLE);
        ImageLoader.with(this)
                .setNetworkUrl(entity.avatar)
                .setPlaceHolderResId(R.drawable.icon_head_default)
                .setShowCircleAvatar(true)
                .into(mDesignerHead);
        mTvDesignerName.setText(entity.corpName);
        mTvYear.setText(entity.designerYear + "年经验");

        // Splits the style text on "、" into separate labels, so "A、B" becomes two items, "A" and
        // "B". Text without that separator becomes a single label, and empty or null text adds
        // none.
        if (!TextUtils.isEmpty(entity.designerStyle)) {
            if (entity.designerStyle.contains("、")) {
                String[] split = entity.designerStyle.split("、");
                for (String s : split) {
                    mTextStyleAdapter.addData(s);
                }
            } else {
                mTextStyleAdapter.addData(entity.designerStyle);
            }
        }

    }

    /**
     * Cover bitmap used as the share thumbnail. It is null until Glide delivers it, so a share
     * made before then passes null.
     */
    private Bitmap mBitmap;

    /**
     * Clears Glide's memory cache first, then works out the cover path. A value starting with
     * "http" is used as it is; anything else is appended to UrlConstants.getImageUrl(). With no
     * entity the path stays an empty string.
     */
    private void getBitmap() {
        Glide.get(this).clearMemory();
        String mPath = "";
        if (mDetailEntity != null) {
            if (!TextUtils.isEmpty(mDetailEntity.smallCoverPic) && mDetailEntity.smallCoverPic.startsWith("http")) {
                mPath = mDetailEntity.smallCoverPic;
            } else {
                mPath = UrlConstants.getImageUrl() + mDetailEntity.smallCoverPic;
            }
        }
        // This load only keeps the decoded bitmap in mBitmap; no view shows it.
        Glide.with(this)
                .asBitmap()
                .load(mPath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                    }

                });
    }

    /**
     * One click handler serves all ten views. Most branches first check mDetailEntity, because it
     * is null until showDetail succeeds.
     */
    @OnClick({R.id.mIvBack, R.id.mIvShare, R.id.mBtnGuide, R.id.mCollectionView, R.id.mOperateInfoView,
            R.id.mQuotationList, R.id.mBtnConsult, R.id.mDesignerInfoView, R.id.mBtnAddReserveAdvisory, R.id.mBtn3D})
    void handle(View v) {
        switch (v.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvShare:
                if (mDetailEntity != null) {
                    // The mini-program path carries type and id from the launch intent. For
                    // example, type 1 and id "42" give a path ending in "?ind=1&id=42".
                    ShareUtil.shareToMiniWX("/pages/designerCenter/designerHourse/designerHourse?ind=" + getType() + "&id=" + getId(),
                            mDetailEntity.title,
                            mDetailEntity.title,
                            mBitmap);
                }
                break;
            case R.id.mBtnGuide:
                // Navigation needs the business center, because later steps use its city code and
                // address.
                if (mDetailEntity != null && mDetailEntity.businessCenter != null) {
                    checkLocationPermission();
                }
                break;
            case R.id.mOperateInfoView:
                if (mDetailEntity != null && mDetailEntity.businessCenter != null) {
                    CityOperationDetailsActivity.start(this, mDetailEntity.businessCenter);
                }
                break;
            case R.id.mQuotationList:
                if (mDetailEntity != null) {
                    QuotationListDetailActivity.start(this, mDetailEntity.id, "0");
                }
                break;
            case R.id.mCollectionView:
                // If the user is not logged in, or nothing has loaded yet, the login screen opens
                // instead. onUserLogin then sends the toggle once login is reported.
                if (mDetailEntity == null || !SaveData.isLogin()) {
                    NewLoginActivity.start(this);
                } else {
                    // The current flag decides the request: a favourited plan gets a cancel
                    // request, anything else gets a collect request.
                    boolean isCollect = TextUtils.equals(mDetailEntity.isCollect, "1");
                    if (isCollect) {
                        mCollectionCasePresenter.cancelCollect(mDetailEntity.id);
                    } else {
                        mCollectionCasePresenter.collectQuote(mDetailEntity.id);
                    }
                }
                break;
            case R.id.mBtn3D:
                if (mDetailEntity != null) {
                    if (!TextUtils.isEmpty(mDetailEntity.planUrl)) {
                        // Opens the 3D plan link only when planUrl is non-empty.
                        WebActivity.start(mDetailEntity.planUrl, "");
                    }
                }
                break;
            case R.id.mBtnConsult:
                // Chat opens only when the plan's designer has a non-empty huanxinId. Otherwise
                // the tap does nothing.
                if (mDetailEntity != null && mDetailEntity.designer != null) {
                    if (!TextUtils.isEmpty(mDetailEntity.designer.huanxinId)) {
                        SessionListActivity.start(this, mDetailEntity.designer.huanxinId, mDetailEntity.designer.designerName);
                    }
                }
                break;
            case R.id.mDesignerInfoView:
                if (mDetailEntity != null && mDetailEntity.designer != null) {
                    DesignerInfoDetailActivity.start(mDetailEntity.designer.id);
                }
                break;
            case R.id.mBtnAddReserveAdvisory:

                // Uses the designer from the separate designer request in mDesignerEntity, not the
                // designer nested in mDetailEntity.
                if (mDesignerEntity != null) {
                    mPresenter.addReserveAdvisory(mDesignerEntity.id);
                }
                break;
        }
    }

    @Override
    public void formCodeToStrSuccess(CityToStrEntity entity) {
        if (entity != null) {
            cityStr = entity.provinceName;
            if (!TextUtils.isEmpty(cityStr)) {
                searchAddress(cityStr, mDetailEntity.businessCenter.addressDetail);
            }
        }
    }

    /**
     * Asks for both coarse and fine location. Once both are granted, it uses the cached province
     * if there is one. Otherwise it asks the presenter to convert the business center's city code,
     * and that answer continues in formCodeToStrSuccess. A denial does nothing.
     */
    private void checkLocationPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .start(this, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] grantedPermissions) {
                        //去拿省名
                        if (TextUtils.isEmpty(cityStr)) {
                            Timber.tag("ddk.tb").d("城市运营中心所在省未获取，请求接口");
                            mPresenter.codeToStringRequest(String.valueOf(mDetailEntity.businessCenter.city));
                        } else {
                            searchAddress(cityStr, mDetailEntity.businessCenter.addressDetail);
                        }

                    }

                    @Override
                    public void onDeined(String[] deniedPermissions) {

                    }
                });
    }

    /**
     * Destroys any earlier geocoder before creating a new one, so repeated taps keep a single
     * instance. The lookup result arrives later in the listener.
     */
    private void searchAddress(String city, String address) {
        if (mCoder != null) {
            mCoder.destroy();
        }
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A result with no location shows nothing. A located result opens NavigationPopup
                // with the latitude, longitude and the original address.
                if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                    double lat = geoCodeResult.getLocation().latitude;
                    double lng = geoCodeResult.getLocation().longitude;
                    new NavigationPopup(PlanDesignDetailActivity.this, lat, lng, address).show();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        // Passes the province held in cityStr as the city, to narrow the address search.
        mCoder.geocode(new GeoCodeOption().city(city).address(address));
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder before the activity goes away and clears the field.
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
        super.onDestroy();
    }

    @Override
    public void addReserveAdvisorySuccess(String msg) {
        // The success dialog appears only when the reply message is non-empty.
        if (!TextUtils.isEmpty(msg)) {
            new SuccessDialog(this).show();
        }
    }

    @Override
    public void collectionCase(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.makeText(msg);

            if (msg.contains("取消")) {
                mDetailEntity.collectCount--;
                mDetailEntity.isCollect = "0";
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart_normal);
            } else {
                mDetailEntity.collectCount++;
                mDetailEntity.isCollect = "1";
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart);
            }
            mTvCollectCount.setText(String.valueOf(mDetailEntity.collectCount));
        }
    }
}
