/*
 * Shows a group-buy product page. initView wires the list adapters, scroll-driven title styling
 * and a Handler that calls back into this activity; initData reads the intent extras and fires the
 * presenter requests whose results arrive through the show* callbacks. Those callbacks fill the
 * shared fields: mGoodsDataInfo, mDefaultGoodsSkuBean and, once the user completes a spec choice,
 * mGoodsSkuBean. Buy actions open a bottom spec dialog that reads those fields and mGoodsNum, then
 * build a one-item ConfirmOrderParams for OrderCreateActivity. A Handler loop pages the list of
 * open groups two rows at a time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsCommentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsSpecAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingDetailRecommendAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingDiscountAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingJoinAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.SharePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.ShareView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsEvaluateAllActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;
import com.elnora.ydh.agents.ydh02723208.weight.ScrollerRecyclerView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.jaeger.library.StatusBarUtil;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.TimeDataUtils;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import timber.log.Timber;

/**
 * Implements GroupShoppingDetailView so the presenter can push data back, ShareView for
 * share-command results, and Handler.Callback so mHandler delivers its carousel messages to
 * handleMessage.
 */
public class GroupShoppingDetailActivity extends BaseMvpActivity<GroupShoppingDetailPresenter>
    implements GroupShoppingDetailView, ShareView, Handler.Callback {

    @BindView(R.id.mLayoutBanner)
    FrameLayout mLayoutBanner;
    @BindView(R.id.mBanner)
    Banner mBannerView;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvGroupPrice)
    PriceTextView mTvGroupPrice;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.mTvGroupTitle)
    TextView mTvGroupTitle;
    @BindView(R.id.mTitleBgView)
    View mTitleBgView;
    @BindView(R.id.mTvOnlyBuy)
    PriceTextView mTvOnlyBuy;
    @BindView(R.id.mTvNowPrice)
    PriceTextView mTvNowPrice;
    @BindView(R.id.mTvGroupPeople)
    TextView mTvGroupPeople;
    @BindView(R.id.mTvOldPrice)
    TextView mTvOldPrice;
    @BindView(R.id.mRecyclerViewDiscount)
    RecyclerView mRecyclerViewDiscount;
    @BindView(R.id.mX5WebView)
    X5WebView mX5WebView;
    @BindView(R.id.mRecyclerViewRecommend)
    RecyclerView mRecyclerViewRecommend;
    @BindView(R.id.mTvCollect)
    TextView mTvCollect;
    @BindView(R.id.mTvEvaluateCount)
    TextView mTvEvaluateCount;
    @BindView(R.id.mTvAllEvaluate)
    TextView mTvAllEvaluate;
    @BindView(R.id.mRecyclerViewEvaluate)
    RecyclerView mRecyclerViewEvaluate;
    @BindView(R.id.mIvMessage)
    ImageView mIvMessage;
    @BindView(R.id.mRecyclerViewJoin)
    ScrollerRecyclerView mRecyclerViewJoin;
    @BindView(R.id.mTvStoreName)
    TextView mTvStoreName;
    @BindView(R.id.mTvGoodsSku)
    TextView mTvGoodsSku;
    /**
     * Discount rows, filled by showDiscountData.
     */
    private GroupShoppingDiscountAdapter mDiscountAdapter;
    /**
     * Open-group rows. It is built with the presenter, its join button opens the join popup, and
     * onDestroy cancels its countdown timer.
     */
    private GroupShoppingJoinAdapter mJoinAdapter;
    private GroupShoppingDetailRecommendAdapter mRecommendAdapter;
    private GoodsCommentAdapter mCommentAdapter;
    // 选中的商品数量
    private int mGoodsNum = 1;
    /**
     * Unread-message badge on mIvMessage. It is created once in setTitleHeight and updated in
     * onResume and onMessageChange.
     */
    private QBadgeView badgeView;
    /**
     * Product id from the "id" extra. It is returned by getGoodsId and passed to the evaluation
     * list and share-command request.
     */
    private String mGoodsId;
    private String assmbleSnToOrder = "";  // 拼团订单的assmbleSnToOrder
    private String isLeaderToOrder = "0";  // 是否是团长的拼团订单
    private String mDefaultAssmbleSn = "";  // 从中间页跳转过来时，带进来的 assmbleSn
    private String userName = "";
    /**
     * Time string taken on each onResume and returned by getStopoversTime.
     */
    private String stopoversTime;

    /**
     * Share channel picked in the share dialog. showCommandDialog switches on its name, so it must
     * be set before the command arrives.
     */
    private ShareBean mShareBean;
    // 在下单操作中，点击SKU,或者进行加减操作，改变itemId,重新获取数据
    private GoodsSkuBean mGoodsSkuBean;
    // 默认获取的SKU,用来当做默认
    private GoodsSkuBean mDefaultGoodsSkuBean;
    /**
     * Created once in initView and reused by every spec dialog, so selections carry over between
     * dialogs. getChooeSpecAndNum, getChooseOptionals and getGoodsSpec all read from it.
     */
    private GoodsSpecAdapter mGoodsSpecAdapter;

    /**
     * Price label of the most recently opened spec dialog. changeSKUData writes into it, so it
     * needs a dialog to have been opened first.
     */
    private PriceTextView mTvPriceSpec;
    /**
     * Spec dialog currently shown. calculationCheckCarBean dismisses it and sets it to null after
     * starting the order screen.
     */
    private MyBottomDialog myBottomDialog;
    private SharePresenter mSharePresenter;


    /**
     * Starts the page with empty assmbleSn and userName, so initData sends no join-popup request.
     */
    public static void start(Context context, String id) {
        start(context, id, "", "");
    }

    /**
     * Puts the three extras that initData reads back. A non-empty assmbleSn makes the page open
     * the join popup for that group at once.
     */
    public static void start(Context context, String id, String assmbleSn, String userName) {
        Intent intent = new Intent(context, GroupShoppingDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("assmbleSn", assmbleSn);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Separate presenter for share commands. Its results come back through showCommandDialog.
        mSharePresenter = new SharePresenter(mUIController, this);
        // Runs before any data arrives so the title bar and badge exist before onResume sets the
        // badge number.
        setTitleHeight();
        setBannerHeight();
        initDiscountRecyclerView();
        initJoinRecyclerView();
        initRecommendRecyclerView();
        initEvaluateRecyclerView();
        // 监听滚动，切换标题栏和状态栏的样式
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                try {
                    if (Math.abs(scrollY) < 300) {
                        mTvGroupTitle.setVisibility(View.GONE);
                        mTitleBgView.setVisibility(View.GONE);
                        StatusBarUtil.setTranslucentForImageView(GroupShoppingDetailActivity.this, 0, null);
                    } else {
                        mTvGroupTitle.setVisibility(View.VISIBLE);
                        mTitleBgView.setVisibility(View.VISIBLE);
                        // On API 23 and later the status bar is made white with light mode, so its
                        // icons stay readable. Older versions get only the white color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.setColor(GroupShoppingDetailActivity.this, ContextCompat.getColor(GroupShoppingDetailActivity.this, R.color.colorFFFFFF), 0);
                            StatusBarUtil.setLightMode(GroupShoppingDetailActivity.this);
                        } else {
                            StatusBarUtil.setColor(GroupShoppingDetailActivity.this, ContextCompat.getColor(GroupShoppingDetailActivity.this, R.color.colorFFFFFF));
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e.getMessage());
                }
            }
        });

        mGoodsSpecAdapter = new GoodsSpecAdapter();
        // Must be created here, before showOtherGroup runs, because showOtherGroup calls mHandler
        // without a null check.
        mHandler = new Handler(this);
    }

    private void setTitleHeight() {
        // Pushes the title bar down by the status-bar height so it sits below the translucent
        // status bar.
        int currentStatusHeight = TBApplication.getInstance().getCurrentStatusHeight();
        RelativeLayout mLayoutTitle = findViewById(R.id.mLayoutTitle);
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        mLayoutParams.topMargin = currentStatusHeight;

        // Guard keeps the badge from being created and bound twice if this method runs again.
        if (badgeView == null) {
            // 创建QBadgeView
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(mIvMessage);
        }
    }

    private void setBannerHeight() {
        ViewGroup.LayoutParams layoutParams = mLayoutBanner.getLayoutParams();
        int[] systemDisplay = Utils.getSystemDisplay(getApplicationContext());
        // The banner height is set to the first element of the array from Utils.getSystemDisplay.
        layoutParams.height = systemDisplay[0];
        mLayoutBanner.setLayoutParams(layoutParams);
    }

    private void initDiscountRecyclerView() {
        mRecyclerViewDiscount.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mDiscountAdapter = new GroupShoppingDiscountAdapter();
        mRecyclerViewDiscount.setAdapter(mDiscountAdapter);
    }


    private void initJoinRecyclerView() {
        mRecyclerViewJoin.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // One-pixel divider line in color f4f4f4 between join rows, drawn using the 1 dp and 14 dp
        // values.
        mRecyclerViewJoin.addItemDecoration(new ItemDivider(getApplicationContext(),
            1, DpUtils.dip2px(getApplicationContext(), 1),
            DpUtils.dip2px(getApplicationContext(), 14), R.color.colorf4f4f4));
        mJoinAdapter = new GroupShoppingJoinAdapter(mPresenter);
        mRecyclerViewJoin.setAdapter(mJoinAdapter);
        mJoinAdapter.addChildClickViewIds(R.id.mTvJoin);
        // Only the mTvJoin child is registered, so only that button triggers this. The presenter
        // then fetches popup data for the row's leader nickname and assmbleSn.
        mJoinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupShoppingDetailOtherGroupEntity joinBean = mJoinAdapter.getItem(position);
            if (joinBean != null) {
                mPresenter.getJoinGroupShoppingPopupInfo(joinBean.nickName, joinBean.assmbleSn);
            }
        });
    }

    private void initRecommendRecyclerView() {
        // Three-column grid. Tapping an item starts a new instance of this activity for that
        // product id.
        mRecyclerViewRecommend.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mRecommendAdapter = new GroupShoppingDetailRecommendAdapter(getApplicationContext());
        mRecyclerViewRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupShoppingHomeRecommendEntity.RecordsEntity recordsEntity = mRecommendAdapter.getItem(position);
                if (recordsEntity != null) {
                    GroupShoppingDetailActivity.start(GroupShoppingDetailActivity.this, recordsEntity.id);
                }
            }
        });
    }

    private void initEvaluateRecyclerView() {
        mCommentAdapter = new GoodsCommentAdapter();
        mRecyclerViewEvaluate.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerViewEvaluate.setAdapter(mCommentAdapter);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Extras may be null when launched without start. TextUtils.isEmpty below treats null and
        // empty the same.
        mGoodsId = intent.getStringExtra("id");
        mDefaultAssmbleSn = intent.getStringExtra("assmbleSn");
        userName = intent.getStringExtra("userName");

        mPresenter.getGroupShoppingDetailBannerData(); // banner 数据
        mPresenter.getGroupShoppingDetailInfo();       // 商品信息
        mPresenter.getGroupShoppingDetailH5();         // 商品H5
        mPresenter.getGroupShoppingDetailDiscount();   // 优惠信息
        // The requests are independent; each answer arrives through its own view callback, in any
        // order.
        mPresenter.getGroupShoppingDetailRecommendData();
        mPresenter.getGroupShoppingDetailSukInfo(); // 获取商品sku的值
        mPresenter.getGroupShoppingDetailSkuList(); // 获取商品sku列表
        mPresenter.getGroupShoppingDetailComment(); // 评价
        mPresenter.addGoodsViewCount(); // 统计商品浏览次数
        // Opens the join popup straight away when the page was reached for a specific group.
        if (!TextUtils.isEmpty(mDefaultAssmbleSn)) {
            mPresenter.getJoinGroupShoppingPopupInfo(userName, mDefaultAssmbleSn);
        }

    }

    @Override
    public GroupShoppingDetailPresenter initPresenter(UIController uiController) {
        return new GroupShoppingDetailPresenter(uiController, this);
    }

    @OnClick({R.id.mIvBack, R.id.mIvShare, R.id.mLayoutGroupPrice, R.id.mLayoutSKU, R.id.mTvShare,
        R.id.mTvAllEvaluate, R.id.mTvCollect, R.id.mTvCustomerService, R.id.mTvShoppingCart,
        R.id.mIvMessage, R.id.mLayoutShoppingPrice, R.id.mIv3D, R.id.mTvStoreName, 2131297560})
    public void onClick(View v) {
        // The constant in the @OnClick list has no case here, so clicks on it do nothing in this
        // switch.
        switch (v.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvShare:
            case R.id.mTvShare:  // 分享
                showShareDialog();
                break;
            case R.id.mTvCollect:   // 收藏
                // Favourite, message, service, cart and both buy buttons check login first and
                // send guests to the login screen instead.
                if (isLogin()) {
                    mPresenter.updateGroupShoppingDetailFollow();
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.mIvMessage:
                if (isLogin()) {
                    SessionListActivity.start(this);
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.mTvCustomerService:  // 联系客服
                if (isLogin()) {
                    mPresenter.getHuanxinImId();
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.mLayoutSKU:  // 规格
                showSpecDialog(1);
                break;
            case R.id.mTvAllEvaluate: // 所有评论
                AppManager.getInstance().openActivity(GoodsEvaluateAllActivity.class, mGoodsId);
                break;
            case R.id.mTvShoppingCart: // 购物车
                if (isLogin()) {
                    ShoppingTrolleyActivity.start(this);
                } else {
                    NewLoginActivity.start(this);
                }
                break;

            case R.id.mTvStoreName: // 进入店铺
                // Needs showGoodsDetail to have run and a supplier id to be present; otherwise the
                // tap is ignored.
                if (mGoodsDataInfo != null && !TextUtils.isEmpty(mGoodsDataInfo.supplierId)) {
                    ShopActivity.start(mGoodsDataInfo.supplierId);
                }

                break;

            case R.id.mLayoutShoppingPrice:  // 底部原价购买
                if (isLogin()) {
                    showSpecDialog(3);
                } else {
                    NewLoginActivity.start(this);
                }
                break;

            // Starting a group as leader: isLeaderToOrder becomes "1" before the dialog opens. The
            // dialog's dismiss listener resets it to "0".
            case R.id.mLayoutGroupPrice:
                if (isLogin()) {
                    isLeaderToOrder = "1";
                    showSpecDialog(2);
                } else {
                    NewLoginActivity.start(this);
                }
                break;

            case R.id.mIv3D:
                // Opens the goodsImageThree URL in a web page only when the detail has loaded and
                // the URL is non-empty.
                if (mGoodsDataInfo != null && !TextUtils.isEmpty(mGoodsDataInfo.goodsImageThree)) {
                    WebActivity.start(mGoodsDataInfo.goodsImageThree, "");
                }
                break;

        }
    }

    // 存储商品详情的具体信息
    private GroupShoppingHomeRecommendEntity.RecordsEntity mGoodsDataInfo;

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public void showDetailH5(String data) {
        // StringUtil.getHtmlData wraps the returned fragment before it is loaded into the X5 web
        // view.
        X5WebViewUtil.initWebview(this, mX5WebView, StringUtil.getHtmlData(data));
    }

    @Override
    public void showBannerData(List<BannerBean> adsBeans) {
        mBannerView.setImages(adsBeans).setImageLoader(new BannerGlideLoader()).start();
        // The tap handler rebuilds the full image URL list on each tap by prefixing
        // UrlConstants.getImageUrl() to every banner path. It then opens the viewer at the tapped
        // index.
        mBannerView.setOnBannerListener(position -> {
            ArrayList<String> list = new ArrayList<>();

            for (BannerBean homeAdsBean : adsBeans) {
                list.add(UrlConstants.getImageUrl() + homeAdsBean.getImageUrl());
            }
            GlideUtils.showBigImg(GroupShoppingDetailActivity.this, list, position, mBannerView);
        });
    }

    @Override
    public void showGoodsDetail(GroupShoppingHomeRecommendEntity.RecordsEntity data) {
        // goodsPrice fills the single-purchase labels and goodsMarketPrice fills the group-price
        // labels. The same split picks item prices in the spec dialog and in
        // calculationCheckCarBean.
        mTvOnlyBuy.setText("¥" + StringUtil.changeF2Y(data.goodsPrice));
        mTvGroupPrice.setText("¥" + StringUtil.changeF2Y(data.goodsMarketPrice));
        mTvNowPrice.setText("¥" + StringUtil.changeF2Y(data.goodsMarketPrice));
        mTvGroupPeople.setText(data.assemblePersonNum + "人拼");
        mTvOldPrice.setText("原价:" + "¥" + StringUtil.changeF2Y(data.goodsPrice));
        mTvTitle.setText(data.goodsTitle);

        // With a supplier name the title is laid out beside the store label; otherwise only the
        // plain title is set.
        if (!TextUtils.isEmpty(data.supplierName)) {
            drawStoreBitmap(data.goodsTitle, data.supplierName);
        } else {
            mTvTitle.setText(data.goodsTitle);
        }
        mGoodsDataInfo = data;
    }

    /**
     * 拼接店铺名称和名称
     *
     * @param title
     * @param storeName
     */
    private void drawStoreBitmap(String title, String storeName) {
        // The store label is inflated and measured off-screen at its natural size. Its drawing
        // cache is copied to a bitmap only to learn the label's rendered width.
        TextView view = (TextView) this.getLayoutInflater().inflate(R.layout.layout_goods_title_store_name, null, false);
        view.setText(storeName);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

        // Title width is the screen width minus the label width minus 36 dp. For example, a 1080
        // px screen with a 200 px label and 36 dp = 108 px leaves 772 px.
        int width = RxDeviceTool.getScreenWidth(this) - bitmap.getWidth() - DpUtils.dip2px(getApplicationContext(), 36);
        // The measured width and title go to ViewUtils.toggleEllipsize with the fixed arguments 2,
        // 7 and false. The text is then set again.
        ViewUtils.toggleEllipsize(mTvTitle, width, 2, title, 7, false);
        mTvTitle.setText(title);
        mTvStoreName.setText(storeName);
        mTvStoreName.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSkuData(GoodsSkuBean goodsSkuBean) {
        // Reveals the spec row, which stays hidden until SKU data exists.
        findViewById(R.id.mLayoutSKU).setVisibility(View.VISIBLE); // sku
        findViewById(R.id.mViewSkuLine).setVisibility(View.VISIBLE);
        // Count is mGoodsNum at the time of the call, which is 1 unless the dialog has already
        // changed it.
        String goodsSpec = goodsSkuBean.getItemTitle() + "            "
            + "数量：" + mGoodsNum;
        mTvGoodsSku.setText(goodsSpec);

        // Fallback SKU for getChooeSpecAndNum, buyNow and calculationCheckCarBean when the user
        // has not completed a spec choice.
        mDefaultGoodsSkuBean = goodsSkuBean;
    }

    @Override
    public void showDiscountData(List<GroupShoppingDetailDiscountEntity> dataList) {
        findViewById(R.id.mLayoutDiscount).setVisibility(View.VISIBLE);
        findViewById(R.id.mViewDiscountLine).setVisibility(View.VISIBLE);
        mDiscountAdapter.setNewInstance(dataList);
    }

    @Override
    public void showRecommendGoods(List<GroupShoppingHomeRecommendEntity.RecordsEntity> recommendData) {
        findViewById(R.id.mTvRecommendTip).setVisibility(View.VISIBLE);
        mRecyclerViewRecommend.setVisibility(View.VISIBLE);
        mRecommendAdapter.setNewInstance(recommendData);
    }

    private int mAdScrollerIndex = 0; // 滚动的起点

    // 轮训使用
    private Handler mHandler = null;
    /**
     * Message id for the open-group carousel tick. It is posted every KEY_DISCOUNT_BETWEEN_TIME ms
     * while there are more than two groups.
     */
    private static final int KEY_DISCOUNT_WHAT = 1000;
    private static final int KEY_DISCOUNT_BETWEEN_TIME = 4000;   // 轮训时间

    @Override
    public void showOtherGroup(List<GroupShoppingDetailOtherGroupEntity> beanList) {
        // Clears any earlier carousel loop so repeated refreshes from onResume or onPaySuccess do
        // not stack timers.
        mHandler.removeMessages(KEY_DISCOUNT_WHAT);
        mHandler.removeCallbacksAndMessages(null);
        if (beanList == null || beanList.isEmpty()) {
            // 无数据
            findViewById(R.id.mLayoutOtherGroup).setVisibility(View.GONE);
        } else {
            findViewById(R.id.mLayoutOtherGroup).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mRecyclerViewJoin.getLayoutParams();
            // The list area shows one row (50 dp) or two rows (101 dp). Scrolling reveals the
            // rest.
            if (beanList.size() == 1) {
                // 只有一条时高度为50
                layoutParams.height = DpUtils.dip2px(getApplicationContext(), 50);
            } else {
                layoutParams.height = DpUtils.dip2px(getApplicationContext(), 101);
            }
            mRecyclerViewJoin.setLayoutParams(layoutParams);
            // Two or fewer groups fit without scrolling, so no carousel starts.
            if (beanList.size() <= 2) {
                mJoinAdapter.setNewInstance(beanList);
            } else {
                // An odd list is made even for two-row paging. It gets an empty entity plus copies
                // of its first two items; for example, 3 groups become 6 entries. The passed list
                // is changed in place.
                if (beanList.size() % 2 > 0) {
                    beanList.add(new GroupShoppingDetailOtherGroupEntity());
                    beanList.add(beanList.get(0));
                    beanList.add(beanList.get(1));
                }
                mJoinAdapter.setNewInstance(beanList);
                // Starts at 1 so the first tick moves to index 3 of the list.
                mAdScrollerIndex = 1;
                mHandler.sendEmptyMessageDelayed(KEY_DISCOUNT_WHAT, KEY_DISCOUNT_BETWEEN_TIME);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == KEY_DISCOUNT_WHAT) {
            if (mHandler != null && mJoinAdapter != null && mRecyclerViewJoin != null) {
                // Moves ahead two rows while at least two remain, else one. For 6 entries the
                // index goes 1, 3, 5, 6; at 6 it reaches the end, resets to 1 and jumps to row 0.
                if ((mJoinAdapter.getData().size() - mAdScrollerIndex) > 1) {
                    mAdScrollerIndex += 2;
                } else {
                    mAdScrollerIndex += 1;
                }

                // Smooth scroll over 1000 ms with an ease-in-out curve, then a new tick is
                // scheduled 4000 ms later. The loop runs until showOtherGroup or onDestroy clears
                // the messages.
                mRecyclerViewJoin.smoothScrollToPosition(mAdScrollerIndex, 1000, new AccelerateDecelerateInterpolator());
                if (mAdScrollerIndex >= mJoinAdapter.getData().size()) {
                    // 需要滚到顶部
                    mAdScrollerIndex = 1;
                    mRecyclerViewJoin.scrollToPosition(0);
                }
                mHandler.sendEmptyMessageDelayed(KEY_DISCOUNT_WHAT, KEY_DISCOUNT_BETWEEN_TIME);
            }
        }
        // Returns true for every message, marking it handled.
        return true;
    }

    @Override
    public void showCommentData(CommentBean commentBean) {
        // A null bean, null total or zero total all count as no comments. The list is cleared, the
        // "all" link hidden and the count shown as 0.
        if (commentBean == null || commentBean.getTotal() == null || commentBean.getTotal() == 0) {
            mTvAllEvaluate.setVisibility(View.GONE);
            mTvEvaluateCount.setText("评价（" + 0 + "）");
            mCommentAdapter.setNewInstance(null);
            // The empty view is added only once even if this runs on several refreshes.
            if (!mCommentAdapter.hasEmptyView()) {
                mCommentAdapter.setEmptyView(R.layout.no_goods_comment_layout);
            }
        } else {
            mTvEvaluateCount.setText("评价(" + commentBean.getTotal() + ")");
            mCommentAdapter.setNewInstance(commentBean.getRecords());
            mTvAllEvaluate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFollow(boolean isFollow) {
        // Filled icon and red text when followed; grey text and outline icon otherwise.
        if (isFollow) {
            mTvCollect.setTextColor(getColorRes(R.color.colorFE4A4A));
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_group_collection_press, 0, 0);
        } else {
            mTvCollect.setTextColor(getColorRes(R.color.color666666));
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_group_collection_normal, 0, 0);
        }
    }

    // 显示sku列表数据
    @Override
    public void showSKUData(List<GoodsSpecBean> data) {
        // Spec groups for the dialog. Each group's selected option index is kept inside the
        // adapter.
        mGoodsSpecAdapter.setNewInstance(data);
    }

    // 1 表示规格选择（可单独购买或拼团购买）；2 表示拼团购买；3 表示单独购买
    private int mTypeIndex = 1;

    /**
     * Builds a new bottom dialog on each call. Buttons depend on typeIndex: 1 shows separate
     * single and group buttons, 2 shows one group button, 3 shows one single-buy button.
     */
    private void showSpecDialog(int typeIndex) {
        mTypeIndex = typeIndex;
        View view = View.inflate(this, R.layout.spec_dialog_layout, null);
        myBottomDialog = new MyBottomDialog(this);
        myBottomDialog.setContentView(view);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        // Dismissing clears the join context, so a later plain purchase does not reuse a leader
        // flag or group sn. calculationCheckCarBean copies both values into the order before it
        // dismisses.
        myBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isLeaderToOrder = "0";
                assmbleSnToOrder = "";
            }
        });
        myBottomDialog.show();

        mSpecImg = view.findViewById(R.id.img);
        mTvPriceSpec = view.findViewById(R.id.tv_price_spec);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView guige = view.findViewById(R.id.guige);

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Vertical scrolling is turned off so the spec list does not scroll by itself inside the
        // dialog.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView.setAdapter(mGoodsSpecAdapter);
        // Zero change duration stops selection updates from flashing.
        recyclerView.getItemAnimator().setChangeDuration(0);
        TextView mBtnSub = view.findViewById(R.id.btn_sub);
        // The minus button uses the pale color at quantity 1, where it has no effect, and the
        // orange color above it.
        if (mGoodsNum == 1) {
            mBtnSub.setBackgroundResource(R.color.colorFFEACD);
        } else {
            mBtnSub.setBackgroundResource(R.color.colorFF9200);
        }
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myBottomDialog.dismiss();
            }
        });
        mBtnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Quantity never drops below 1. mGoodsNum is a field, so the chosen amount stays
                // when the dialog is reopened.
                if (mGoodsNum > 1) {
                    mGoodsNum--;
                    tvCount.setText(String.valueOf(mGoodsNum));
                    guige.setText(getChooeSpecAndNum());
                }
                if (mGoodsNum == 1) {
                    mBtnSub.setBackgroundResource(R.color.colorFFEACD);
                } else {
                    mBtnSub.setBackgroundResource(R.color.colorFF9200);
                }
            }
        });
        view.findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsNum++;
                tvCount.setText(String.valueOf(mGoodsNum));
                guige.setText(getChooeSpecAndNum());
                if (mGoodsNum == 1) {
                    mBtnSub.setBackgroundResource(R.color.colorFFEACD);
                } else {
                    mBtnSub.setBackgroundResource(R.color.colorFF9200);
                }
            }
        });

        // 加入购物车（单独购买）
        TextView addCartView = view.findViewById(R.id.add_cart);
        // 立即购买 (拼团购买)
        TextView buyNowView = view.findViewById(R.id.buy_now);
        // 立即购买 (只是一个购买)
        TextView nowBuyView = view.findViewById(R.id.mTvNowBuy);
        if (typeIndex == 1) {
            // 判断是否是选择单独购买或者是拼团购买
            addCartView.setText("单独购买");
            addCartView.setOnClickListener(v -> {
                if (isLogin()) {
                    buyNow();
                } else {
                    NewLoginActivity.start(GroupShoppingDetailActivity.this);
                }
            });

            buyNowView.setText("拼团购买");
            buyNowView.setOnClickListener(v -> {
                if (isLogin()) {
                    joinGroupShoppingBuy();
                } else {
                    NewLoginActivity.start(GroupShoppingDetailActivity.this);
                }
            });
        } else if (typeIndex == 2) {
            addCartView.setVisibility(View.GONE);
            buyNowView.setVisibility(View.GONE);
            nowBuyView.setVisibility(View.VISIBLE);
            nowBuyView.setOnClickListener(v -> {
                if (isLogin()) {
                    joinGroupShoppingBuy();
                } else {
                    NewLoginActivity.start(GroupShoppingDetailActivity.this);
                }
            });
        } else if (typeIndex == 3) {
            nowBuyView.setVisibility(View.VISIBLE);
            nowBuyView.setOnClickListener(v -> {
                if (isLogin()) {
                    buyNow();
                } else {
                    NewLoginActivity.start(GroupShoppingDetailActivity.this);
                }
            });
        }


        // The preview uses the SKU image when one is set, else the product image. If neither
        // exists it opens with an empty list.
        mSpecImg.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();

            if (mGoodsSkuBean != null && !TextUtils.isEmpty(mGoodsSkuBean.getItemImage())) {
                list.add(UrlConstants.getImageUrl() + mGoodsSkuBean.getItemImage());
            } else if (mGoodsDataInfo != null) {
                list.add(UrlConstants.getImageUrl() + mGoodsDataInfo.goodsImage);
            }


            GlideUtils.showBigImg(GroupShoppingDetailActivity.this, list, 0, mSpecImg);
        });

        if (mGoodsDataInfo != null) {
            GlideUtils.showImg(this, UrlConstants.getImageUrl() + mGoodsDataInfo.goodsImage, mSpecImg);
        }
        // Initial price prefers the selected SKU over the product detail. Group mode (2) shows
        // market price and the other modes show regular price.
        if (mGoodsSkuBean != null) {
            if (mTypeIndex == 2) {
                mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemMarketPrice()));
            } else {
                mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemPrice()));
            }
        } else if (mGoodsDataInfo != null) {
            if (mTypeIndex == 2) {
                mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsDataInfo.goodsMarketPrice));
            } else {
                mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsDataInfo.goodsPrice));
            }
        }
        tvCount.setText(String.valueOf(mGoodsNum));
        guige.setText(getChooeSpecAndNum());
        mGoodsSpecAdapter.setItemClickListener(new GoodsSpecAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int childPosition, int parentPosition) {
                // Only when every spec group has a selection is the label updated and the matching
                // SKU requested. The answer comes back through changeSKUData.
                if (mGoodsSpecAdapter.getChildSelectList().size() == mGoodsSpecAdapter.getData().size()) {
                    guige.setText(getChooeSpecAndNum());
                    // 更新itemID，重新请求sku数据
                    mPresenter.getGroupShoppingDetailChangeSku(getChooseOptionals());
                }
            }
        });
    }

    /**
     * Image view of the most recent spec dialog. changeSKUData loads into it.
     */
    private ImageView mSpecImg;


    /**
     * 获取已经选择的规格和数量的描述
     */
    private String getChooeSpecAndNum() {
        StringBuffer stringBuffer = new StringBuffer();
        if (mGoodsSpecAdapter.getChildSelectList().size() > 0) {
            for (Integer key : mGoodsSpecAdapter.getChildSelectList().keySet()) {
                GoodsSpecBean parentData = mGoodsSpecAdapter.getItem(key);
                Integer childData = mGoodsSpecAdapter.getChildSelectList().get(key);
                GoodsSpecBean.SpecBean specBean = parentData.getOptionalList().get(childData);
                stringBuffer.append(specBean.getSpecOptionalValue());
                stringBuffer.append("　");
            }
            stringBuffer.append("数量：");
            stringBuffer.append(mGoodsNum);
        } else {
            // With no selection it falls back to the default SKU title and two full-width spaces,
            // or to a "no spec chosen" notice if no SKU exists.
            if (mDefaultGoodsSkuBean == null) {
                stringBuffer.append("未选择规格数量");
            } else {
                stringBuffer.append(mDefaultGoodsSkuBean.getItemTitle());
                stringBuffer.append("　　");
                stringBuffer.append("数量：");
                stringBuffer.append(mGoodsNum);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 获取已经选择的规格选项的id
     */
    private String[] getChooseOptionals() {
        // Sized to the number of selections. Slots are filled by group index only when all groups
        // are chosen; otherwise every slot stays null.
        String[] strings = new String[mGoodsSpecAdapter.getChildSelectList().size()];

        if (mGoodsSpecAdapter.getChildSelectList().size() == mGoodsSpecAdapter.getData().size()) {
            //已经全部选择
            for (Integer key : mGoodsSpecAdapter.getChildSelectList().keySet()) {
                GoodsSpecBean parentData = mGoodsSpecAdapter.getItem(key);
                Integer childData = mGoodsSpecAdapter.getChildSelectList().get(key);
                GoodsSpecBean.SpecBean specBean = parentData.getOptionalList().get(childData);
                strings[key] = specBean.getId();
            }
        }

        return strings;
    }

    /**
     * Joins the chosen option value of each spec group in order, with no separator; an empty spec
     * list gives "". Each group's selected child index is used as a list index.
     */
    private String getGoodsSpec() {
        StringBuffer sb = new StringBuffer();

        List<GoodsSpecBean> list = mGoodsSpecAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            GoodsSpecBean parentData = mGoodsSpecAdapter.getItem(i);
            int childData = mGoodsSpecAdapter.getSelectChild(i);
            GoodsSpecBean.SpecBean specBean = parentData.getOptionalList().get(childData);
            sb.append(specBean.getSpecOptionalValue());
        }
        return sb.toString();
    }

    // 根据选中的商品规格重新加载商品的 单号数据
    @Override
    public void changeSKUData(GoodsSkuBean itemSkuBean) {
        // Remembering the SKU makes buyNow and joinGroupShoppingBuy accept the order and makes
        // calculationCheckCarBean use this SKU over the default.
        mGoodsSkuBean = itemSkuBean;
        // An empty SKU image falls back to the product image, but only when the detail has loaded.
        if (TextUtils.isEmpty(mGoodsSkuBean.getItemImage())) {
            if (mGoodsDataInfo != null) {
                GlideUtils.showImg(getBaseContext(), UrlConstants.getImageUrl() + mGoodsDataInfo.goodsImage, mSpecImg);
            }
        } else {
            GlideUtils.showImg(getBaseContext(), UrlConstants.getImageUrl() + mGoodsSkuBean.getItemImage(), mSpecImg);
        }
        if (mTypeIndex == 2) {
            mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemMarketPrice()));
        } else {
            mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemPrice()));
        }
    }

    private void buyNow() {
        // With spec groups a completed choice is needed; without groups the default SKU is used,
        // and a toast appears if it is missing too.
        if (mGoodsSpecAdapter.getItemCount() > 0) {
            if (mGoodsSkuBean == null) {
                showToast("请先选择规格");
            } else {
                calculationCheckCarBean(false);
            }
        } else {
            if (mDefaultGoodsSkuBean == null) {
                showToast("没有规格");
            } else {
                calculationCheckCarBean(false);
            }
        }
    }


    private void calculationCheckCarBean(boolean isGroupShopping) {
        // Selected SKU wins over the default; with neither the call returns without action.
        GoodsSkuBean goodsSkuBean = mGoodsSkuBean;
        if (goodsSkuBean == null) {
            goodsSkuBean = mDefaultGoodsSkuBean;
        }

        if (goodsSkuBean == null) {
            return;
        }

        ShopCartBean shopCartBean = new ShopCartBean();
        shopCartBean.setSupplierId(mGoodsDataInfo.supplierId);
        shopCartBean.setSupplierName(mGoodsDataInfo.supplierName);
        List<TCartItem> checkCartBeanList = new ArrayList<>();
        TCartItem checkCartBean = new TCartItem();
        checkCartBean.setGoodsId(goodsSkuBean.getGoodsId());
        checkCartBean.setGoodsItemId(goodsSkuBean.getId());
        checkCartBean.setSupplierId(mGoodsDataInfo.supplierId);
        // Group orders take the SKU market price and single orders the regular price, matching
        // what the dialog showed.
        checkCartBean.setPrice(isGroupShopping ? goodsSkuBean.getItemMarketPrice() : goodsSkuBean.getItemPrice());
        checkCartBean.setNum(mGoodsNum);
        checkCartBean.setImage(goodsSkuBean.getItemImage());
        checkCartBean.setTitle(mGoodsDataInfo.goodsTitle);
        checkCartBean.setGoodsData(getGoodsSpec());
        checkCartBean.setOptionalIds(goodsSkuBean.getOptionalIds());
        checkCartBeanList.add(checkCartBean);


        shopCartBean.setCartItem(checkCartBeanList);
        List<SupplierVosBean> supplierVosBeans = new ArrayList<>();
        // One supplier holding one cart line, so the size check below always passes.
        supplierVosBeans.add(new SupplierVosBean(shopCartBean));
        // 跳转订单
        if (supplierVosBeans.size() > 0) {
            ConfirmOrderParams confirmOrderParams = new ConfirmOrderParams();
            confirmOrderParams.setSupplierVos(supplierVosBeans);
            confirmOrderParams.setUserId(SaveData.getUserID());
            confirmOrderParams.setSourceType("2");
            // Order type 2 marks a group order and 1 a single order; the same flag is passed as
            // the isGroupShopping extra.
            confirmOrderParams.setOrdersType(isGroupShopping ? 2 : 1);
            confirmOrderParams.setOrdersGoodsSource(2);
            confirmOrderParams.setIsLeader(isLeaderToOrder);  // 是否是团长、是否点击的团长立即购买
            confirmOrderParams.setAssembleSn(assmbleSnToOrder);  // 拼团Sn
            Intent intent = new Intent(this, OrderCreateActivity.class);
            intent.putExtra("saveData", OrderCreateActivity.jumpBundle(confirmOrderParams));
            intent.putExtra("isGroupShopping", isGroupShopping);
            startActivity(intent);
            // Dismissing here triggers the dismiss listener, which resets the join fields now that
            // they are copied into the params.
            if (myBottomDialog != null && myBottomDialog.isShowing()) {
                myBottomDialog.dismiss();
                myBottomDialog = null;
            }
        }
    }

    // 参加拼团按钮，进行SKU选择
    @Override
    public void joinGroupShoppingSelectSKU(String assmbleSnToOrder, String isLeaderToOrder) {
        // Called by the presenter after the join popup is confirmed. The group sn and leader flag
        // must be set before showSpecDialog(2), because they are read when the order is built.
        this.assmbleSnToOrder = assmbleSnToOrder;
        this.isLeaderToOrder = isLeaderToOrder;
        showSpecDialog(2);
    }

    private void joinGroupShoppingBuy() {
        // Unlike buyNow, a product without spec groups goes straight to calculationCheckCarBean,
        // which itself returns silently if no SKU is known.
        if (mGoodsSpecAdapter.getItemCount() > 0) {
            if (mGoodsSkuBean == null) {
                showToast("请先选择规格");
            } else {
                calculationCheckCarBean(true);
            }
        } else {
            calculationCheckCarBean(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending carousel ticks and drops the handler so no scroll runs against a
        // destroyed view.
        if (mHandler != null) {
            mHandler.removeMessages(KEY_DISCOUNT_WHAT);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mJoinAdapter != null) {
            // Stops the join adapter's countdown timer.
            mJoinAdapter.cancelDownTimer();
        }
        if (mX5WebView != null) {
            mX5WebView.destroy();
            mX5WebView = null;
        }
    }

    // 分享口令弹框
    @Override
    public void showCommandDialog(String command) {
        // An empty command shows nothing.
        if (!TextUtils.isEmpty(command)) {
            ShareCommandDialog shareCommandDialog = new ShareCommandDialog(this);
            shareCommandDialog.setContent(command);
            shareCommandDialog.setOnItemClickListener(new ShareCommandDialog.ItemClickListener() {
                @Override
                public void onSubmit(String content) {
                    // Copies the command first, then opens the app matching the channel saved in
                    // mShareBean; any other name only copies.
                    ClipboardUtils.copyStrToClipboard(GroupShoppingDetailActivity.this, content);
                    ToastUtils.makeText("口令复制成功,快去粘贴吧");
                    switch (mShareBean.getName()) {
                        case "QQ":
                            ShareUtil.shareToQQ(GroupShoppingDetailActivity.this, content);
                            break;
                        case "微信":
                            ShareUtil.shareToWeChat(GroupShoppingDetailActivity.this, content);
                            break;
                    }
                }
            });

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess() {
        mPresenter.getGroupShoppingDetailInfo();
        mPresenter.getGroupShoppingDetailOtherDta();
    }

    private MyBottomDialog myShareDialog;

    // 底部 分享弹框
    private void showShareDialog() {
        View view = View.inflate(this, R.layout.share_dialog_layout, null);
        myShareDialog = new MyBottomDialog(this);
        myShareDialog.setContentView(view);
        myShareDialog.inDuration(300);
        myShareDialog.outDuration(300);
        myShareDialog.show();

        ShareAdapter shareAdapter = new ShareAdapter();
        // Two fixed channels. Their display names are the keys that showCommandDialog switches on.
        ShareBean shareBean = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean shareBean2 = new ShareBean("QQ", R.mipmap.icon_share_qq);

        shareAdapter.addData(shareBean);
        shareAdapter.addData(shareBean2);
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen channel is saved before the command request so showCommandDialog
                // knows where to send it.
                myShareDialog.dismiss();
                mShareBean = shareAdapter.getItem(position);
                mSharePresenter.generateCommand(1, mGoodsId);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(shareAdapter);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myShareDialog.dismiss();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 设置未读消息的个数
        if (badgeView != null) {
            // Refreshes the badge from the chat client's unread count each time the page returns
            // to the front.
            badgeView.setBadgeNumber(EMClient.getInstance().chatManager().getUnreadMessageCount());
        }
        // Follow state and the open-group list are user-specific, so they are fetched only when
        // logged in, and again on every resume.
        if (isLogin()) {
            mPresenter.getGroupShoppingDetailFollow(); // 商品喜欢状态
            mPresenter.getGroupShoppingDetailOtherDta();
        }

        // Visit start time, reset on every resume and returned by getStopoversTime.
        stopoversTime = TimeDataUtils.getCurrentTimeFormat();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(SessionMessageCountChangeEvent event) {
        if (badgeView != null) {
            // Keeps the badge current while the page is showing, using the count carried by the
            // event.
            badgeView.setBadgeNumber(event.getCount());
        }

    }

    @Override
    public String getStopoversTime() {
        return stopoversTime;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Reports to the presenter each time the page leaves the foreground.
        mPresenter.addAvgWaitTime();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_group_shopping_detail;
    }

}
