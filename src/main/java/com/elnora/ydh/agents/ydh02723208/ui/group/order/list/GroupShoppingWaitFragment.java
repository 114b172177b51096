/*
 * Shows one tab of group-buy orders as a paged list with pull-to-refresh and load-more, and lets
 * the user share an order's invite command to WeChat or QQ. Refresh and load-more both go through
 * mOrderPresenter, and the result arrives in showOrderList, where the shared page counter decides
 * whether rows are replaced or appended. Sharing runs in steps that hand state along in fields.
 * The invite button stores the order in mRecordsBean, the share sheet stores the chosen channel in
 * mShareBean and asks mSharePresenter for a command, and showCommandDialog later reads mShareBean
 * to pick the target app.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingOrderAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderView;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.SharePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.ShareView;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.detail.GroupShoppingOrderDetailActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

public class GroupShoppingWaitFragment extends BaseFragment implements GroupShoppingOrderView, ShareView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Passed to the adapter; initView reloads it from the arguments, so the field value set by the
     * constructor only matters until then.
     */
    public int showType = 0;
    private GroupShoppingOrderAdapter orderAdapter;
    /**
     * Page of the last request, starting at 1; refresh resets it to 1 and load-more advances it
     * before the request, so showOrderList can tell a first page from an appended one.
     */
    private int page = 1;
    private GroupShoppingOrderPresenter mOrderPresenter;
    /**
     * Order whose invite button was tapped last; the share sheet's item handler reads its
     * assembleSn.
     */
    private GroupShoppingOrderBean.RecordsBean mRecordsBean;
    private MyBottomDialog myBottomDialog;
    /**
     * Channel picked in the share sheet, read later when the command dialog's submit chooses
     * WeChat or QQ.
     */
    private ShareBean mShareBean;
    private SharePresenter mSharePresenter;

    public GroupShoppingWaitFragment() {
    }

    public GroupShoppingWaitFragment(int showType) {
        this.showType = showType;
        // Kept in the arguments too: the system recreates the fragment with the no-argument
        // constructor and hands the arguments back.
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        setArguments(bundle);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Arguments are null when the no-argument constructor was used directly, which leaves
        // showType at 0.
        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new GroupShoppingOrderAdapter(showType);
        mRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupShoppingOrderBean.RecordsBean item = orderAdapter.getItem(position);
            GroupShoppingOrderDetailActivity.start(item.id);
        });
        orderAdapter.setEmptyView(R.layout.empty_layout);
        orderAdapter.addChildClickViewIds(R.id.invite_friends);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.invite_friends) {
                mRecordsBean = orderAdapter.getItem(position);
                showShareDialog();
            }
        });
        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                mOrderPresenter.selectAssembleOrderList(page, 0);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request so showOrderList sees page > 1 and appends
                // instead of replacing.
                page++;
                mOrderPresenter.selectAssembleOrderList(page, 0);
            }
        });
    }

    @Override
    public void initData() {
        // Starts the refresh on the layout, so the first load goes through the onRefresh handler
        // above rather than a separate call.
        refreshLayout.startRefresh();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.refresh_recyclerview_layout;
    }

    @Override
    protected void initPresenterData() {
        super.initPresenterData();
        // The refresh and share handlers only use these presenters when they fire, so they must
        // exist before the first refresh.
        mOrderPresenter = new GroupShoppingOrderPresenter(mUIController, this);
        mSharePresenter = new SharePresenter(mUIController, this);
    }

    @Override//拼团订单列表
    public void showOrderList(List<GroupShoppingOrderBean.RecordsBean> list) {
        if (this.page == 1) {
            orderAdapter.setList(list);
            refreshLayout.finishRefreshing();
        } else {
            if (list != null && list.size() > 0) {
                orderAdapter.addData(list);
            }
            refreshLayout.finishLoadmore();
        }
        // Load-more stays on only while every requested page came back full, treating 20 as the
        // page size: after page 2 with 40 rows in total, 40 >= 2*20 keeps it on; with 35 rows, 35
        // < 40 turns it off.
        refreshLayout.setEnableLoadmore(orderAdapter.getData().size() >= page * 20);
    }

    @Override
    public void showCommandDialog(String command) {
        // An empty or null command shows nothing.
        if (!TextUtils.isEmpty(command)) {
            ShareCommandDialog dialog = new ShareCommandDialog(getActivity());
            dialog.setContent(command);
            dialog.setOnItemClickListener(new ShareCommandDialog.ItemClickListener() {
                @Override
                public void onSubmit(String str) {
                    ClipboardUtils.copyStrToClipboard(getActivity(), str);
                    ToastUtils.makeText("口令复制成功,快去粘贴吧");
                    // mShareBean was set by the share sheet before generateCommand ran; any name
                    // other than the two cases only copies and shows the toast.
                    switch (mShareBean.getName()) {
                        case "微信":
                            ShareUtil.shareToWeChat(getActivity(), str);
                            break;
                        case "QQ":
                            ShareUtil.shareToQQ(getActivity(), str);
                            break;
                    }
                }
            });
        }
    }

    private void showShareDialog() {
        View view = View.inflate(getActivity(), R.layout.share_dialog_layout, null);
        myBottomDialog = new MyBottomDialog(getActivity());
        myBottomDialog.setContentView(view);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        myBottomDialog.show();

        ShareAdapter adapter = new ShareAdapter();
        ShareBean wecahtBean = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean qqBean = new ShareBean("QQ", R.mipmap.icon_share_qq);
        adapter.addData(wecahtBean);
        adapter.addData(qqBean);
        adapter.setOnItemClickListener((a, v, p) -> {
            myBottomDialog.dismiss();
            mShareBean = adapter.getItem(p);
            // The chosen channel is stored before the command is requested, so it is already in
            // place when showCommandDialog runs.
            mSharePresenter.generateCommand(2, mRecordsBean.assembleSn);
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Two columns place the WeChat and QQ entries side by side.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.cancel).setOnClickListener(v -> myBottomDialog.dismiss());
    }
}
