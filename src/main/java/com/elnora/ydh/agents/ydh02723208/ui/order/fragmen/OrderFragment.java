/*
 * Shows a paged list of orders for one order status, with pull-to-refresh and load-more, and turns
 * taps on order and item buttons into navigation, confirmation dialogs or presenter requests.
 * Requests go through OrderFragmentPresenter, which reports back through the callback methods
 * here. Those callbacks update the shared datas list and the page counter and then redraw the
 * adapter. After a successful delete, cancel or receipt, the page is reset to 1 and the list
 * reloads from the start. An EventBus event triggers the same reload, and the share flow keeps the
 * chosen platform in mShareBean until the share text arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.fragmen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.event.UserOrderListDataEvent;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.ui.RecommendModel;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.OrderNewAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderNewDetailsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderPayActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.WaybillInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.base.OrderConfig;
import com.elnora.ydh.agents.ydh02723208.ui.order.dialog.OrderCancelDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OrderFragment extends TBFragment implements OrderFragmentViewCallback {

    @BindView(R.id.fragment_order_listView)
    RecyclerView listView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Built over the same datas list that the callbacks change, so new orders show up once refresh
     * hands the list back to it.
     */
    OrderNewAdapter adapter;
    RecommendModel recommendModel;

    List<OrderBean> datas;
    private OrderFragmentPresenter presenter;
    private OrderCancelDialog cancelDialog;
    /**
     * Page number sent with each list request. It starts at 1, load-more adds 1, and a failed
     * request takes 1 back off.
     */
    private int page = 1;
    private String titleStr;
    private int orderStatus;
    /**
     * Type codes for showHintDialog. -1 means delete; any other value, such as after_code's 2, is
     * treated as confirm receipt by getOperDialogTitle and by the dialog's confirm button.
     */
    private int delete_code = -1;
    private int after_code = 2;

    /**
     * Platform picked in the share sheet, read later when the share text arrives in
     * getShareParamsSuccess.
     */
    private ShareBean mShareBean;
    private MyBottomDialog myBottomDialog;

    /**
     * Stores the title and the status as arguments, which initData reads back; orderStatus is then
     * sent as the list filter on every request.
     */
    public static OrderFragment getInstance(String title, int orderStatus) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putInt("orderStatus", orderStatus);
        orderFragment.setArguments(mBundle);
        return orderFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order, null);
    }

    @Override
    public void initData() {
        // The check keeps a repeated initData from registering twice; onDestroy unregisters with
        // the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            titleStr = getArguments().getString("title");
            orderStatus = getArguments().getInt("orderStatus");
        }

        presenter = new OrderFragmentPresenter(this);
        datas = new ArrayList<>();
        adapter = new OrderNewAdapter(datas, false);
        recommendModel = new RecommendModel(getActivity());

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);

		// The third argument depends on the tapped view: shop-level views pass an OrderBean, and
		// the item-level buttons pass a CommodityBean.
		adapter.setDataClick((view, position, o) -> {
			switch (view.getId()) {
				case R.id.item_new_shop_lin:
				case R.id.item_order_new_commodity_lin:
					OrderBean orderBean = (OrderBean) o;
					if (orderBean != null) {
						OrderNewDetailsActivity.start(getContext(), orderBean.getId(), orderBean.getStatus(), orderStatus);
					}
					break;
				case R.id.item_new_shop_group_invite:
					//邀请成团
					showShareDialog(((OrderBean) o).getAssembleId());
					break;
				case R.id.item_order_new_commodity_left_but:
					//申请售后
					CommodityBean commodityBean = (CommodityBean) o;
					// Opens after-sale for just this item, using its order item id.
					AfterSaleSubmitActivity.start(getActivity(), commodityBean.orderItemId);
					break;
				case R.id.item_order_new_commodity_right_but:
					//去评价
					commodityBean = (CommodityBean) o;
					AppManager.getInstance().openActivity(EvaluateCenterActivity.class);
					break;
				case R.id.item_new_shop_left_but:
					orderBean = (OrderBean) o;
					// Left button by status: 6 asks to delete, 1 or 2 opens the cancel dialog, and
					// 3 or 4 opens the waybill screen; any other status does nothing.
					if (orderBean.getStatus() == 6) {
						//订单删除
						showHintDialog(delete_code, orderBean.getId());
					} else if (orderBean.getStatus() == 1) {
						//取消订单
						showCancelDialog(orderBean.getId(), true);
					} else if (orderBean.getStatus() == 2) {
						//取消订单
						showCancelDialog(orderBean.getId(), true);
					} else if (orderBean.getStatus() == 3) {
						//查看物流
						jumpWaybillActivity(orderBean);
					} else if (orderBean.getStatus() == 4) {
						//查看物流
						jumpWaybillActivity(orderBean);
					}
					break;

				case R.id.item_new_shop_right_but:
					orderBean = (OrderBean) o;
					// Right button by status: 1 pays this single order, 2 shows a reminder toast
					// after a one-second pause, 3 asks to confirm receipt, and 4 opens evaluation
					// only if the order has no comment yet; 6 and other statuses do nothing.
					if (orderBean.getStatus() == 6) {
						//无操作
					} else if (orderBean.getStatus() == 1) {
						//立即支付
						List<String> orderSnList = new ArrayList<>();
						orderSnList.add(orderBean.getOrderSn());
						OrderPayActivity.start(getActivity(), orderSnList);
					} else if (orderBean.getStatus() == 2) {
						//提醒发货
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
							dismissShowLoad();
						}
						showToast("提醒发货成功！");
					} else if (orderBean.getStatus() == 3) {
						//确认收货
						showHintDialog(after_code, orderBean.getId());
					} else if (orderBean.getStatus() == 4) {
						if (!orderBean.isComment()) {
							//跳转评价
							AppManager.getInstance().openActivity(EvaluateCenterActivity.class);
						}
					}
					break;
			}
		});
        initRefresh();
    }

    private void initRefresh() {
        //初始化刷新样式
        RefreshUtil.initRefresh(getContext(), refresh);
        // Both gestures go through getOrderListRequest: refresh empties datas and resets page to 1
        // first, while load-more only moves page forward.
        refresh.setEnableLoadmore(true);
        refresh.startRefresh();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                datas.clear();
                page = 1;
                getOrderListRequest();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page += 1;
                getOrderListRequest();
            }
        });
    }

    private void showHintDialog(int type, String id) {
        // Title and message both come from getOperDialogTitle. The confirm button closes the
        // dialog and then deletes when type equals delete_code; for any other type it confirms
        // receipt.
        new CommonDialog(getActivity())
                .setDialogMessageGravity(Gravity.CENTER)
                .setDialogTitle(getOperDialogTitle(type, true))
                .setDialogRightBtn("确定")
                .setDialogRightBtn(dialog -> {
                    dialog.dismiss();
                    if (type == delete_code) {
                        deleteOrderRequest(id);
                    } else {
                        afteracceptOrderRequest(id);
                    }
                })
                .setDialogMessage(getOperDialogTitle(type, false))
                .setDialogLeftBtn("取消")
                .setDialogLeftBtn(CommonDialog::dismiss)
                .show();
    }

    /*按状态分页获取订单列表*/
    private void getOrderListRequest() {
        // Does nothing once destroyView has cleared the presenter; the page size is fixed at 10
        // and the user ID is read from SaveData.
        if (null != presenter)
            presenter.getOrderListRequest(SaveData.getUserID(), String.valueOf(orderStatus), String.valueOf(page), "10");
    }

    /*确认收货*/
    private void afteracceptOrderRequest(String orderId) {
        presenter.afterAcceptOrderRequest(orderId);
    }

    /*删除订单*/
    private void deleteOrderRequest(String orderId) {
        presenter.deleteOrderRequest(orderId);
    }

    /*构建订单处理参数*/
    private Bundle getSaveDataBundle(OrderBean order, int status) {
        // Puts the status under OrderConfig.OrderModelType and the order id under "id".
        Bundle bundle = new Bundle();
        bundle.putInt(OrderConfig.OrderModelType, status);
        bundle.putString("id", order.getId());
        return bundle;
    }

    @Override
    public void destroyView() {
        // Once the presenter is dropped, getOrderListRequest becomes a no-op.
        if (null != presenter) presenter = null;
    }

    @Override
    public void refresh() {
        if (null != adapter) {
            adapter.refreOrderDatas(datas);
        }
    }

    private void refresh(int start) {
        // Passes the list to the adapter and marks the row where the appended orders begin; for
        // example, a second page arriving on top of ten rows gives start 10.
        adapter.refreOrderDatas(datas);
        adapter.notifyItemChanged(start);
    }

    private void showAnimation() {
        if (null != refresh) refresh.startLoadMore();
    }

    private void endCloseAnimation() {
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showToast(String message) {
        // Every success and error message goes through here, so showing a toast also stops the
        // refresh and load-more animations.
        super.showToast(message);
        endCloseAnimation();
    }

    @Override
    public void getOrderListSuccess(List<OrderBean> list) {
        endCloseAnimation();
        Timber.d("获取" + orderStatus + "成功，数据有：" + list + "条");

        // On page 1 the list is emptied first, so a reload replaces the rows instead of appending
        // to them.
        if (page == 1) datas.clear();

        if (list != null) {
            // Takes the old size before appending, so refresh(start) points at the first new row.
            int start = datas.size();
            datas.addAll(list);
            refresh(start);
        } else {
            refresh();
        }
    }

    @Override
    public void getAllOrderListSuccess(List<OrderBean> lists) {
        Timber.d("获取用户所有订单成功，数据有：" + lists + "条");
        // Replaces the datas reference with the received list instead of filling the old one, then
        // passes it to the adapter.
        datas = lists;
        refresh();
    }

    @Override
    public void getOrderInfoSuccess(OrderBean orderBean) {

    }

    @Override
    public void getOrderListFailure(String error) {
        // Takes back the load-more step so the next attempt asks for the same page: if page 3
        // fails, page returns to 2 and the next load-more asks for 3 again. Page 1 stays as it is.
        if (page > 1) page -= 1;
        showToast(error);
    }

    @Override
    public void getAllOrderListFailure(String error) {
        showToast(error);
    }

    @Override
    public void deleteOrderSuccess() {
        showToast("订单删除成功！");
        // Reloads from page 1 without clearing datas here; getOrderListSuccess empties the list
        // because page is 1.
        page = 1;
        getOrderListRequest();
    }

    @Override
    public void deleteOrderFailure(String error) {
        showToast("删除订单失败：" + error);
    }

    @Override
    public void cancelOrderSuccess() {
        showToast("订单取消成功！");
        page = 1;
        getOrderListRequest();
    }

    @Override
    public void cancelOrderFailure(String error) {
        showToast("取消订单失败：" + error);
    }

    @Override
    public void getWaybillInfoSuccess(List<WaybillInfoBean> list, OrderBean orderBean) {

    }

    @Override
    public void afterAcceptOrderSuccess() {
        showToast("订单收货成功！");
        page = 1;
        getOrderListRequest();
    }

    @Override
    public void afterAcceptOrderFailure(String error) {
        showToast("订单收货失败：" + error);
    }

    private void jumpWaybillActivity(OrderBean orderBean) {
        // Passes the order number, carrier name, tracking number, carrier code and address to the
        // waybill screen.
        WaybillInfoActivity.start(getActivity(), orderBean.getOrderSn(),
                orderBean.getDeliveryName(), orderBean.getExpressNumber(), orderBean.getDeliveryCode(), orderBean.getAddress());
    }

    @Override
    public void getShareParamsSuccess(String content) {
        // An empty share text ends the flow here, before any dialog is built.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ShareCommandDialog dialog = new ShareCommandDialog(getActivity());
        dialog.setContent(content);
        dialog.setOnItemClickListener(new ShareCommandDialog.ItemClickListener() {
            @Override
            public void onSubmit(String command) {
                // The command is copied and sent only when a platform was picked earlier in
                // showShareDialog.
                if (mShareBean == null) {
                    ToastUtils.makeText("口令获取错误！");
                    return;
                }
                ClipboardUtils.copyStrToClipboard(getActivity(), command);
                ToastUtils.makeText("口令复制成功,快去粘贴吧");
                // Matches the names given to the ShareBeans in showShareDialog; any other name
                // only copies the command.
                switch (mShareBean.getName()) {
                    case "微信":
                        ShareUtil.shareToWeChat(getActivity(), command);
                        break;
                    case "QQ":
                        ShareUtil.shareToQQ(getActivity(), command);
                        break;
                }
            }
        });
    }

    private void showShareDialog(String groupId) {
        // Opens a bottom sheet with two share targets in a two-column grid. Picking one closes the
        // sheet, stores it in mShareBean and asks the presenter for share text for the group id;
        // the result arrives in getShareParamsSuccess.
        View view = View.inflate(getActivity(), R.layout.share_dialog_layout, null);
        myBottomDialog = new MyBottomDialog(getActivity());
        myBottomDialog.setContentView(view);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        myBottomDialog.show();
        ShareAdapter shareAdapter = new ShareAdapter();
        ShareBean wechat = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean qq = new ShareBean("QQ", R.mipmap.icon_share_qq);
        shareAdapter.addData(wechat);
        shareAdapter.addData(qq);
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                myBottomDialog.dismiss();
                mShareBean = shareAdapter.getItem(position);
                presenter.getShareParamsRequest(groupId);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(shareAdapter);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myBottomDialog.dismiss();
            }
        });
    }

    /*显示取消窗口*/
    private void showCancelDialog(String orderId, boolean s) {
        // A cancel dialog that is still showing is closed before the new one replaces it, so only
        // the newest dialog holds an order id.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        // s picks mode 0 when true and 1 when false; every caller here passes true.
        cancelDialog = new OrderCancelDialog(getActivity(), s ? 0 : 1);
        cancelDialog.setResult(result -> {
            // An empty reason sends no cancel request.
            if (TextUtils.isEmpty(result)) return;
            presenter.cancelOrderToRefundRequest(orderId, result);
        });
        cancelDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread and reloads from page 1, the same way pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListRefresh(UserOrderListDataEvent event) {
        datas.clear();
        page = 1;
        getOrderListRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private String getOperDialogTitle(int type, boolean b) {
        // Any type other than -1 gives the receipt texts; b picks the title when true and the
        // message when false.
        if (type != -1) {
            return b ? "收货确认" : "签收后货款将立即支付给商家，\n是否确认收货？";
        }
        return b ? "删除确认" : "删除订单后将无法找回，确认要\n删除当前订单吗?";
    }
}
