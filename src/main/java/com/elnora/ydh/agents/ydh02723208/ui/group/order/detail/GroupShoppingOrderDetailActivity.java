/*
 * Shows one group-buy order: its status in the title, the order row, address, payment info and
 * prices, then a two-column grid of recommended goods, with a share flow and an unread-message
 * badge. Data arrives in order: initData reads the order id and asks the detail presenter for the
 * order. showOrderDetail then fills the screen and requests recommendations by the order's goods
 * id, which come back to showRecommendGoods. Sharing starts at the invite button in
 * showShareDialog, which records the chosen channel in mShareBean before SharePresenter fetches a
 * command; showCommandDialog later copies that command and sends it over that channel.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingOrderWaitAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.adapter.GroupRecommendGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupOrderDetailBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderDetailPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderDetailView;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.SharePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.ShareView;
import com.elnora.ydh.agents.ydh02723208.weight.AddressView;
import com.elnora.ydh.agents.ydh02723208.weight.OrderInfoView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for two presenters: the base-class mPresenter for order data and
 * mSharePresenter for share commands.
 */
public class GroupShoppingOrderDetailActivity extends BaseMvpActivity<GroupShoppingOrderDetailPresenter>
        implements GroupShoppingOrderDetailView,ShareView {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.recommend_list)
    RecyclerView mRecommendList;
    @BindView(R.id.recommend_view)
    View recommendView;

    @BindView(R.id.address_view)
    AddressView mAddressView;

    @BindView(R.id.order_info_view)
    OrderInfoView mOrderInfoView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;


    /**
     * Holds the single order detail bean added in showOrderDetail; showShareDialog reads its first
     * item for the assembleSn.
     */
    private GroupShoppingOrderWaitAdapter mAdapter;

    private GroupRecommendGoodsAdapter mRecommendGoodsAdapter;
    /**
     * Order id from the launching intent, returned by getOderId.
     */
    private String mOrderId;

    /**
     * Unread-message badge on the action bar's right image. It is created once in initView and is
     * null before that, which the badge update methods check.
     */
    private QBadgeView badgeView;
    private SharePresenter mSharePresenter;
    /**
     * Channel picked in the share sheet. It is written before the command request so that the
     * command dialog's handler knows where to send.
     */
    private ShareBean mShareBean;
    /**
     * Replaced with a new dialog on every showShareDialog call.
     */
    private MyBottomDialog myBottomDialog;

    /**
     * Opens this screen through AppManager's openActivity, passing the order id as the extra
     * argument.
     */
    public static void start(String orderId) {
        AppManager.getInstance().openActivity(GroupShoppingOrderDetailActivity.class, orderId);
    }

    @Override
    public GroupShoppingOrderDetailPresenter initPresenter(UIController uiController) {
        return new GroupShoppingOrderDetailPresenter(uiController, this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The right action-bar icon opens the session list; the badge created below is bound to
        // that same icon.
        createActionBar().setLeftBack(R.mipmap.user_back_white)
                .setTitleBgColor(R.color.colorFF3939)
                .setTitleContentColor(R.color.colorFFFFFF).hideUnderLine()
                .setRightImage(R.mipmap.icon_msg_white, v -> SessionListActivity.start(this));
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(getRightImageView());
        }

        initRecyclerView();
        initRecommend();
    }

    @Override
    protected void initPresenterData() {
        super.initPresenterData();
        // Created after the base presenter setup. It shares the same UI controller and uses this
        // activity as its ShareView.
        mSharePresenter = new SharePresenter(mUIController,this);
    }

    @Override
    public void initData() {
        // getStringExtra gives null when the "p0" extra is absent, and getOderId then returns
        // null.
        mOrderId = getIntent().getStringExtra("p0");
        mPresenter.selectAssembleOrderDetailById();
    }

    private void initRecyclerView() {

        mAdapter = new GroupShoppingOrderWaitAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes item updates redraw at once instead of running the change
        // animation.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        // Child clicks are delivered only for ids registered here, so the invite button must be
        // listed for the listener below to fire.
        mAdapter.addChildClickViewIds(R.id.invite_friends);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.invite_friends){
                showShareDialog();
            }
        });
    }


    private void initRecommend() {
        mRecommendGoodsAdapter = new GroupRecommendGoodsAdapter();
        // Two columns with vertical scrolling switched off, so the grid itself never scrolls
        // vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecommendList.setLayoutManager(layoutManager);
        // Both spacing arguments are 15dp converted to pixels for the current screen density.
        mRecommendList.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(
                this, 15), DensityUtils.dp2px(this, 15), true));
        mRecommendList.setAdapter(mRecommendGoodsAdapter);

        mRecommendGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen for the tapped recommendation's id.
                GroupShoppingDetailActivity.start(GroupShoppingOrderDetailActivity.this, mRecommendGoodsAdapter
                        .getItem(position).id);
            }
        });

    }


    @OnClick({R.id.contact_customer_service, R.id.business_phone})
    void handle(View view) {
        // Only the customer-service button acts, by asking the presenter for the IM id. A
        // business_phone click falls through to default and does nothing.
        switch (view.getId()) {

            case R.id.contact_customer_service:
                mPresenter.getHuanxinImId();
                break;
            default:
                break;
        }
    }


    @Override
    public String getOderId() {
        return mOrderId;
    }

    @Override
    public void showOrderDetail(GroupOrderDetailBean bean) {
        // A null bean means the detail could not be loaded. A toast is shown and the screen
        // closes, so none of the views below are filled.
        if (bean == null) {
            mUIController.showToast("获取详情失败");
            finish();
        } else {
            // statusX picks the title: 0 for in progress, 1 for success, 2 for failed, and any
            // other value for a generic details title.
            switch (bean.assemble.statusX) {
                case 0:
                    //拼团中
                    setTitleContent("拼团中");
                    break;
                case 1:
                    setTitleContent("拼团成功");
                    break;
                case 2:
                    setTitleContent("拼团失败");
                    break;
                default:
                    setTitleContent("拼团详情");
                    break;
            }


            // The whole bean becomes one row of the order list; the invite button in that row
            // leads to showShareDialog.
            mAdapter.addData(bean);
            mAddressView.setAddress(bean.assembleOrder.recipient, bean.assembleOrder.phoneNumber, bean.assembleOrder.address);
            mOrderInfoView.setData(bean.assembleOrder.orderSn,
                    bean.assembleOrder.createTime,
                    bean.assembleOrder.payType,
                    bean.assembleOrder.payTime
            );

            // Both amounts are converted by StringUtil.changeF2Y and prefixed with the currency
            // sign.
            tvTotalPrice.setText("¥" + StringUtil.changeF2Y(bean.assembleOrder.totalMoney));
            tvFreight.setText("¥"+StringUtil.changeF2Y(bean.assembleOrder.disPrice));
            // Recommendations are requested only after a detail has loaded, keyed by its goods id.
            mPresenter.getGroupShoppingDetailRecommendData(bean.assemble.goodsId);
        }
    }

    @Override
    public void showRecommendGoods(List<GroupShoppingHomeRecommendEntity.RecordsEntity> entities) {
        // A null list hides the whole recommendation section, while an empty list still shows it.
        // Either way, setNewInstance then replaces the adapter's data.
        if (entities == null) {
            recommendView.setVisibility(View.GONE);
        } else {
            recommendView.setVisibility(View.VISIBLE);
        }
        mRecommendGoodsAdapter.setNewInstance(entities);
    }

    @Override
    public void showCommandDialog(String command) {
        // A null or empty command is ignored and no dialog is built.
        if(!TextUtils.isEmpty(command)){
            //弹出口令弹窗
            ShareCommandDialog shareCommandDialog = new ShareCommandDialog(this);
            shareCommandDialog.setContent(command);
            // On confirm, the command is copied to the clipboard. It is then sent to WeChat or QQ
            // depending on the channel saved in mShareBean; any other name only copies it.
            shareCommandDialog.setOnItemClickListener(commandStr -> {
                    ClipboardUtils.copyStrToClipboard(this,commandStr);
                    ToastUtils.makeText("口令复制成功,快去粘贴吧");
                    switch (mShareBean.getName()) {
                        case "微信":
                            ShareUtil.shareToWeChat(this,commandStr);
                            break;

                        case "QQ":
                            ShareUtil.shareToQQ(this,commandStr);
                            break;
                        default:
                            break;
                    }
            });
        }
    }

    /**
     * Builds a new bottom sheet on each call, offering two channels, WeChat and QQ, in a
     * two-column grid.
     */
    private void showShareDialog(){
        View inflate = View.inflate(this, R.layout.share_dialog_layout, null);
        myBottomDialog =
                new MyBottomDialog(this);
        myBottomDialog.setContentView(inflate);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        myBottomDialog.show();
        ShareAdapter shareAdapter = new ShareAdapter();
        ShareBean wxBean = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean qqBean = new ShareBean("QQ", R.mipmap.icon_share_qq);
        shareAdapter.addData(wxBean);
        shareAdapter.addData(qqBean);
        // Choosing a channel closes the sheet and stores it in mShareBean, then requests a command
        // with activity type 2 for the assembleSn of the order list's first row. This order
        // matters because showCommandDialog reads mShareBean when the command is used.
        shareAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            myBottomDialog.dismiss();
            ShareBean item = shareAdapter.getItem(position);
            mShareBean = item;
            mSharePresenter.generateCommand(2, mAdapter.getItem(0).assemble.assembleSn);

        });

        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(shareAdapter);

        // Cancel only closes the sheet; mShareBean keeps any earlier choice.
        inflate.findViewById(R.id.cancel).setOnClickListener(v -> myBottomDialog.dismiss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets the badge to the chat client's current unread total.
        if (badgeView != null) {
            badgeView.setBadgeNumber(EMClient.getInstance().chatManager().getUnreadMessageCount());
        }
    }

    /**
     * Delivered on the main thread, so the badge view can be updated directly; the event's count
     * replaces the number shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageChange(SessionMessageCountChangeEvent event) {
        if (badgeView != null) {
            badgeView.setBadgeNumber(event.getCount());
        }
    }

    @Override
    public int setContentLayoutId() {
        // Layout inflated for this activity; its ids must match those used by the view binding.
        return R.layout.activity_group_shopping_order_detail_layout;
    }


}
