/*
 * Drives the "mine" tab: the user header, a carousel of live rooms, order-status badges, the
 * home-decoration order card, the distribution entry and the join-us flow. onResume fires four
 * presenter requests whose replies come back through the MineView callbacks: getLivingData,
 * showDecorateOrderNum, showBadgeNumber and openDistribution. showDecorateOrderNum asks for the
 * decoration order, and showCreateMyHome then renders it into mDecorateOrderEntity. The click
 * handler, the payment callbacks and several EventBus subscribers all read that cached order. A
 * Handler loop scrolls the live list every six seconds, and onDestroyView stops it and drops the
 * badge views so a new view hierarchy starts clean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.dialog.AppealDialog;
import com.elnora.ydh.agents.ydh02723208.dialog.AppealEditDialog;
import com.elnora.ydh.agents.ydh02723208.event.DecorateOrderIsReadEvent;
import com.elnora.ydh.agents.ydh02723208.event.JoinUsEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.event.PaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.event.StartDecorateSucceussEvent;
import com.elnora.ydh.agents.ydh02723208.pay.PayResultListener;
import com.elnora.ydh.agents.ydh02723208.pay.PayUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.DigitalConversion;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionInterestsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveAudienceActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveNoticeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.LivingAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AccountSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.NewCollectionActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.CreateMyHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.OrderAdditionsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationStepActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order.CreateHomeOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.DecoratenAppealPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.DecoratenPayPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.DecoratenAppealView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.PayView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.MineView;
import com.elnora.ydh.agents.ydh02723208.ui.order.UserOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementExplainActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.JoinUsStatusEntity;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import timber.log.Timber;

/**
 * Acts as the view for three presenters: MinePresenter from initPresenter, and the appeal and pay
 * presenters built in initView. Each presenter reports back through the matching interface methods
 * below.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineView,DecoratenAppealView, PayView {
    @BindView(R.id.mTvNickName)
    TextView        mTvNickName;
    @BindView(R.id.head_status_lin)
    View            headStatusLin;
    @BindView(R.id.mIvAvatar)
    ImageView       mIvAvatar;
    @BindView(R.id.mTvAddress)
    TextView        mTvAddress;
    @BindView(R.id.livingList)
    RecyclerView    livingList;
    @BindView(R.id.mRecyclerView)
    RecyclerView    mRecyclerView;
    @BindView(R.id.mWarnLayout)
    View            mWarnLayout;
    @BindView(R.id.mWarnLayoutBg)
    View            mWarnLayoutBg;
    @BindView(R.id.mIvMore)
    ImageView       mIvMore;
    @BindView(R.id.mTvLive)
    TextView        mTvLive;
    @BindView(R.id.mTvPriceView)
    View            mTvPriceView;
    @BindView(R.id.mCreateMyHomeLayout)
    View            mCreateMyHomeLayout;
    @BindView(R.id.mTvType)
    TextView        mTvType;
    @BindView(R.id.mTvStyle)
    TextView        mTvStyle;
    @BindView(R.id.mTvPrice)
    TextView        mTvPrice;
    @BindView(R.id.mTvCurrentStep)
    TextView        mTvCurrentStep;
    @BindView(R.id.mTvAppeal)
    TextView        mTvAppeal;
    @BindView(R.id.mTvSubmit)
    TextView        mTvSubmit;
    @BindView(R.id.mTvHouseKeeperName)
    TextView        mTvHouseKeeperName;
    @BindView(R.id.mTvDesignerName)
    TextView        mTvDesignerName;
    @BindView(R.id.mTvPhone)
    TextView        mTvPhone;
    @BindView(R.id.mTvDesignerPhone)
    TextView        mTvDesignerPhone;
    @BindView(R.id.mTvContent)
    TextView        mTvContent;
    @BindView(R.id.mCurrentStepView)
    View            mCurrentStepView;
    @BindView(R.id.mTvRemark)
    TextView        mTvRemark;
    @BindView(R.id.mTvCase)
    TextView        mTvCase;
    @BindView(R.id.mTvStepNum)
    TextView        mTvStepNum;

    @BindView(R.id.mHouseKeeperView)
    View            mHouseKeeperView;
    @BindView(R.id.mDesignerView)
    View            mDesignerView;
    @BindView(R.id.mIvRedSpot)
    View            mIvRedSpot;
    @BindView(R.id.mIvRedSpotLive)
    View            mIvRedSpotLive;
    @BindView(R.id.mTvOrderWaitPay)
    TextView        mTvOrderWaitPay;
    @BindView(R.id.mTvOrderWaitSend)
    TextView        mTvOrderWaitSend;
    @BindView(R.id.mTvOrderReceived)
    TextView        mTvOrderReceived;
    @BindView(R.id.mTvOrderComment)
    TextView        mTvOrderComment;
    @BindView(R.id.mTvOrderAfterSale)
    TextView        mTvOrderAfterSale;
    @BindView(R.id.mTvMore)
    View            mTvMore;
    @BindView(R.id.mTvDistribution)
    TextView        mTvDistribution;
    /**
     * Customer-service IM id, cached after the first lookup so later taps on the service entry
     * open the chat without another request.
     */
    private String mCustomerServiceIm;
    /**
     * Runs the live-list auto-scroll loop. Its pending callbacks are cleared before each new loop
     * and again in onDestroyView.
     */
    private Handler mHandler  = new Handler();
    /**
     * Next adapter position the carousel scrolls to. It is kept across data reloads and reset to 0
     * only when it runs past the item count.
     */
    private int     index     = 0;
    private LivingAdapter mLivingAdapter;
    /**
     * Last order passed to showCreateMyHome, possibly null. The click cases, the appeal submit and
     * the payment success callback all read its id and orderStatus.
     */
    private DecorateOrderEntity mDecorateOrderEntity;
    private StageAdapter mStageAdapter;
    private DecoratenAppealPresenter mAppealPresenter;
    private DecoratenPayPresenter mPayPresenter;
    /**
     * One badge per order-status shortcut, in the order wait-pay, wait-send, received, comment,
     * after-sale. Created lazily and set to null in onDestroyView.
     */
    private QBadgeView[] mOrderBadges;

    @Override
    protected MinePresenter initPresenter(UIController controller) {
        // Hands the fragment to MinePresenter as its MineView so replies arrive in the callbacks
        // below.
        return new MinePresenter(controller,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sizes the spacer under the status bar to the height the application measured, so the
        // header starts below the system bar.
        ViewUtils.setViewHeight(headStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        // Both presenters share the base fragment's UI controller. Their results arrive through
        // DecoratenAppealView.showAppeal and the PayView callbacks.
        mAppealPresenter = new DecoratenAppealPresenter(mUIController,this);
        mPayPresenter = new DecoratenPayPresenter(mUIController,this);
        mLivingAdapter = new LivingAdapter();
        livingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Item change animations on the live list run for 1000 ms.
        livingList.getItemAnimator().setChangeDuration(1 * 1000);
        livingList.setAdapter(mLivingAdapter);
        // Asks the app-level manager to open the live room with source type LIVE_MINE. The outcome
        // comes back as a LiveJumpEvent, and jump() only handles that type.
        mLivingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                TBApplication.getInstance().refreshManage.jumpLive(mLivingAdapter.getItem(position).id, LiveJumpEvent.LIVE_MINE);
            }
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.mine_fm_layout;
    }


    /**
     * One handler for every clickable entry on the page. A single id switch routes each tap to a
     * screen, a dialog or a presenter call.
     */
    @OnClick({R.id.mTvCase, R.id.mIvMore, R.id.mTvAddress, R.id.mTvAllOrder, R.id.mTvMyCollect, R.id.mBtnShoppingCar, R.id.mBtnMsg,
            R.id.mBtnSetting, R.id.mTvService, R.id.mIvAvatar, R.id.mTvOrderComment, R.id.mTvOrderReceived, R.id.mTvOrderWaitPay,
            R.id.mTvOrderAfterSale, R.id.mTvOrderWaitSend, R.id.mTvMore,R.id.mTvSubmit,R.id.mTvPhone,R.id.mTvDesignerPhone,R.id.mTvLive,R.id.mTvGroupBuy,R.id.mTvDistribution,R.id.mTvServiceProvider,R.id.mTvDesigner,R.id.mTvManager,
            R.id.mTvAppeal, 2131297787})
    void handle(View view) {
        // All entries need a login. When logged out, every tap opens the login screen instead.
        if (SaveData.isLogin()) {
            switch (view.getId()) {
                case R.id.mBtnMsg:
                    SessionListActivity.start(getContext());
                    break;
                case R.id.mBtnSetting:
                case R.id.mIvAvatar:
                    AccountSettingActivity.start(getActivity());
                    break;
                case R.id.mTvService:
                    // On the first tap the IM id is fetched and getCustomerServiceIm opens the
                    // chat when it arrives. Later taps save the id with a display name in the user
                    // cache and open the session directly.
                    if (TextUtils.isEmpty(mCustomerServiceIm)) {
                        showLoadDialog();
                        mPresenter.getPlatformerCustomerServiceIm();
                    } else {
                        UserCacheManager.save(mCustomerServiceIm, "客服", "");
                        SessionListActivity.start(getActivity(), mCustomerServiceIm, "客服");
                    }
                    break;
                case R.id.mBtnShoppingCar:
                    ShoppingTrolleyActivity.start(getActivity());
                    break;
                case R.id.mTvMyCollect:
                    NewCollectionActivity.start(getActivity());
                    break;
                case R.id.mTvAllOrder:
                    // The whole-order list opens with -1. The status shortcuts pass 1, 2 and 3,
                    // while comment and after-sale open their own screens.
                    UserOrderActivity.start(getActivity(), -1);
                    break;
                case R.id.mTvOrderComment:
                    EvaluateCenterActivity.start(getActivity());
                    break;
                case R.id.mTvOrderReceived:
                    UserOrderActivity.start(getActivity(), 3);
                    break;
                case R.id.mTvOrderWaitPay:
                    UserOrderActivity.start(getActivity(), 1);
                    break;
                case R.id.mTvOrderWaitSend:
                    UserOrderActivity.start(getActivity(), 2);
                    break;
                case R.id.mTvOrderAfterSale:
                    AfterSaleListManageActivity.start(getActivity());
                    break;
                case R.id.mTvMore:
                    CreateMyHomeActivity.start(getActivity());
                    break;
                case R.id.mIvMore:
                case R.id.mTvAddress:
                    // Only orders with status above 5 open the order detail. The boolean flag is
                    // true only for status 6, the status whose submit button reads "去确认".
                    if (mDecorateOrderEntity != null && mDecorateOrderEntity.orderStatus > 5){
                        CreateHomeOrderActivity.start(getActivity(),mDecorateOrderEntity.id,mDecorateOrderEntity.orderStatus == 6);
                    }
                    break;
                case R.id.mTvCase:
                    // Opens the design plan only when a quote is attached and marks the order as
                    // read through refreshManage. Without a quote it shows a toast.
                    if (mDecorateOrderEntity.quoteVO != null) {
                        PlanDesignDetailActivity.start(getActivity(), 1, mDecorateOrderEntity.quoteVO.id);
                        TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(mDecorateOrderEntity.id);
                    } else {
                        ToastUtils.makeText("暂时没有方案，请联系管家配置");
                    }
                    break;
                case R.id.mTvAppeal:
                    AppealEditDialog dialog = new AppealEditDialog(getActivity());
                    dialog.show();
                    // The right button checks that the entered text is not empty. If it has text,
                    // the dialog closes and the complaint is sent with the order id, and the reply
                    // comes back in showAppeal.
                    dialog.setDialogRightBtn(editDialog -> {
                        if (TextUtils.isEmpty(editDialog.getContent())) {
                            ToastUtils.makeText("请输入申诉内容");
                        } else {
                            editDialog.dismiss();
                            mAppealPresenter.contentComplaint(mDecorateOrderEntity.id,dialog.getContent());
                        }
                    });
                    break;
                case R.id.mTvSubmit:
                    if (mDecorateOrderEntity != null) {
                        // Submit follows the order status: 1, 3 and 4 open the plan design (3 and
                        // 4 also mark the order read), 5 and 9 open the quotation list, 6 opens
                        // the order detail to confirm, and 7 and 8 open the additions list. Any
                        // other status does nothing.
                        switch (mDecorateOrderEntity.orderStatus) {
                            case 1:
                                if (mDecorateOrderEntity.quoteVO != null) {
                                    PlanDesignDetailActivity.start(getActivity(), 1, mDecorateOrderEntity.quoteVO.id);
                                }
                                break;
                            case 3:
                                if (mDecorateOrderEntity.quoteVO != null) {
                                    PlanDesignDetailActivity.start(getActivity(), 1, mDecorateOrderEntity.quoteVO.id);
                                }
                                TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(mDecorateOrderEntity.id);
                                break;
                            case 4:
                                if (mDecorateOrderEntity.quoteVO != null) {
                                    PlanDesignDetailActivity.start(getActivity(), 1, mDecorateOrderEntity.quoteVO.id);
                                }
                                TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(mDecorateOrderEntity.id);
                                break;
                            case 5:
                            case 9:
                                if (mDecorateOrderEntity.quoteVO != null) {
                                    QuotationListDetailActivity.start(getActivity(), mDecorateOrderEntity.quoteVO.id, "1");
                                }
                                TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(mDecorateOrderEntity.id);
                                break;
                            case 6:
                                CreateHomeOrderActivity.start(getActivity(), mDecorateOrderEntity.id);
                                TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(mDecorateOrderEntity.id);
                                break;
                            case 7:
                                OrderAdditionsActivity.start(getActivity(), mDecorateOrderEntity.id);
                                break;
                            case 8:
                                OrderAdditionsActivity.start(getActivity(), mDecorateOrderEntity.id);
                                break;
                        }
                    }
                    break;
                case R.id.mTvPhone:
                    // Dials the number currently shown in the text view, which showCreateMyHome
                    // filled from the order, and skips the call when it is empty.
                    if (!TextUtils.isEmpty(mTvPhone.getText().toString())) {
                        RxDeviceTool.dial(getActivity(), mTvPhone.getText().toString());
                    }
                    break;
                case R.id.mTvDesignerPhone:
                    if (!TextUtils.isEmpty(mTvDesignerPhone.getText().toString())) {
                        RxDeviceTool.dial(getActivity(), mTvDesignerPhone.getText().toString());
                    }
                    break;
                case R.id.mTvLive:
                    // Opens the order detail with a final true flag, reached from the live button
                    // that case 7 of showCreateMyHome shows when liveButton is 1.
                    CreateHomeOrderActivity.start(getActivity(), mDecorateOrderEntity.id,mDecorateOrderEntity.orderStatus == 6,true);
                    break;
                case R.id.mTvDesigner://设计师
                    // joinUs takes a role code: "1" for designer, "2" for manager, "3" for service
                    // provider. Its result comes back as a JoinUsEvent handled by joinEvent.
                    TBApplication.getInstance().refreshManage.joinUs("1");
                    break;
                case R.id.mTvServiceProvider:
                    TBApplication.getInstance().refreshManage.joinUs("3");
                    break;
                case R.id.mTvManager:
                    TBApplication.getInstance().refreshManage.joinUs("2");
                    break;
                case R.id.mTvGroupBuy:
                    GroupShoppingOrderActivity.start(getActivity());
                    break;
                case R.id.mTvDistribution:
                    // The presenter's answer arrives in distributionCheck, which picks a toast or
                    // a screen from the returned type.
                    mPresenter.distributionPersonnel();
                    break;
            }
        } else {
            NewLoginActivity.start(getActivity());
        }
    }

    @Override
    public void showBadgeNumber(UserOrderStatusEntity entity) {
        // A null entity leaves the badges untouched.
        if (entity != null) {
            // Badges are bound to their target views only once per view hierarchy. Binding again
            // on every refresh would stack extra badge views on the same targets.
            if (mOrderBadges == null) {
                View[] targets = {mTvOrderWaitPay, mTvOrderWaitSend, mTvOrderReceived, mTvOrderComment, mTvOrderAfterSale};
                mOrderBadges = new QBadgeView[targets.length];
                for (int i = 0; i < targets.length; i++) {
                    mOrderBadges[i] = new QBadgeView(getActivity());
                    mOrderBadges[i].setShowShadow(false).bindTarget(targets[i]);
                }
            }
            // The indexes follow the targets array above: 0 wait-pay, 1 wait-send, 2 received, 3
            // comment, 4 after-sale.
            mOrderBadges[0].setBadgeNumber(entity.obligation);
            mOrderBadges[1].setBadgeNumber(entity.awaitSipping);
            mOrderBadges[2].setBadgeNumber(entity.awaitReceiving);
            mOrderBadges[3].setBadgeNumber(entity.noEvaluation);
            mOrderBadges[4].setBadgeNumber(entity.afterSaleIng);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so the page reflects changes made on screens opened from here.
        // A logged-out user keeps whatever is shown and no requests are sent.
        if (SaveData.isLogin()) {
            ImageLoader.with(getActivity()).setNetworkUrl(SaveData.getUserAvatar()).setShowCircleAvatar(true).into(mIvAvatar);
            mTvNickName.setText(SaveData.getUserNick());
            mPresenter.liveStreaming();
            mPresenter.decoratenNum();
            mPresenter.getUserOrderCount();
            mPresenter.distritutionEnable();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending carousel step so it cannot scroll a RecyclerView that belongs to a
        // destroyed view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Forces showBadgeNumber to bind fresh badges to the views of the next view hierarchy.
        mOrderBadges = null;
    }

    @Override
    public void getCustomerServiceIm(String customerServiceIm) {
        // Stores the id so the mTvService case takes its cached branch next time.
        mCustomerServiceIm = customerServiceIm;
        SessionListActivity.start(getActivity(), mCustomerServiceIm);
    }

    @Override
    public void showCreateMyHome(DecorateOrderEntity decorateOrderEntity) {
        // Any exception while rendering is swallowed, which can leave the card half updated with
        // no error shown.
        try{
            mDecorateOrderEntity = decorateOrderEntity;
            if (decorateOrderEntity != null) {
                // Every optional view is hidden first and the status switch below then reveals
                // only its own set. This way a status change never leaves views from the previous
                // status visible.
                mCreateMyHomeLayout.setVisibility(View.VISIBLE);
                mCurrentStepView.setVisibility(View.GONE);
                mTvType.setVisibility(View.GONE);
                mTvSubmit.setVisibility(View.GONE);
                mTvLive.setVisibility(View.GONE);
                mIvRedSpotLive.setVisibility(View.GONE);
                mTvCase.setVisibility(View.GONE);
                mTvPriceView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mTvStepNum.setVisibility(View.GONE);
                mIvMore.setVisibility(View.GONE);
                mWarnLayoutBg.setVisibility(View.GONE);
                mWarnLayout.setVisibility(View.GONE);
                mTvAppeal.setVisibility(View.GONE);
                mTvContent.setVisibility(View.GONE);
                mTvRemark.setVisibility(View.GONE);

                mIvRedSpot.setVisibility(View.GONE);
                // The address parts are joined with no separator and empty parts are skipped. For
                // example, city "A", an empty district, village "B" and house "3" give "AB3".
                StringBuilder addressStr = new StringBuilder();
                if (!TextUtils.isEmpty(decorateOrderEntity.city)) {
                    addressStr.append(decorateOrderEntity.city);
                }
                if (!TextUtils.isEmpty(decorateOrderEntity.district)) {
                    addressStr.append(decorateOrderEntity.district);
                }
                if (!TextUtils.isEmpty(decorateOrderEntity.villageName)) {
                    addressStr.append(decorateOrderEntity.villageName);
                }
                if (!TextUtils.isEmpty(decorateOrderEntity.houseNumber)) {
                    addressStr.append(decorateOrderEntity.houseNumber);
                }
                mTvAddress.setText(addressStr.toString());
                //style
                if (!TextUtils.isEmpty(decorateOrderEntity.acreage) && !TextUtils.isEmpty(decorateOrderEntity.roomNum) && !TextUtils.isEmpty(decorateOrderEntity.styleDesc)){
                    // Reached only when area, room count and style are all present. The room count
                    // is passed through DigitalConversion.numberToChinese and the parts are joined
                    // with " | ".
                    mTvStyle.setVisibility(View.VISIBLE);
                    mTvStyle.setText(decorateOrderEntity.acreage + "m² | " + DigitalConversion.numberToChinese(decorateOrderEntity.roomNum) + "居 | " + decorateOrderEntity.styleDesc);
                }else {
                    mTvStyle.setVisibility(View.GONE);
                }
                // Shows the process name and the price converted by StringUtil.changeF2Y. The text
                // stays hidden unless the status switch makes mTvType visible, and status 2
                // replaces it with the deposit.
                mTvType.setText(decorateOrderEntity.processClassifyName + ": ¥" + StringUtil.changeF2Y(decorateOrderEntity.decoratePrice));
                // The housekeeper row, like the designer row below, appears only when a name is
                // present. Its phone text is what the mTvPhone click dials.
                if (!TextUtils.isEmpty(decorateOrderEntity.houseKeeperName)) {
                    mTvHouseKeeperName.setText("服务管家：" + decorateOrderEntity.houseKeeperName + ", " + "电话： ");
                    mTvPhone.setText(decorateOrderEntity.houseKeeperPhone);
                    mHouseKeeperView.setVisibility(View.VISIBLE);
                } else {
                    mHouseKeeperView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(decorateOrderEntity.designerName)) {
                    mTvDesignerName.setText("设计师：" + decorateOrderEntity.designerName + ", " + "电话： ");
                    mTvDesignerPhone.setText(decorateOrderEntity.designerPhone);
                    mDesignerView.setVisibility(View.VISIBLE);
                } else {
                    mDesignerView.setVisibility(View.GONE);
                }
                // The case line shows the quote title and spec, or nothing when there is no quote.
                if (decorateOrderEntity.quoteVO != null) {
                    mTvCase.setText(decorateOrderEntity.quoteVO.title + ", " + decorateOrderEntity.quoteVO.specName);
                } else {
                    mTvCase.setText("");
                }

                // Builds the stage grid only for a non-empty node list, and sets the column count
                // from the number of nodes.
                if (decorateOrderEntity.decorateOrderBigNodes != null) {
                    int type = decorateOrderEntity.decorateOrderBigNodes.size();
                    if (!decorateOrderEntity.decorateOrderBigNodes.isEmpty()) {
                        // Up to 5 nodes get one column each. 6 nodes get 3 columns and 7 or 8 get
                        // 4. From 9 upward, 9, 10, 12, 13, 14 and 16 get 5 columns, while 11 and
                        // 15 get 4, because for those the mod 4 remainder exceeds the mod 5
                        // remainder.
                        if (type > 5) {
                            if (type == 6) {
                                type = 3;
                            } else if (type >= 9 && (type == 9 || type == 10 || type % 4 <= type % 5)) {
                                type = 5;
                            } else {
                                type = 4;
                            }
                        }
                        mStageAdapter = new StageAdapter(type);
                        mStageAdapter.setList(decorateOrderEntity.decorateOrderBigNodes);
                        // Adds up the unread counts of all nodes. Each node with status 1 becomes
                        // the current selection, so the last such node wins.
                        int notsReadingNum = 0;
                        for (int i = 0; i < mStageAdapter.getData().size(); i++) {
                            DecorateOrderEntity.DecorateOrderBigNodesBean bean = mStageAdapter.getItem(i);
                            if (bean.notReading > 0){
                                notsReadingNum +=  bean.notReading;
                            }
                            if (bean.status == 1) {
                                mStageAdapter.setCurrentSelect(i);
                            }
                        }
                        // Any unread node posts DecorateOrderIsReadEvent(0) so other listeners can
                        // update their read state.
                        if (notsReadingNum > 0){
                            EventBus.getDefault().post(new DecorateOrderIsReadEvent(0));
                        }
                        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), type));
                        mRecyclerView.setAdapter(mStageAdapter);
                        // A tap opens the stage detail with the tapped node and the node after it.
                        // The last node passes null as its next node.
                        mStageAdapter.setOnItemClickListener((adapter, view, position) -> {
                            if (position != mStageAdapter.getData().size() - 1) {
                                RenovationStepActivity.start(getContext(), mStageAdapter.getItem(position), mStageAdapter.getItem(position + 1), mDecorateOrderEntity.houseKeeperName, mDecorateOrderEntity.houseKeeperPhone, "");
                            } else {
                                RenovationStepActivity.start(getContext(), mStageAdapter.getItem(position), null, mDecorateOrderEntity.houseKeeperName, mDecorateOrderEntity.houseKeeperPhone, "");
                            }
                        });
                        DecorateOrderEntity.DecorateOrderBigNodesBean currentStepBean;
                        // The step label shows the node after the current one, or the current node
                        // when that one is last. For example, with 5 nodes and selection 2 it
                        // shows node 3, and with selection 4 it shows node 4.
                        if ((mStageAdapter.getCurrentSelect() + 1) < mStageAdapter.getData().size()) {
                            currentStepBean = mStageAdapter.getItem(mStageAdapter.getCurrentSelect() + 1);
                        } else {
                            currentStepBean = mStageAdapter.getItem(mStageAdapter.getCurrentSelect());
                        }
                        mTvCurrentStep.setText(currentStepBean.nodeName);
                        mTvStepNum.setText("(" + currentStepBean.smallNodesCheck + "/" + currentStepBean.smallNodesTotal + ")");
                    }
                }
                // Each status shows its own text and reveals the views it needs on top of the
                // all-hidden state set above. Unknown statuses show only the more icon and the
                // stage grid.
                switch (decorateOrderEntity.orderStatus) {
                    case 1://装修方案设计中，请稍候...
                        mTvContent.setText("装修方案设计中，请稍候...");
                        mTvSubmit.setText("查看方案");
                        mTvContent.setVisibility(View.VISIBLE);
                        break;
                    case 2://已成功支付定金
                        mTvType.setVisibility(View.VISIBLE);
                        mTvRemark.setVisibility(View.VISIBLE);
                        mTvContent.setVisibility(View.VISIBLE);
                        // Status 2 replaces the price line with the earnest money, converted by
                        // changeF2Y and then formatted by formatPrice.
                        mTvType.setText("已付定金：" + "¥" + StringUtil.formatPrice(StringUtil.changeF2Y(decorateOrderEntity.earnestMoney)));
                        mTvContent.setText("您已支付定金 " + "¥" + StringUtil.formatPrice(StringUtil.changeF2Y(decorateOrderEntity.earnestMoney)) + "！");
                        mTvRemark.setText("请联系您的服务管家进入后续装修流程。");
                        break;
                    case 3://查看方案
                        mTvSubmit.setText("查看方案");
                        mTvContent.setText("已完成设计方案");
                        mTvRemark.setText("可联系您的服务管家调整您的设计方案。");
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvRemark.setVisibility(View.VISIBLE);
                        mTvCase.setVisibility(View.VISIBLE);
                        mTvContent.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvRemark.setVisibility(View.VISIBLE);
                        mTvCase.setVisibility(View.VISIBLE);
                        mTvContent.setVisibility(View.VISIBLE);
                        mTvSubmit.setText("查看方案");
                        mTvContent.setText("已完成设计方案");
                        mTvRemark.setText("可联系您的服务管家调整您的设计方案。");
                        break;
                    case 5://预算完成
                    case 9://填写预算完成
                        mTvSubmit.setText("查看方案报价清单");
                        mTvContent.setText("已完成初步报价");
                        mTvRemark.setText("可联系您的服务管家调整您的方案报价。");
                        mTvContent.setVisibility(View.VISIBLE);
                        mTvRemark.setVisibility(View.VISIBLE);
                        mTvCase.setVisibility(View.VISIBLE);
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mIvMore.setVisibility(View.VISIBLE);
                        break;
                    case 6://去确认
                        mIvMore.setVisibility(View.VISIBLE);
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvRemark.setVisibility(View.VISIBLE);
                        mTvContent.setVisibility(View.VISIBLE);
                        mTvType.setVisibility(View.VISIBLE);
                        mTvContent.setText("已完成线下签约，并上传施工图");
                        mTvSubmit.setText("去确认");
                        mTvRemark.setText("您的服务管家已向您发送所有汇总信息，包括方案报价、合同、施工图。请您做最后的确认。");
                        break;
                    case 7://装修进度
                        mTvAppeal.setVisibility(View.VISIBLE);
                        mIvMore.setVisibility(View.VISIBLE);
                        mTvStepNum.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCurrentStepView.setVisibility(View.VISIBLE);
                        mTvType.setVisibility(View.VISIBLE);
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvSubmit.setText("查看增项");
                        // The red dot appears when additions are unread (additionsIdIsRead is 0).
                        // The live button appears only when liveButton is 1, with its own dot when
                        // liveCornerMark is "1".
                        if (mDecorateOrderEntity.additionsIdIsRead == 0) {
                            mIvRedSpot.setVisibility(View.VISIBLE);
                        }
                        if (mDecorateOrderEntity.liveButton == 1) {
                            mTvLive.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(mDecorateOrderEntity.liveCornerMark, "1")) {
                                mIvRedSpotLive.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 8://装修完成
                        mIvMore.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCurrentStepView.setVisibility(View.VISIBLE);
                        mTvSubmit.setVisibility(View.VISIBLE);
                        mTvSubmit.setText("查看增项");
                        mTvCurrentStep.setText("已装修完成");
                        break;
                    default:
                        mIvMore.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        break;
                }
                // An endStatus of 1 shows the warning layer with its background, whatever the
                // order status.
                if (mDecorateOrderEntity.endStatus == 1) {
                    mWarnLayoutBg.setVisibility(View.VISIBLE);
                    mWarnLayout.setVisibility(View.VISIBLE);
                } else {
                    mWarnLayoutBg.setVisibility(View.GONE);
                    mWarnLayout.setVisibility(View.GONE);
                }
            } else {
                mCreateMyHomeLayout.setVisibility(View.GONE);
            }
        } catch (Exception unused){}
    }

    @Override
    public void showDecorateOrderNum(int num) {
        // A positive count fetches the order, whose reply is rendered by showCreateMyHome. A count
        // of zero or less hides the card.
        if (num > 0) {
            mPresenter.decoratenOrder();
        } else {
            mCreateMyHomeLayout.setVisibility(View.GONE);
        }
        // The "more" link that opens the full decoration list appears only when there are at least
        // two orders.
        if (num >1){
            mTvMore.setVisibility(View.VISIBLE);
        }else {
            mTvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void distributionCheck(DistributionPersonnelEntity result) {
        // Type 0 means the application is pending, 1 opens the distribution center, 6 means
        // account opening is in progress, and 5 shows the server's message. Any other type opens
        // the application screen with the result.
        if (result.type == 0) {
            ToastUtils.makeText("您的分销申请已提交，请等待审核通过");
        }else if (result.type == 1){
            //进入分销中心
            DistributionCenterActivity.start(getActivity());
        }else if (result.type == 6){
            ToastUtils.makeText("开户进行中，请稍后再试！！！");
        }else if (result.type == 5){
            ToastUtils.makeText(result.result);
        } else {
            //申请分销权益
            DistributionInterestsActivity.start(getActivity(),result,1);
        }
    }

    @Override
    public void openDistribution(Boolean open) {
       // INVISIBLE rather than GONE keeps the entry's space in the layout when distribution is
       // off.
       if (open){
           mTvDistribution.setVisibility(View.VISIBLE);
       }else {
           mTvDistribution.setVisibility(View.INVISIBLE);
       }
    }

    @Override
    public void showAppeal(String content) {
        // Shows the confirmation dialog after a complaint is submitted. The content argument is
        // not used.
        AppealDialog appealDialog = new AppealDialog(getActivity());
        appealDialog.show();
    }

    @Override
    public void createOrderPayInfoSuccess(CreateOrderPayInfo.Info payInfo) {
        // The second step of payment: the merchant order number from the created pay info is sent
        // to payAdvance, whose reply arrives in getPayInfoSuccess.
        if (payInfo != null){
            mPayPresenter.payAdvance(payInfo.getMerchOrderNo(),"支付宝");
        }
    }

    @Override
    public void getPayInfoSuccess(String payInfo) {
        if (payInfo != null){
            // Hands the pay string to PayUtil with the same channel string used in payAdvance. The
            // result arrives through the listener.
            new PayUtil().setPayResultListener(new PayResultListener() {
                @Override
                public void success(String message) {
                    EventBus.getDefault().post(new PaySucceussEvent());
                    ToastUtil.showShortSafe(message);
                    // Sets the cached order to status 2 and renders it again so the card shows the
                    // deposit at once. The count request then reloads the order from the server.
                    mDecorateOrderEntity.orderStatus = 2;
                    showCreateMyHome(mDecorateOrderEntity);
                    mPresenter.decoratenNum();
                }

                @Override
                public void faile(String message) {
                    ToastUtil.showShortSafe(message);
                }
            }).pay(getActivity(),"支付宝",payInfo);
        }
    }

    /**
     * 开始装修成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasRead(StartDecorateSucceussEvent event){
        // After decoration starts, reloads the order count, which in turn reloads and renders the
        // order.
        mPresenter.decoratenNum();
    }

    /**
     * 跳转直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(LiveJumpEvent event) {
        // LIVE_MINE is the source passed by this fragment's live list. Other types belong to other
        // screens and are ignored.
        if (LiveJumpEvent.LIVE_MINE == event.type){
            Timber.tag("ddd").e("jump  LiveJumpEvent.LIVE_MINE");
            // When the jump entity reports no success, its message is shown and no screen opens.
            if (event.jumpEntity.result) {
                // LIVE_STATE_READY opens the notice page. Any other state opens the audience
                // page.
                if (TextUtils.equals(event.jumpEntity.liveRoomState, LiveEntity.LIVE_STATE_READY)) {
                    LiveNoticeActivity.start(getActivity(), event.liveRoomId);
                } else {
                    LiveAudienceActivity.start(getActivity(), event.liveRoomId);
                }
            } else {
                ToastUtil.showShort(event.jumpEntity.msg);
            }
        }

    }

    /**
     * 入驻申请结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinEvent(JoinUsEvent event){
        try {
            // The status strings "1" to "4" become types 0 to 3. Any other string keeps -1 and
            // falls to the default branch.
            int type = -1;
            switch (event.content.status){
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 1;
                    break;
                case "3":
                    type = 2;
                    break;
                case "4":
                    type = 3;
                    break;
            }
            // Type 0 shows the pending notice, 1 the refusal with a reapply option, 2 the
            // account-opening failure, and 3 the success prompt.
            switch (type){
                case 0://待审核 已提交
                    showReviewed(event.content.message);
                    break;
                case 1://拒绝
                    showOpenRefuse(event.type,event.content);
                    break;
                case 2://提交成功，开户失败
                    showOpenFail(event.content.message);
                    break;
                case 3://入驻成功，跳转APP
                    showOpenApp(event.content.message);
                    break;
                default:
                    // With no known status, the join explanation screen opens for the requested
                    // role with the event's protocol image. Exceptions in this handler are
                    // swallowed.
                    SettlementExplainActivity.start(getActivity(), event.type,event.content.protocolImg);
                    break;
            }
        } catch (Exception unused){}

    }

    private void showReviewed(String message){
        // Each dialog helper shows the server message when one is present and a built-in default
        // otherwise. This one has a single confirm button that only dismisses.
        new CommonDialog(getActivity()).setDialogTitle("提示").setDialogMessage(TextUtils.isEmpty(message) ? "您已提交入驻申请，请等待平台审核" : message).setDialogLeftBtn("确定").setDialogLeftBtnColor(R.color.color40A6F6).setDialogLeftBtn(commonDialog -> {
            commonDialog.dismiss();
        }).show();
    }

    private void showOpenFail(String message){
        new CommonDialog(getActivity()).setDialogTitle("开户失败").setDialogMessage(TextUtils.isEmpty(message) ? "入驻申请已提交成功，开户失败，请联系平台客服" : message).setDialogLeftBtn("确定").setDialogLeftBtnColor(R.color.color40A6F6).setDialogLeftBtn(commonDialog -> {
            commonDialog.dismiss();
        }).show();
    }

    private void showOpenRefuse(String type,JoinUsStatusEntity joinUsStatusEntity){
        // Reapplying reopens the explanation screen with the same role type and protocol image the
        // refusal carried.
        new CommonDialog(getActivity()).setDialogTitle("审核未通过").setDialogMessage(TextUtils.isEmpty(joinUsStatusEntity.message) ? "入驻申请被拒绝了" : joinUsStatusEntity.message).setDialogLeftBtn("取消").setDialogLeftBtnColor(R.color.color666666).setDialogLeftBtn(commonDialog -> commonDialog.dismiss()).setDialogRightBtn("重新申请").setDialogRightBtnColor(R.color.color40A6F6).setDialogRightBtn(commonDialog -> {
            commonDialog.dismiss();
            SettlementExplainActivity.start(getActivity(),type,joinUsStatusEntity.protocolImg);
        }).show();
    }

    private void showOpenApp(String message){
        new CommonDialog(getActivity()).setDialogTitle("提示").setDialogMessage(TextUtils.isEmpty(message) ? "您已成功入驻示例平台，是否要打开服务端APP?" : message).setDialogLeftBtn("取消").setDialogLeftBtnColor(R.color.color666666).setDialogLeftBtn(commonDialog -> commonDialog.dismiss()).setDialogRightBtn("打开").setDialogRightBtnColor(R.color.color40A6F6).setDialogRightBtn(commonDialog -> {
            commonDialog.dismiss();
            // The open button checks ShareUtil.isWeixinAvilible before calling openBusinessMiniWX.
            // Without it, a toast asks the user to install the app.
            if (ShareUtil.isWeixinAvilible(getActivity())) {
                ShareUtil.openBusinessMiniWX();
            } else {
                ToastUtils.makeText("请先安装微信");
            }
        }).show();
    }

    @Override
    public void getLivingData(List<LiveEntity> data) {
        try{
            // With items the list is shown and the auto-scroll loop restarts. With none the list
            // is hidden and no loop starts.
            mLivingAdapter.setList(data);
            if (mLivingAdapter.getItemCount() > 0) {
                livingList.setVisibility(View.VISIBLE);
                // Clears any earlier loop so repeated loads on each resume never run two scrollers
                // at once.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Scrolls to index and then advances it. Once index reaches the count
                            // it jumps back to 0. With 3 items the ticks go 0, 1, 2, then a jump
                            // to 0, then 0 again.
                            if (index < mLivingAdapter.getItemCount()) {
                                livingList.smoothScrollToPosition(index++);
                            } else {
                                index = 0;
                                livingList.scrollToPosition(index);
                            }
                            // Schedules itself again every 6000 ms until onDestroyView or a new
                            // data load removes the callbacks.
                            if (mHandler != null) {
                                mHandler.postDelayed(this, 6 * 1000);
                            }
                        } catch (Exception unused){}
                    }
                }, 6 * 1000);
            } else {
                livingList.setVisibility(View.GONE);
            }
        } catch (Exception unused){}
    }
}
