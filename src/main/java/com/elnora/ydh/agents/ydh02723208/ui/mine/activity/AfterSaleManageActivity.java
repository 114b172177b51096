/*
 * Shows three after-sale lists as snapping, horizontal pages in one RecyclerView, kept in step
 * with a three-item tab strip in both directions. Picking a tab scrolls to that page, and when a
 * swipe comes to rest, the first visible page selects its tab. The presenter reports back through
 * dataResult, which routes each result by method name to the holder at index 0, 1 or 2.
 * Pull-to-refresh, any AfterSaleManageEvent and a completed cancel all reload the in-progress list
 * and the all-records list. The activity registers with EventBus in init and unregisters in
 * onDestroy.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageEvent;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderStatusListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterSaleManageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.AfterSaleHolder;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AfterSaleManagePresenter;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@Deprecated
public class AfterSaleManageActivity extends TBActivity<AfterSaleManagePresenter> implements DataCallBack {

    /**
     * Horizontal pager whose pages are the three holders built in initData; a page's position
     * equals its tab index.
     */
    @BindView(R.id.after_sale_listView)
    RecyclerView listView;
    /**
     * Order is fixed: dataResult casts by index, sending queryOrderByStatus to 0,
     * queryAfterSaleIng and ing cancels to 1, and queryAfterSaleAll and history cancels to 2.
     */
    private List<BaseNewHolder> holders;
    private AfterSaleManageAdapter adapter;
    @BindView(R.id.after_sale_tab)
    PageNavigationView pageNavigation;
    /**
     * Kept in a field so the scroll listener can move the selection when a swipe ends.
     */
    private NavigationController tabControll;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.up_icon)
    ImageView left;
    @BindView(R.id.down_icon)
    ImageView right;
    @BindView(R.id.app_bar)
    RelativeLayout appBar;

    @Override
    public int getLayout() {
        return R.layout.activity_after_sale_manage;
    }

    @Override
    public void init() {
        // The guard skips a second register, which EventBus rejects with an exception, if init
        // runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Tab order must match the holder order in initData, since tab index and page position are
        // used interchangeably.
        tabControll = pageNavigation.custom()
                .addItem(initTab("申请售后"))
                .addItem(initTab("申请中"))
                .addItem(initTab("申请记录"))
                .build();
        tabControll.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                Timber.d("tabcontroll " + index);
                // Drives the pager from the tab; the scroll listener below handles the reverse
                // direction.
                listView.smoothScrollToPosition(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        BaseLinearLayoutManager manager =
                new BaseLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Snapping makes each swipe settle on one full page, so the first visible position is the
        // page being shown.
        PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
        pageSnapHelper.attachToRecyclerView(listView);
        listView.setLayoutManager(manager);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Timber.d("onScrollStateChanged" + newState);
                //滑动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取第一个可见view的位置
                    if (recyclerView != null) {
                        try {
                            // For example, a swipe that settles on the third page gives position 2
                            // and selects the third tab.
                            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            Timber.d("recycle 当前holder 位置：" + position);
                            tabControll.setSelect(position);
                        } catch (Exception e) {
                            Timber.d("滑动切换异常：" + e.getMessage());
                            tabControll.setSelect(0);
                        }
                    }

                }
            }
        });
        // queryOrderByStatus is never requested in this class; both refresh and the first load
        // reload only the lists at indexes 1 and 2.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPersenter.queryAfterSaleIng();
            mPersenter.queryAfterSaleAll();
        });
        mPersenter.queryAfterSaleIng();
        mPersenter.queryAfterSaleAll();
    }

    private TextTab initTab(String name) {
        TextTab tab = new TextTab(this);
        tab.setTitle(name);
        return tab;
    }

    @Override
    public void initTitle() {
        right.setImageResource(R.mipmap.order_title_msg);
        appBar.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
        setViewShow(title, true);
        title.setText("退货/售后");
        left.setOnClickListener(view -> finish());
        right.setOnClickListener(v -> {
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        holders = new ArrayList<>();
        // The third argument is the holder's own index, matching its slot in this list and its
        // tab.
        holders.add(new AfterSaleHolder(mPersenter, getHolderItemView(), 0));
        holders.add(new AfterSaleHolder(mPersenter, getHolderItemView(), 1));
        holders.add(new AfterSaleHolder(mPersenter, getHolderItemView(), 2));
        adapter = new AfterSaleManageAdapter(holders);
        listView.setAdapter(adapter);

    }

    /**
     * Inflated with a null parent, so the XML root's layout_* attributes are not applied to these
     * page views.
     */
    private View getHolderItemView() {
        return LayoutInflater.from(this).inflate(R.layout.holder_after_listview, null);
    }

    @Override
    public AfterSaleManagePresenter initViewCall() {

        return new AfterSaleManagePresenter(this, this);
    }
    @Override
    public void crecateSaveInstance(Bundle saveInstance) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void dataResult(String method, Object data) {
        // onDestroy sets this field to null, so a result that arrives after destruction is dropped
        // here before any view is touched.
        if (mSwipeRefreshLayout == null) return;
        // The spinner stops for every result, including a null payload, so an empty or failed
        // reply still ends the refresh.
        mSwipeRefreshLayout.stopRefresh();
        if (data == null) return;
        if (TextUtils.equals(method, "queryOrderByStatus")) {
            // Records are turned into list entries before the page at index 0 shows them.
            OrderStatusListBean bean = (OrderStatusListBean) data;
            ((AfterSaleHolder) holders.get(0)).refreshApplyList(new OrderStatusListBean.OrderCompleteListEntity().getList(bean.records));
        } else if (TextUtils.equals(method, "queryAfterSaleIng")) {
            List sale = (List) data;
            ((AfterSaleHolder) holders.get(1)).refreshApplyingList(sale);
        } else if (TextUtils.equals(method, "queryAfterSaleAll")) {
            List all = (List) data;
            ((AfterSaleHolder) holders.get(2)).refreshHistoryList(all);

        } else if (TextUtils.equals(method, "cancelAfterSale")) {
            if (data == null) return;
            // A cancel reply names the list it came from (ing or history) and the row position.
            // That row is removed at once, and both lists are then reloaded so the applying page
            // and the history page agree.
            JSONObject obj = (JSONObject) data;
            String type = obj.getString("type");
            int position = obj.getInteger("position");
            if (TextUtils.equals(type, "ing")) {

                ((AfterSaleHolder) holders.get(1)).removeApplyingList(position);
                mPersenter.queryAfterSaleIng();
                mPersenter.queryAfterSaleAll();
            } else if (TextUtils.equals(type, "history")) {
                ((AfterSaleHolder) holders.get(2)).removeHistoryList(position);
                mPersenter.queryAfterSaleIng();
                mPersenter.queryAfterSaleAll();
            }
        }
    }

    /**
     * Any posted AfterSaleManageEvent, whatever its content, reloads both lists on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListContentChange(AfterSaleManageEvent event) {
        mPersenter.queryAfterSaleIng();
        mPersenter.queryAfterSaleAll();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Nulling this field is what makes dataResult ignore late presenter callbacks.
        mSwipeRefreshLayout = null;
    }
}
