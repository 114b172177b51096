/*
 * Shows the detail page of one goods item. initData resets per-goods state and asks the presenter
 * for banner, H5 description, info, default SKU, spec groups and comments, and each reply lands in
 * the matching show method. Spec choice happens in a bottom dialog that shares mNum, mGoodsSkuBean
 * and mGoodsSpecAdapter with the page; once every spec group has an option, the presenter resolves
 * a SKU that reprices both. Add to cart sends the chosen SKU id and count to the presenter, while
 * buy now builds single-item order params and opens the order screen. The discount, follow state
 * and cart count need a login, so they are fetched in initData and again in onUserLogin.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBanner;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsCouponBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.dialog.PriceExplainDialog;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CouponLingquAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CuxiaoAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsCommentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsDiscountAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsSpecAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.RecommendGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.SharePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.ShareView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsEvaluateAllActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.jaeger.library.StatusBarUtil;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.TimeDataUtils;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for two presenters: GoodsDetailPresenter for goods data and SharePresenter for
 * share commands.
 */
public class DetailOfGoodsActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailView, ShareView {

    @BindView(R.id.tv_price)
    PriceTextView mPrice;
    @BindView(R.id.tv_vip_price)
    TextView mVipPrice;
    @BindView(R.id.tv_old_price)
    TextView mOldPrice;
    @BindView(R.id.tv_goods_name)
    TextView mGoodsName;
    @BindView(R.id.tv_supplierName)
    TextView tvSupplierName;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCout;
    @BindView(R.id.mIvMessage)
    ImageView mIvMessage;
    @BindView(R.id.discount_list)
    RecyclerView mDiscountList;
    @BindView(R.id.pingjia_list)
    RecyclerView mPingjiaList;
    @BindView(R.id.recommend_list)
    RecyclerView mRecommendList;
    @BindView(R.id.all_evaluate)
    View allEvaluate;
    @BindView(R.id.all_recommend)
    View allRecommend;
    @BindView(R.id.discount_view)
    View discountView;
    @BindView(R.id.img_3d)
    ImageView img3d;
    @BindView(R.id.tv_spec)
    TextView mTvSpec;
    @BindView(R.id.mTitleBgView)
    View mTitleBgView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.collection_img)
    ImageView mCollectionImg;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.mTvTitle)
    TextView mTitle;
    @BindView(R.id.shop_car)
    TextView shopCar;
    @BindView(R.id.mWebView)
    X5WebView mWebView;

    /**
     * Views inside the spec dialog. They stay null until showSpecDialog runs for the first time,
     * which is why showSelectedSKU checks them before use.
     */
    private ImageView mSpecImg;

    private PriceTextView mTvPriceSpec;
    private TextView mTvVipPriceSpec;

    /**
     * Set from the server's follower list in collectionGoods and flipped locally in
     * changeCollectStatus.
     */
    private boolean isCollected = false;

    /**
     * Filled with the chosen SKU id just before adding to the cart or starting checkout.
     */
    private String mGoodsItemId = "";
    /**
     * Purchase quantity. It is shared by every opening of the spec dialog and is not reset by
     * initData. The minus button never takes it below 1.
     */
    private int mNum = 1;
    /**
     * SKU returned by getGoodsDefaultSku. It is used when the goods has no spec groups, or as a
     * fallback before a full spec choice exists.
     */
    private GoodsSkuBean mDefaultGoodsSkuBean;
    /**
     * SKU resolved from a complete spec choice. It stays null until every group has an option and
     * the presenter answers.
     */
    private GoodsSkuBean mGoodsSkuBean;
    private List<GoodsCouponBean> mCouponBeanList = new ArrayList<>();
    private List<GoodsDiscountBean> mDiscountBeansList = new ArrayList<>();
    private GoodsCommentAdapter mCommentAdapter;
    private GoodsSpecAdapter mGoodsSpecAdapter;
    private GoodsDiscountAdapter mGoodsDiscountAdapter;
    private GoodsInfoBean goodsInfoBean;
    private String stopoversTime;
    /**
     * Badge for unread chat messages, bound to the message icon. The cart badge below is created
     * lazily on the first cart count.
     */
    private QBadgeView badgeView;
    private QBadgeView cartBadgeView;
    /**
     * Share target picked in the share dialog. showCommandDialog reads its name later to decide
     * which app to launch.
     */
    private ShareBean mShareBean;
    private SharePresenter mSharePresenter;

    /**
     * Each start overload funnels into the four-argument form. Missing arguments default to an
     * empty share user id and a null spec list.
     */
    public static void start(String goodsId) {
        start(goodsId, "");
    }

    public static void start(String goodsId, String shareUserId) {
        start(goodsId, shareUserId, null);
    }


    public static void start(String goodsId, List<String> specList) {
        start(goodsId, "", specList);
    }

    /**
     * getGoodsId, getShareUserId and getSpecLlist read the intent extras p0, p1 and p2, in the
     * same order as these arguments.
     */
    public static void start(String goodsId, String shareUserId, List<String> specList) {
        AppManager.getInstance().openActivity(DetailOfGoodsActivity.class, goodsId, shareUserId, specList);
    }


    @Override
    public GoodsDetailPresenter initPresenter(UIController uiController) {
        return new GoodsDetailPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // badgeView is created here. The same null check in setTitleHeight then does nothing on
        // this path.
        mSharePresenter = new SharePresenter(mUIController, this);
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(mIvMessage);
        }
        mGoodsSpecAdapter = new GoodsSpecAdapter();
        setTitleHeight();
        initPingjia();
        initDiscount();
        initRecommend();
        // The title background fades in with scroll position as alpha = scrollY / 400, so scrollY
        // 200 gives 0.5. Below 300 the title is hidden and the status bar stays transparent over
        // the banner. From 300 on, the title shows on a white status bar. Light mode is applied
        // only on API 23 and above.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            mTitleBgView.setAlpha(Math.abs(scrollY) / 400f);
            if (Math.abs(scrollY) < 300) {
                mTitle.setVisibility(View.GONE);
                StatusBarUtil.setTranslucentForImageView(this, 0, null);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFFFFFF), 0);
                    StatusBarUtil.setLightMode(this);
                } else {
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFFFFFF));
                }
            }
        });
    }


    @Override
    public void initData() {
        // Clears everything tied to the previous goods, because onNewIntent reuses this instance
        // for another goods id. page goes back to 1 so the next recommendations replace the grid
        // rather than append to it.
        mScrollView.scrollTo(0, 0);
        mTvSpec.setText("请选择规格");
        mGoodsName.setText("");
        mGoodsSpecAdapter.initChildSelectList();
        goodsInfoBean = null;
        mDefaultGoodsSkuBean = null;
        mGoodsSkuBean = null;
        page = 1;
        mPresenter.getGoodsBanner();
        mPresenter.getGoodsH5();//H5数据
        mPresenter.getGoodsInfo();
        mPresenter.getGoodsDefaultSku();
        mPresenter.getGoodsSpec();
        mPresenter.getCommentList(1, 2, "6");
        mPresenter.addGoodsViewCount();
        // These three requests need a logged-in user. onUserLogin repeats them once login
        // succeeds.
        if (isLogin()) {
            mPresenter.getGoodsInfoDiscount();
            mPresenter.getUserIsFollowGoods();
            mPresenter.queryListShopCar();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be set before initData, so getGoodsId and the other extra getters
        // read the new goods id.
        setIntent(intent);
        initData();
    }

    private void setTitleHeight() {
        int statusBarHeight = TBApplication.getInstance().getCurrentStatusHeight();
        // Sizes the placeholder view to the status bar height, so the title row sits below the
        // translucent status bar.
        findViewById(R.id.status_view).getLayoutParams().height = statusBarHeight;
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(mIvMessage);
        }
    }


    @Override
    public void onUserLogin(boolean login) {
        super.onUserLogin(login);
        if (login) {
            mPresenter.getGoodsInfoDiscount();
            mPresenter.getUserIsFollowGoods();
            mPresenter.queryListShopCar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from destroying the web view is swallowed, so onDestroy always completes.
        try {
            mWebView.destroy();
            mWebView = null;
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.mIvBack, R.id.mIvShare, R.id.collection_view, R.id.share,
            R.id.tv_goods_name, R.id.shop_car, R.id.img_3d, R.id.all_evaluate,
            R.id.mIvMessage, R.id.tv_vip_price, R.id.tv_spec, R.id.all_recommend, R.id.add_cart, R.id.buy_now, R.id.kefu})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvShare:
            case R.id.share:
                showShareDialog();
                break;
            case R.id.collection_view:
                if (isLogin()) {
                    // A logged-in state without a stored user id exits silently rather than
                    // sending an empty id.
                    if (TextUtils.isEmpty(SaveData.getUserID())) {
                        return;
                    }
                    mPresenter.collectedOrCancelGoods(getGoodsId(), SaveData.getUserID());
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.shop_car:
                if (isLogin()) {
                    ShoppingTrolleyActivity.start(this);
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.img_3d:
                // The 3D button does nothing until goods info with a 3D image URL has loaded.
                if (goodsInfoBean != null && !TextUtils.isEmpty(goodsInfoBean.getGoodsImageThree())) {
                    WebActivity.start(goodsInfoBean.getGoodsImageThree(), "");
                }
                break;
            case R.id.all_evaluate:
                AppManager.getInstance().openActivity(GoodsEvaluateAllActivity.class, getGoodsId());
                break;
            case R.id.mIvMessage:
                if (isLogin()) {
                    SessionListActivity.start(this);
                } else {
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.tv_spec:
                if (ClickUtil.isFastClick()) {
                    showSpecDialog();
                }
                break;
            case R.id.tv_vip_price:
                mPresenter.getMembership();
                break;
            case R.id.all_recommend:
                if (goodsInfoBean != null && !TextUtils.isEmpty(goodsInfoBean.getSupplierId())) {
                    // Setting page to 2 makes showRecommendGoods append instead of replace and
                    // then hide the button, so this loads one extra page of 6 only once per goods
                    // info.
                    page = 2;
                    mPresenter.getRecommendGoods(String.valueOf(page), "6", goodsInfoBean.getSupplierId());
                }
                break;
            case R.id.add_cart:
                if (ClickUtil.isFastClick()) {
                    if (isLogin()) {
                        addToCart(true);
                    } else {
                        NewLoginActivity.start(this);
                    }
                }
                break;
            case R.id.buy_now:
                if (ClickUtil.isFastClick()) {
                    if (isLogin()) {
                        buyNow(true);
                    } else {
                        NewLoginActivity.start(this);
                    }
                }
                break;
            case R.id.tv_goods_name:
                if (goodsInfoBean != null && !TextUtils.isEmpty(goodsInfoBean.getSupplierId())) {
                    ShopActivity.start(goodsInfoBean.getSupplierId());
                }
                break;
            case R.id.kefu:
                if (isLogin()) {
                    // The supplier id is handed to the presenter, which resolves the chat id for
                    // that supplier's service contact.
                    if (goodsInfoBean != null) {
                        mPresenter.getHuanxinImId(this, goodsInfoBean.getSupplierId());
                    }
                } else {
                    NewLoginActivity.start(this);
                }
                break;
        }
    }


    /**
     * Renders isCollected as either the highlighted collected label and icon or the normal ones.
     * It is called after every change to the flag.
     */
    private void changeCollect() {
        if (isCollected) {
            mTvCollection.setText("已收藏");
            mTvCollection.setTextColor(ContextCompat.getColor(this, R.color.colorFE4040));
            mCollectionImg.setImageResource(R.mipmap.icon_collection_press);
        } else {
            mTvCollection.setText("收藏");
            mTvCollection.setTextColor(ContextCompat.getColor(this, R.color.color666666));
            mCollectionImg.setImageResource(R.mipmap.icon_collection_normal);
        }
    }


    private void initPingjia() {
        mCommentAdapter = new GoodsCommentAdapter();
        // Vertical scrolling is turned off so this list lays out all its rows and scrolls together
        // with the outer NestedScrollView. The discount, recommendation and spec lists do the
        // same.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPingjiaList.setLayoutManager(layoutManager);

        mPingjiaList.setAdapter(mCommentAdapter);
        // Shown when showCommentList clears the list because there are no comments.
        mCommentAdapter.setEmptyView(R.layout.no_goods_comment_layout);
    }

    private void initDiscount() {
        mGoodsDiscountAdapter = new GoodsDiscountAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDiscountList.setLayoutManager(layoutManager);
        mDiscountList.setAdapter(mGoodsDiscountAdapter);
        // Tapping any discount row opens the coupon and promotion dialog.
        mGoodsDiscountAdapter.setOnItemClickListener((adapter, view, position) -> showCouponDialog());
    }

    private RecommendGoodsAdapter recommendAdapter;
    /**
     * Recommendation page: 1 for the automatic load from showGoodsDetail, 2 after the
     * all-recommend tap. showRecommendGoods uses it to choose between replace and append.
     */
    private int page = 1;

    private void initRecommend() {
        recommendAdapter = new RecommendGoodsAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecommendList.setLayoutManager(gridLayoutManager);
        mRecommendList.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 15), true));
        mRecommendList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = recommendAdapter.getItem(position);
            // Opens the detail page for the tapped recommended goods with no share user and no
            // preselected specs.
            start(goodsBean.getGoods().getId());
        });
    }

    /**
     * Offers two share targets in a two-column grid. Tapping one closes the dialog, stores the
     * target, and asks SharePresenter for a share command (type 3) for this goods. The reply
     * arrives in showCommandDialog.
     */
    private void showShareDialog() {
        View view = View.inflate(this, R.layout.share_dialog_layout, null);
        MyBottomDialog dialog = new MyBottomDialog(this);
        dialog.setContentView(view);
        dialog.inDuration(300);
        dialog.outDuration(300);
        dialog.show();
        ShareAdapter shareAdapter = new ShareAdapter();

        ShareBean wxShare = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean qqShare = new ShareBean("QQ", R.mipmap.icon_share_qq);
        shareAdapter.addData(wxShare);
        shareAdapter.addData(qqShare);
        shareAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dialog.dismiss();
            mShareBean = shareAdapter.getItem(position);
            mSharePresenter.generateCommand(3, getGoodsId());
        });
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(shareAdapter);
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void showSpecDialog() {
        // Does nothing until showGoodsDetail has stored goods info, since the image and the
        // fallback price come from it.
        if (goodsInfoBean == null) {
            return;
        }
        View view = View.inflate(this, R.layout.spec_dialog_layout, null);
        MyBottomDialog dialog = new MyBottomDialog(this);
        dialog.setContentView(view);
        dialog.inDuration(300);
        dialog.outDuration(300);
        dialog.show();

        // The dialog views are kept in fields so that showSelectedSKU can update the image and
        // prices while the dialog is open.
        mSpecImg = view.findViewById(R.id.img);
        mTvPriceSpec = view.findViewById(R.id.tv_price_spec);
        mTvVipPriceSpec = view.findViewById(R.id.tv_vip_price);
        TextView mTvCount = view.findViewById(R.id.tv_count);
        TextView mTvGuige = view.findViewById(R.id.guige);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler);
        TextView btn_sub = view.findViewById(R.id.btn_sub);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        // Reuses the page-level spec adapter, so selections made earlier survive closing and
        // reopening the dialog.
        mRecyclerView.setAdapter(mGoodsSpecAdapter);
        // Turning off the change animation stops selected options from cross-fading each time the
        // adapter rebinds them.
        Objects.requireNonNull(mRecyclerView.getItemAnimator()).setChangeDuration(0);

        // Minus stays disabled while the count is 1. Every handler below re-applies this rule
        // after it changes mNum.
        if (mNum == 1) {
            btn_sub.setEnabled(false);
            btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        } else {
            btn_sub.setEnabled(true);
            btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color333));
        }


        mTvVipPriceSpec.setText("");
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());

        btn_sub.setOnClickListener(v -> {
            if (mNum > 1) {
                mNum -= 1;
                mTvCount.setText(String.valueOf(mNum));
                mTvGuige.setText(getChooeSpecAndNum());
                mTvSpec.setText(getChooeSpecAndNum());
            }
            if (mNum == 1) {
                btn_sub.setEnabled(false);
                btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color999999));
            } else {
                btn_sub.setEnabled(true);
                btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color333));
            }
        });
        // Plus has no upper limit here. It refreshes the count and both spec labels, the one in
        // the dialog and the one on the page.
        view.findViewById(R.id.btn_plus).setOnClickListener(v -> {
            mNum += 1;
            mTvCount.setText(String.valueOf(mNum));
            mTvGuige.setText(getChooeSpecAndNum());
            mTvSpec.setText(getChooeSpecAndNum());
            if (mNum == 1) {
                btn_sub.setEnabled(false);
                btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color999999));
            } else {
                btn_sub.setEnabled(true);
                btn_sub.setTextColor(ContextCompat.getColor(this, R.color.color333));
            }
        });
        // The dialog buttons pass false, so addToCart and buyNow act directly instead of reopening
        // this dialog. The dialog closes even when login is needed.
        view.findViewById(R.id.add_cart).setOnClickListener(v -> {
            if (isLogin()) {
                addToCart(false);
            } else {
                NewLoginActivity.start(this);
            }
            dialog.dismiss();
        });
        view.findViewById(R.id.buy_now).setOnClickListener(v -> {
            if (isLogin()) {
                buyNow(false);
            } else {
                NewLoginActivity.start(this);
            }
            dialog.dismiss();
        });
        mSpecImg.setOnClickListener(v -> {
            ArrayList<String> imgs = new ArrayList<>();
            // The enlarged image comes from the selected SKU's image when it has one, otherwise
            // from the goods image.
            if (mGoodsSkuBean != null && !TextUtils.isEmpty(mGoodsSkuBean.getItemImage())) {
                imgs.add(ImageConfig.NETWORK_IMAGE_HEAD + mGoodsSkuBean.getItemImage());
            } else {
                imgs.add(ImageConfig.NETWORK_IMAGE_HEAD + goodsInfoBean.getGoodsImage());
            }
            GlideUtils.showBigImg(this, imgs, 0, mSpecImg);
        });

        ImageLoader.with(this).setNetworkUrl(goodsInfoBean.getGoodsImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(mSpecImg);

        // Price source: the resolved SKU's item and member price. Without a resolved SKU, the
        // goods price is shown, with the member price taken from the default SKU if one exists.
        if (mGoodsSkuBean != null) {
            mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemPrice()));
            if (!TextUtils.isEmpty(mGoodsSkuBean.getMemberPrice())) {
                mTvVipPriceSpec.setText("会员价：¥" + StringUtil.changeF2Y(mGoodsSkuBean.getMemberPrice()));
            }
        } else {
            mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(goodsInfoBean.getGoodsPrice().longValue()));
            if (mDefaultGoodsSkuBean != null) {
                mTvVipPriceSpec.setText("会员价：¥" + StringUtil.changeF2Y(mDefaultGoodsSkuBean.getMemberPrice()));
            }
        }

        mTvCount.setText(String.valueOf(mNum));

        mTvGuige.setText(getChooeSpecAndNum());
        mTvSpec.setText(getChooeSpecAndNum());

        // A SKU is requested only when the selection map holds one entry per spec group. For
        // example, with colour and size groups, choosing only a colour gives size 1 against 2 and
        // sends nothing; choosing a size as well triggers getGoodsSkuByOptionals.
        mGoodsSpecAdapter.setItemClickListener((group, childPosition) -> {
            if (mGoodsSpecAdapter.getChildSelectList().size() == mGoodsSpecAdapter.getData().size()) {
                mTvGuige.setText(getChooeSpecAndNum());
                mTvSpec.setText(getChooeSpecAndNum());
                mPresenter.getGoodsSkuByOptionals(getChooseOptionals());
            }
        });
    }

    /**
     * Shows the promotions from mDiscountBeansList and the coupons from mCouponBeanList as two
     * stacked lists in a new bottom dialog.
     */
    private void showCouponDialog() {
        View view = View.inflate(this, R.layout.lingqu_coupon_dialog_layout, null);
        MyBottomDialog dialog = new MyBottomDialog(this);
        dialog.setContentView(view);
        dialog.inDuration(300);
        dialog.outDuration(300);
        dialog.show();
        CuxiaoAdapter cuxiaoAdapter = new CuxiaoAdapter();
        cuxiaoAdapter.setList(mDiscountBeansList);

        CouponLingquAdapter couponAdapter = new CouponLingquAdapter();
        couponAdapter.setList(mCouponBeanList);
        couponAdapter.addChildClickViewIds(R.id.lingqu);
        couponAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            GoodsCouponBean couponBean = couponAdapter.getItem(position);
            if (couponBean.getReceived() != null) {
                couponBean.getReceived().booleanValue();
            }
        });

        RecyclerView mCuxiao = view.findViewById(R.id.cuxiao);
        mCuxiao.setLayoutManager(new LinearLayoutManager(this));
        mCuxiao.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorTransparent)
                .size(DensityUtils.dp2px(this, 10))
                .build());
        mCuxiao.setAdapter(cuxiaoAdapter);

        RecyclerView mRecyclerView = view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp gaps between coupon rows.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(0, DensityUtils.dp2px(this, 10), true, true));
        mRecyclerView.setAdapter(couponAdapter);

        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }


    private String getChooeSpecAndNum() {
        StringBuilder guige = new StringBuilder();
        if (mGoodsSpecAdapter.getChildSelectList().size() > 0) {
            for (Integer key : mGoodsSpecAdapter.getChildSelectList().keySet()
            ) {
                guige.append(mGoodsSpecAdapter.getItem(key).getOptionalList().get(mGoodsSpecAdapter.getChildSelectList().get(key)).getSpecOptionalValue()).append("　");
            }
            guige.append("数量：").append(mNum);
        } else {
            if (mDefaultGoodsSkuBean == null) {
                guige.append("未选择规格数量");
            } else {
                guige.append(mDefaultGoodsSkuBean.getItemTitle()).append("　").append("数量：").append(mNum);
            }
        }
        return guige.toString();
    }

    /**
     * Returns the option ids indexed by group position. Entries are filled only when every group
     * is chosen, which relies on the selection keys then being the group positions 0 to n-1.
     * Otherwise the array keeps null entries.
     */
    private String[] getChooseOptionals() {
        String[] ids = new String[mGoodsSpecAdapter.getChildSelectList().size()];
        if (mGoodsSpecAdapter.getChildSelectList().size() == mGoodsSpecAdapter.getData().size()) {
            for (Integer key : mGoodsSpecAdapter.getChildSelectList().keySet()
            ) {
                ids[key] = mGoodsSpecAdapter.getItem(key).getOptionalList().get(mGoodsSpecAdapter.getChildSelectList().get(key)).getId();
            }
        }
        return ids;
    }

    /**
     * Concatenates the selected option value of every group with no separator. It gives an empty
     * string when the goods has no spec groups, and it is stored on the order item as goods data.
     */
    private String getGoodsSpec() {
        StringBuilder guige = new StringBuilder();
        List<GoodsSpecBean> data = mGoodsSpecAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            guige.append(mGoodsSpecAdapter.getItem(i).getOptionalList().get(mGoodsSpecAdapter.getSelectChild(i)).getSpecOptionalValue());
        }
        return guige.toString();
    }

    /**
     * With flag true, this only opens the spec dialog. With flag false, goods that have spec
     * groups need a resolved SKU, while goods without groups use the default SKU. The chosen id
     * and mNum go to the presenter, and the reply arrives in addToShoppingCart.
     */
    private void addToCart(boolean flag) {
        if (flag) {
            showSpecDialog();
        } else {
            if (mGoodsSpecAdapter.getItemCount() > 0) {
                if (mGoodsSkuBean == null) {
                    showToast("请先选择规格");
                } else {
                    mGoodsItemId = mGoodsSkuBean.getId();
                    mPresenter.addGoodsToShoppingCart(mGoodsItemId, mNum, SaveData.getUserID());
                }
            } else {
                if (mDefaultGoodsSkuBean == null) {
                    showToast("没有规格");
                } else {
                    mGoodsItemId = mDefaultGoodsSkuBean.getId();
                    mPresenter.addGoodsToShoppingCart(mGoodsItemId, mNum, SaveData.getUserID());
                }
            }
        }
    }

    /**
     * Uses the same SKU rules as addToCart, but on success builds order params instead of calling
     * the cart API.
     */
    private void buyNow(boolean flag) {
        if (flag) {
            showSpecDialog();
        } else {
            if (mGoodsSpecAdapter.getItemCount() > 0) {
                if (mGoodsSkuBean == null) {
                    showToast("请先选择规格");
                } else {
                    mGoodsItemId = mGoodsSkuBean.getId();
                    calculationCheckCarBean();
                }
            } else {
                if (mDefaultGoodsSkuBean == null) {
                    showToast("没有规格");
                } else {
                    mGoodsItemId = mDefaultGoodsSkuBean.getId();
                    calculationCheckCarBean();
                }
            }
        }
    }

    private void calculationCheckCarBean() {
        // Prefers the SKU resolved from the spec choice and falls back to the default SKU.
        GoodsSkuBean skuBean = mGoodsSkuBean != null ? mGoodsSkuBean : mDefaultGoodsSkuBean;
        if (skuBean == null) {
            return;
        }
        // Wraps one cart entry for this goods' supplier. Price and image come from the SKU; title
        // and supplier come from goods info.
        ShopCartBean shopCartBean = new ShopCartBean();
        shopCartBean.setSupplierId(goodsInfoBean.getSupplierId());
        shopCartBean.setSupplierName(TextUtils.isEmpty(goodsInfoBean.getSupplierName()) ? "" : goodsInfoBean.getSupplierName());

        List<TCartItem> cartItemList = new ArrayList<>();
        TCartItem cartItem = new TCartItem();
        cartItem.setGoodsId(skuBean.getGoodsId());
        cartItem.setGoodsItemId(skuBean.getId());
        cartItem.setSupplierId(goodsInfoBean.getSupplierId());
        cartItem.setPrice(skuBean.getItemPrice());
        cartItem.setNum(mNum);
        cartItem.setImage(skuBean.getItemImage());
        cartItem.setTitle(goodsInfoBean.getGoodsTitle());
        cartItem.setGoodsData(getGoodsSpec());
        cartItem.setOptionalIds(skuBean.getOptionalIds());
        // Carries the share user id from the launch intent onto the order item.
        cartItem.setShareUid(getShareUserId());

        cartItemList.add(cartItem);
        shopCartBean.setCartItem(cartItemList);

        List<SupplierVosBean> supplierVosBeans = new ArrayList<>();

        SupplierVosBean supplierVosBean = new SupplierVosBean(shopCartBean);

        supplierVosBeans.add(supplierVosBean);

        if (supplierVosBeans.size() > 0) {
            ConfirmOrderParams params = new ConfirmOrderParams();
            params.setSupplierVos(supplierVosBeans);
            params.setUserId(SaveData.getUserID());
            // Source type "2" is sent along with the user id when opening the order creation
            // screen with these params.
            params.setSourceType("2");
            OrderCreateActivity.start(this, OrderCreateActivity.jumpBundle(params));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (badgeView != null) {
            // Reloads the unread chat count from the EMClient chat manager each time the page
            // returns to the foreground.
            int unreadNum = EMClient.getInstance().chatManager().getUnreadMessageCount();
            badgeView.setBadgeNumber(unreadNum);
        }
        // Records the time the page became visible. It is exposed through getStopoversTime, and
        // onStop calls addAvgWaitTime.
        stopoversTime = TimeDataUtils.getCurrentTimeFormat();
    }

    /**
     * Keeps the message badge in step with unread-count events, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(SessionMessageCountChangeEvent event) {
        if (badgeView != null) {
            badgeView.setBadgeNumber(event.getCount());
        }
    }


    @Override
    public String getGoodsId() {
        return getIntent().getStringExtra("p0");
    }


    public String getShareUserId() {
        return getIntent().getStringExtra("p1");
    }

    @SuppressWarnings("unchecked")
    public List<String> getSpecLlist() {
        // Optional ids to preselect. This is null when the page was started without a spec list.
        return (List<String>) getIntent().getSerializableExtra("p2");
    }

    @Override
    public void showBanner(List<GoodsBanner> bannerBeans) {
        // Each banner entry becomes a BannerBean holding its image URL. A null or empty list
        // starts the banner with no images.
        List<BannerBean> images = new ArrayList<>();
        if (bannerBeans != null && bannerBeans.size() > 0) {
            for (GoodsBanner goodsBanner : bannerBeans) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setFileId(goodsBanner.getImageUrl());
                images.add(bannerBean);
            }
        }
        mBanner.setImages(images).setImageLoader(new BannerGlideLoader()).start();

        // Tapping a banner image opens the full-size viewer at the tapped position over all banner
        // images, each prefixed with NETWORK_IMAGE_HEAD.
        mBanner.setOnBannerListener(position -> {
            ArrayList<String> imgs = new ArrayList<>();
            for (BannerBean bannerBean : images) {
                imgs.add(ImageConfig.NETWORK_IMAGE_HEAD + bannerBean.getImageUrl());
            }
            GlideUtils.showBigImg(this, imgs, position, mBanner);
        });
    }


    @Override
    public void showGoodsDetail(GoodsInfoBean goodsInfoBean) {
        // A null reply leaves the page unchanged. The market price line is shown struck through
        // only when a market price exists.
        if (goodsInfoBean != null) {
            this.goodsInfoBean = goodsInfoBean;
            mPrice.setText("¥" + StringUtil.changeF2Y(this.goodsInfoBean.getGoodsPrice().longValue()));
            if (goodsInfoBean.getGoodsMarketPrice() != null) {
                mOldPrice.setVisibility(View.VISIBLE);
                mOldPrice.setText("原价：¥" + StringUtil.changeF2Y(this.goodsInfoBean.getGoodsMarketPrice().longValue()));
                mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            if (TextUtils.isEmpty(goodsInfoBean.getGoodsImageThree())) {
                img3d.setVisibility(View.GONE);
            } else {
                img3d.setVisibility(View.VISIBLE);
            }
            String itemTitle = this.goodsInfoBean.getGoodsTitle();
            mGoodsName.setText("" + itemTitle);
            tvSupplierName.setText(this.goodsInfoBean.getSupplierName());
            //推荐商品
            mPresenter.getRecommendGoods(String.valueOf(page), "6", this.goodsInfoBean.getSupplierId());
        }
    }

    @Override
    public void showDefaultSKU(GoodsSkuBean goodsSkuBean) {
        // Stores the default SKU, shows its member price, and refreshes the spec label, which uses
        // the default SKU title while nothing is chosen.
        if (goodsSkuBean == null) {
            return;
        }
        mDefaultGoodsSkuBean = goodsSkuBean;
        if (mDefaultGoodsSkuBean.getMemberPrice() != null) {
            mVipPrice.setText("会员价：¥" + StringUtil.changeF2Y(mDefaultGoodsSkuBean.getMemberPrice()));
        }
        mTvSpec.setText(getChooeSpecAndNum());
    }

    @Override
    public void showGoodsH5(String htmlContent) {
        // The raw HTML is wrapped by StringUtil.getHtmlData before the X5 web view loads it.
        X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(htmlContent));
    }

    @Override
    public void showGoodsSpec(List<GoodsSpecBean> list) {
        mGoodsSpecAdapter.setList(list);
        // Preselects the options whose ids were passed at launch by scanning every option of every
        // group. getChooseOptionals fills the request only if these ids choose an option in every
        // group.
        if (getSpecLlist() != null && getSpecLlist().size() > 0) {
            for (String spec : getSpecLlist()
            ) {
                for (int i = 0; i < mGoodsSpecAdapter.getItemCount(); i++) {
                    GoodsSpecBean bean = mGoodsSpecAdapter.getItem(i);
                    for (int j = 0; j < bean.getOptionalList().size(); j++) {
                        if (TextUtils.equals(spec, bean.getOptionalList().get(j).getId())) {
                            mGoodsSpecAdapter.setSelectChild(i, j);
                        }
                    }
                }
            }
            mTvSpec.setText(getChooeSpecAndNum());
            mPresenter.getGoodsSkuByOptionals(getChooseOptionals());
        }
    }

    @Override
    public void collectionGoods(String userId) {
        // Collected means the returned comma list of user ids names the current user's id.
        isCollected = Arrays.asList(userId.split(",")).contains(SaveData.getUserID());
        changeCollect();
    }

    @Override
    public void showSelectedSKU(GoodsSkuBean skuBean) {
        // The resolved SKU reprices the page. If the spec dialog has been opened, it also updates
        // that dialog's image and prices, falling back to the goods image when the SKU has none.
        mGoodsSkuBean = skuBean;
        if (mGoodsSkuBean != null) {
            if (mSpecImg != null && TextUtils.isEmpty(mGoodsSkuBean.getItemImage())) {
                if (goodsInfoBean != null) {
                    ImageLoader.with(this).setNetworkUrl(goodsInfoBean.getGoodsImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(mSpecImg);
                }
            } else if (mSpecImg != null) {
                ImageLoader.with(this).setNetworkUrl(mGoodsSkuBean.getItemImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(mSpecImg);
            }
            mPrice.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemPrice()));
            mOldPrice.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemMarketPrice()));
            if (mTvPriceSpec != null) {
                mTvPriceSpec.setText("¥" + StringUtil.changeF2Y(mGoodsSkuBean.getItemPrice()));
                mTvVipPriceSpec.setText("会员价：¥" + StringUtil.changeF2Y(mGoodsSkuBean.getMemberPrice()));
            }
        }
    }

    @Override
    public void addToShoppingCart(String data) {
        // An empty reply counts as failure. On success, the cart count is fetched again so the
        // cart badge updates.
        if (TextUtils.isEmpty(data)) {
            showToast("加入购物车失败");
        } else {
            showToast("成功加入购物车");
            mPresenter.queryListShopCar();
        }
    }

    @Override
    public void shoppingCartNum(int count) {
        // The cart badge is created on the first count and bound to the cart button.
        if (cartBadgeView == null) {
            cartBadgeView = new QBadgeView(this);
            cartBadgeView.bindTarget(shopCar);
        }
        cartBadgeView.setBadgeNumber(count);
    }

    @Override
    public void changeCollectStatus(String data) {
        // Each non-empty reply to collectedOrCancelGoods flips the local flag without fetching the
        // follow state again.
        if (!TextUtils.isEmpty(data)) {
            isCollected = !isCollected;
            if (isCollected) {
                showToast("收藏成功");
            } else {
                showToast("已取消收藏");
            }
            changeCollect();
        }
    }

    @Override
    public void showGoodsDiscount(List<GoodsDiscountBean> goodsDiscountBeans) {
        mGoodsDiscountAdapter.setList(goodsDiscountBeans);
        // The discount section is hidden when the list is null or empty.
        if (goodsDiscountBeans == null || goodsDiscountBeans.size() == 0) {
            discountView.setVisibility(View.GONE);
        } else {
            discountView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showCommentList(CommentBean commentBean) {
        // A missing or zero total hides the "all comments" link and clears the list, which shows
        // the empty view set in initPingjia.
        if (commentBean == null || commentBean.getTotal() == null || commentBean.getTotal() == 0) {
            allEvaluate.setVisibility(View.GONE);
            mCommentCout.setText("评价");
            mCommentAdapter.setList(null);
        } else {
            allEvaluate.setVisibility(View.VISIBLE);
            mCommentCout.setText("评价(" + commentBean.getTotal() + ")");
            mCommentAdapter.setList(commentBean.getRecords());
        }
    }

    @Override
    public void showRecommendGoods(List<GoodsBean> fList) {
        // Page 1 replaces the grid and page 2 appends to it.
        if (page == 1) {
            recommendAdapter.setList(fList);
        } else {
            recommendAdapter.addData(fList);
        }
        // Because && binds before ||, the link hides when the first page has fewer than 6 items,
        // or after page 2. For example, a first page of 4 hides it, a first page of 6 shows it,
        // and the page-2 load then hides it.
        if (page == 1 && recommendAdapter.getItemCount() < 6 || page == 2) {
            allRecommend.setVisibility(View.GONE);
        } else {
            allRecommend.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showCommandDialog(String command) {
        // An empty command is ignored. Confirming copies the command to the clipboard and then
        // launches WeChat or QQ, depending on the share target stored in showShareDialog.
        if (!TextUtils.isEmpty(command)) {
            ShareCommandDialog shareCommandDialog = new ShareCommandDialog(this);
            shareCommandDialog.setContent(command);
            shareCommandDialog.setOnItemClickListener(text -> {
                ClipboardUtils.copyStrToClipboard(DetailOfGoodsActivity.this, text);
                ToastUtils.makeText("口令复制成功,快去粘贴吧");
                switch (mShareBean.getName()) {
                    case "微信":
                        AppManager.getInstance().startWeChat();
                        break;
                    case "QQ":
                        AppManager.getInstance().startQQ();
                        break;
                }
            });
        }
    }

    @Override
    public void showVipPriceTip(String msg) {
        // Shows the member price explanation returned after the VIP price tap.
        new PriceExplainDialog(this).setMsg(msg).show();
    }


    @Override
    public String getStopoversTime() {
        return stopoversTime;
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.detail_of_goods_layout;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the time recorded in onResume by reporting the stay to the presenter each
        // time the page stops.
        mPresenter.addAvgWaitTime();
    }
}
