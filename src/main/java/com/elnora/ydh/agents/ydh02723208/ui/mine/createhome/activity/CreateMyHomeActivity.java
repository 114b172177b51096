/*
 * Shows the user's home renovation orders in a pull-to-refresh list and sends each row's buttons
 * to the matching screen, dial action, complaint dialog or payment flow. The list presenter fills
 * the adapter through showCreateMyHome. A separate appeal presenter and pay presenter share the
 * same UI controller and report back through the DecoratenAppealView and PayView callbacks.
 * mClickPos records the row of the last button tap so that a later payment success can update that
 * row in place. A SamllNodeReadEvent triggers a full reload.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.dialog.AppealDialog;
import com.elnora.ydh.agents.ydh02723208.dialog.AppealEditDialog;
import com.elnora.ydh.agents.ydh02723208.event.PaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.event.SamllNodeReadEvent;
import com.elnora.ydh.agents.ydh02723208.pay.PayResultListener;
import com.elnora.ydh.agents.ydh02723208.pay.PayUtil;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.CreateHomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order.CreateHomeOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.DecoratenAppealPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.DecoratenOrdersPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.DecoratenPayPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.DecoratenAppealView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.DecoratenOrdersView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.PayView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateMyHomeActivity extends BaseMvpActivity<DecoratenOrdersPresenter> implements DecoratenOrdersView,
        DecoratenAppealView, PayView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    private CreateHomeAdapter mAdapter;
    private DecoratenAppealPresenter mAppealPresenter;
    private DecoratenPayPresenter mPayPresenter;
    /**
     * Adapter index of the row whose child button was tapped last. It starts at -1, is set on
     * every child click and is never reset. The payment success callback writes to the row at this
     * index, so another tap before the payment result would move it.
     */
    private int mClickPos = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, CreateMyHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public DecoratenOrdersPresenter initPresenter(UIController uiController) {
        return new DecoratenOrdersPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("打造我的家");
        // Both extra presenters get this activity as their view, so complaint results arrive in
        // showAppeal and payment steps arrive in createOrderPayInfoSuccess and getPayInfoSuccess.
        mAppealPresenter = new DecoratenAppealPresenter(mUIController, this);
        mPayPresenter = new DecoratenPayPresenter(mUIController, this);

        mAdapter = new CreateHomeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 43),
                AutoSizeUtils.mm2px(this, 29), true));
        mRecyclerView.setAdapter(mAdapter);

        // Only taps on these six child ids reach the listener below. A tap on mWarnLayoutBg
        // matches no case, so it only updates mClickPos.
        mAdapter.addChildClickViewIds(R.id.mTvSubmit, R.id.mWarnLayoutBg, R.id.mTvAppeal, R.id.mTvLive, R.id.mTvPhone, R.id.mTvDesignerPhone);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mClickPos = position;
            DecorateOrderEntity entity = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.mTvAppeal:
                    AppealEditDialog appealEditDialog = new AppealEditDialog(this);
                    appealEditDialog.show();
                    // Validation runs in the right-button handler. Empty text shows a toast and
                    // leaves the dialog open; otherwise the dialog closes and the complaint is
                    // sent with the order id of the row captured when the appeal button was
                    // tapped.
                    appealEditDialog.setDialogRightBtn(dialog -> {
                        if (TextUtils.isEmpty(dialog.getContent())) {
                            ToastUtils.makeText("请输入申诉内容");
                        } else {
                            dialog.dismiss();
                            mAppealPresenter.contentComplaint(entity.id, appealEditDialog.getContent());
                        }
                    });
                    break;
                case R.id.mTvDesignerPhone:
                    // Dialing is skipped when the number is null or empty, and the same check
                    // guards the housekeeper number below.
                    if (!TextUtils.isEmpty(entity.designerPhone)) {
                        RxDeviceTool.dial(this, entity.designerPhone);
                    }
                    break;
                case R.id.mTvPhone:
                    if (!TextUtils.isEmpty(entity.houseKeeperPhone)) {
                        RxDeviceTool.dial(this, entity.houseKeeperPhone);
                    }
                    break;
                // Always passes true as the third flag, and the second flag is true only for
                // status 6. For example, status 7 opens the same screen with false, true.
                case R.id.mTvLive:
                    //查看现场
                    CreateHomeOrderActivity.start(this, entity.id, entity.orderStatus == 6, true);
                    break;
                case R.id.mTvSubmit:
                    // The submit target depends on orderStatus: 1, 3 and 4 open the plan design
                    // detail with type 1, 5 opens the quotation detail, 6 opens the order screen,
                    // and 7 and 8 open order additions. Any other status, such as 2, does nothing.
                    // Statuses 3 to 6 also mark the order read in the application's refresh
                    // manager, while 1, 7 and 8 do not.
                    switch (entity.orderStatus) {
                        case 1:
                            // Without a quoteVO no detail screen opens, but statuses 3 to 5 still
                            // mark the order read.
                            if (entity.quoteVO != null) {
                                PlanDesignDetailActivity.start(this, 1, entity.quoteVO.id);
                            }
                            break;
                        case 3:
                            if (entity.quoteVO != null) {
                                PlanDesignDetailActivity.start(this, 1, entity.quoteVO.id);
                            }
                            TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(entity.id);
                            break;
                        case 4:
                            if (entity.quoteVO != null) {
                                PlanDesignDetailActivity.start(this, 1, entity.quoteVO.id);
                            }
                            TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(entity.id);
                            break;
                        case 5:
                            if (entity.quoteVO != null) {
                                QuotationListDetailActivity.start(this, entity.quoteVO.id, "1");
                            }
                            TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(entity.id);
                            break;
                        case 6:
                            CreateHomeOrderActivity.start(this, entity.id);
                            TBApplication.getInstance().refreshManage.addDecorateOrderIsRead(entity.id);
                            break;
                        case 7:
                        case 8://订单增项
                            OrderAdditionsActivity.start(this, entity.id);
                            break;
                    }
                    break;
            }
        });

        // A plain row tap acts only on orders past status 5. Status 6 opens the order screen with
        // true, 7 and up open it with false, and 1 to 5 ignore the tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DecorateOrderEntity entity = mAdapter.getItem(position);
            if (entity.orderStatus > 5) {
                CreateHomeOrderActivity.start(this, entity.id, entity.orderStatus == 6);
            }
        });
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        // Each pull reloads the whole order list through decoratenOrders, because this list has no
        // paging.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.decoratenOrders();
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void showCreateMyHome(List<DecorateOrderEntity> entities) {
        // Stops the refresh spinner and replaces the adapter's whole list with this result rather
        // than appending.
        mSwipeRefreshLayout.stopRefresh();
        mAdapter.setList(entities);
    }

    @Override
    public void showAppeal(String msg) {
        AppealDialog dialog = new AppealDialog(this);
        dialog.show();
    }

    /**
     * Runs on the main thread when a SamllNodeReadEvent is posted and reloads the full order list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(SamllNodeReadEvent event) {
        mPresenter.decoratenOrders();
    }

    @Override
    public void createOrderPayInfoSuccess(CreateOrderPayInfo.Info payInfo) {
        mPayPresenter.payAdvance(payInfo.getMerchOrderNo(), "支付宝");
    }

    @Override
    public void getPayInfoSuccess(String payInfo) {
        // Final payment step: the pay string from payAdvance is handed to PayUtil. On success a
        // PaySucceussEvent is posted, a toast shows the message, and the row at mClickPos is set
        // to status 2 and redrawn without reloading the list. On failure only the toast is shown.
        new PayUtil().setPayResultListener(new PayResultListener() {
            @Override
            public void success(String msg) {
                EventBus.getDefault().post(new PaySucceussEvent());
                ToastUtil.showShortSafe(msg);
                mAdapter.getItem(mClickPos).orderStatus = 2;
                mAdapter.notifyItemChanged(mClickPos);
            }

            @Override
            public void faile(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        }).pay(this, "支付宝", payInfo);
    }
}
