/*
 * Shows the user's cart as a list of shops, each holding cart items, and lets the user select
 * items to check out or, in manage mode, to delete. Loading starts from the refresh layout:
 * onRefresh asks the presenter for the cart, and the presenter hands the result back through
 * showGoodsList. Selection state lives in CartAdapter in two layers, a per-shop list of selected
 * item indices and a set of selected shop positions. Every handler here edits both layers and then
 * calls total() to redraw the price. EventBus messages with codes 1004 to 1015 feed quantity
 * changes, selection updates and reload requests into the same path.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CartAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ShoppingCartView so the presenter can push the cart list, quantity results and delete
 * results back into this screen.
 */
public class ShoppingTrolleyActivity extends BaseMvpActivity<ShoppingCartPresenter> implements ShoppingCartView {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Settlement button; hidden in manage mode, where the delete button takes its place.
     */
    @BindView(R.id.settlement)
    TextView mJiesuan;

    @BindView(R.id.delete)
    TextView mDelete;

    /**
     * Price area beside the settlement button, hidden together with it in manage mode.
     */
    @BindView(R.id.view_price)
    View viewPrice;

    @BindView(R.id.total_price)
    PriceTextView mTotalPrice;

    @BindView(R.id.check_all)
    CheckBox mCheckAll;

    /**
     * Whole bottom bar, shown only when the loaded cart has at least one shop.
     */
    @BindView(R.id.bottom_view)
    View bottomView;

    /**
     * Holds both the cart data and all selection state; it is created in initRecyclerview, so
     * initView must run before any handler touches it.
     */
    private CartAdapter mCartAdapter;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Launches the cart screen with no extras; the cart is loaded through the presenter using the
     * stored user ID.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ShoppingTrolleyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.shopping_cart_layout;
    }

    @Override
    public ShoppingCartPresenter initPresenter(UIController uiController) {
        return new ShoppingCartPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The right-hand action text doubles as the mode flag: initManager reads whether it says
        // 管理 or 取消 to decide which way to switch.
        createActionBar()
                .setLeftBack()
                .setTitleContent("购物车")
                .setRightTextContent("管理", v -> initManager());

        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerview();
        RefreshUtil.initRefresh(this, refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            //刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                try {
                    mPresenter.queryListShopCar(SaveData.getUserID());
                } catch (Exception e) {

                }
            }

            //加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
        // Triggers onRefresh in code, and that is what performs the first cart load; initData
        // stays empty.
        refreshLayout.startRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecyclerView = null;
        // Unregistering here stops later events from reaching a destroyed screen and keeps the bus
        // from holding the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initManager() {
        // Selection is wiped on every switch, because manage mode may select gray items that
        // checkout mode must not include.
        mTotalPrice.setText("¥0");
        clearSelect();
        //显示管理状态
        if (TextUtils.equals(getRightTextView().getText().toString(), "管理")) {
            mCartAdapter.setManagr(true);
            getRightTextView().setText("取消");
            mDelete.setVisibility(View.VISIBLE);
            mJiesuan.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
        } else {
            mCartAdapter.setManagr(false);
            getRightTextView().setText("管理");
            mDelete.setVisibility(View.GONE);
            mJiesuan.setVisibility(View.VISIBLE);
            viewPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread because every branch touches views; codes other than the four below
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        switch (msg.getMsg()) {
            case 1004:
                //判断所有商品是否被选中， 以及将商品重置为选中状态
                mCheckAll.setButtonDrawable(mCartAdapter.getMultiSelectPositions().size() == mCartAdapter.getData().size() ? R.mipmap.check_selected : R.mipmap.check_normal);
                total();
                break;
            case 1005:
                //清空选中和购物车价格 初始化状态
                mCheckAll.setButtonDrawable(R.mipmap.check_normal);
                total();
                break;
            case 1006:
                //更新商品数量
                ShopCartBean shopCartBean = mCartAdapter.getItem(msg.getPos());
                TCartItem item = shopCartBean.getCartItem().get(msg.getPosChild());
                // The item is found by shop position getPos and item index getPosChild, so both
                // must index the current list; getmPara must hold an integer string, since
                // Integer.parseInt throws NumberFormatException otherwise.
                mPresenter.addGoodsToShoppingCart(item.getGoodsItemId(), Integer.parseInt(msg.getmPara()), SaveData.getUserID());
                total();
                break;
            // Reloading goes through startRefresh so the spinner shows and onRefresh issues the
            // query.
            case 1015:
                //刷新购物车列表
                refreshLayout.startRefresh();
                break;
        }
    }

    /**
     * When the cart is empty or every shop is already selected this clears everything; otherwise
     * it selects, shop by shop, the items allowed in the current mode and then marks every shop
     * selected.
     */
    @OnCheckedChanged(R.id.check_all)
    void checkAll(CompoundButton buttonView, boolean isChecked) {
        // 必须提前判断，因为下方方法会改变状态
        if (mCartAdapter.getData().size() <= 0 || mCartAdapter.getMultiSelectPositions().size() == mCartAdapter.getData().size()) {
            //全选时执行清空
            clearSelect();
        } else {
            for (int j = 0; j < mCartAdapter.getData().size(); j++) {
                ArrayList<Integer> list = new ArrayList<>();
                List<TCartItem> cartItems = mCartAdapter.getItem(j).getCartItem();

                if (cartItems != null && cartItems.size() > 0) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        TCartItem goodsBean = cartItems.get(i);
                        // An item is gray when its goodsStatus is set and is not 1, and gray items
                        // can be picked only in manage mode. Example: statuses 1, 2 and null give
                        // indices [0, 2] normally and [0, 1, 2] in manage mode.
                        boolean gray = goodsBean.getGoodsStatus() != null && goodsBean.getGoodsStatus() != 1;

                        if (gray) {
                            if (mCartAdapter.isManagr()) {
                                list.add(i);
                            }
                        } else {
                            list.add(i);
                        }
                    }


                }
                // Every shop gets a list, which is empty when all its items are gray outside
                // manage mode.
                mCartAdapter.setChildSelect(j, list);

            }
            mCartAdapter.selectAllPositions();
        }

        // The box state and icon are re-derived from the adapter instead of taken from isChecked,
        // so they match what was actually selected.
        mCheckAll.setChecked(mCartAdapter.getMultiSelectPositions().size() == mCartAdapter.getData().size() ? true : false);
        mCheckAll.setButtonDrawable(mCartAdapter.getMultiSelectPositions().size() != mCartAdapter.getData().size() ? R.mipmap.check_normal : R.mipmap.check_selected);
        total();

    }

    @OnClick({R.id.settlement, R.id.delete, R.id.tv_manager})
    void handle(View v) {
        switch (v.getId()) {
            case R.id.settlement:
                // Settlement and delete both refuse to act when no item is selected and show a
                // hint instead.
                if (isCheckedGoods()) {
                    calculationCheckCarBean();
                } else {
                    ToastUtil.showShort("请先选择商品");
                }
                break;
            case R.id.delete:
                if (isCheckedGoods()) {
                    delete();
                } else {
                    ToastUtil.showShort("请选择要删除的商品");
                }
                break;
            case R.id.tv_manager:
                initManager();
                break;
        }
    }

    //计算总金额
    private void total() {
        // Sums price times quantity over the selected item indices of each shop. Example: selected
        // items priced "2.5" with quantity 4 and "10" with quantity 1 give 20.0 before it is
        // passed to changeF2Y; a price string that is not numeric makes Double.parseDouble throw.
        double mTotal = 0;
        if (isCheckedGoods()) {
            for (int j = 0; j < mCartAdapter.getData().size(); j++) {
                ShopCartBean shopCartBean = mCartAdapter.getItem(j);
                ArrayList<Integer> indexs = mCartAdapter.getChildSelect(j);

                if (indexs != null && indexs.size() > 0) {
                    for (int i = 0; i < indexs.size(); i++) {
                        TCartItem goodsBean = shopCartBean.getCartItem().get(indexs.get(i));
                        mTotal += Double.parseDouble(goodsBean.getPrice()) * goodsBean.getNum();
                    }
                }
            }
        }
        mTotalPrice.setText("¥" + StringUtil.changeF2Y(mTotal));
    }

    /*清空状态*/
    private void clearSelect() {
        //清空所有子项的选中
        if (mCartAdapter.getData().size() > 0) {
            // Loops over whatever list the adapter holds at call time, so showGoodsList calls this
            // before setList to drop indices that belong to the old list.
            for (int i = 0; i < mCartAdapter.getData().size(); i++) {
                mCartAdapter.setChildSelect(i, null);
            }
        }
        mCartAdapter.clearAllSelect();
        mCheckAll.setButtonDrawable(R.mipmap.check_normal);
        mTotalPrice.setText("¥0");
    }

    /*判断是否选中了商品*/
    private boolean isCheckedGoods() {
        // True when the adapter reports shop-level selection or any shop has at least one selected
        // item index.
        boolean isCheck = mCartAdapter.isSelectedData();
        for (int j = 0; j < mCartAdapter.getData().size(); j++) {
            if (mCartAdapter.getChildSelect(j) != null && mCartAdapter.getChildSelect(j).size() > 0) {
                isCheck = true;
                break;
            }
        }
        return isCheck;
    }

    /*删除*/
    private void delete() {
        // Collects the cart item IDs of every selected item across all shops and sends them in one
        // request; deleteGoodsSuccess then reloads the cart.
        List<String> list = new ArrayList<>();

        for (int j = 0; j < mCartAdapter.getData().size(); j++) {
            ShopCartBean shopCartBean = mCartAdapter.getItem(j);
            ArrayList<Integer> indexs = mCartAdapter.getChildSelect(j);

            if (indexs != null && indexs.size() > 0) {
                for (int i = 0; i < indexs.size(); i++) {
                    //移除商品
                    list.add(shopCartBean.getCartItem().get(indexs.get(i)).getId());
                }
            }
        }
        mPresenter.deleteShopcarGoods(list);
    }


    private void initRecyclerview() {
        mCartAdapter = new CartAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCartAdapter);

        mRecyclerView.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this, 15),
                DensityUtils.dp2px(this, 10), true));

        //解决选中闪动问题
        Objects.requireNonNull((DefaultItemAnimator) mRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);


        // Shown by the adapter when the list it receives is empty.
        mCartAdapter.setEmptyView(R.layout.no_shopcar_layout);
        mCartAdapter.addChildClickViewIds(R.id.is_selected, R.id.tv_name);
        mCartAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            switch (id) {
                case R.id.is_selected:
                    // A shop counts as fully selected when its selected index count equals
                    // getEnableItemCount, and tapping it then clears the shop; otherwise the tap
                    // selects the shop's allowed items using the same gray rule as checkAll.
                    if (mCartAdapter.getChildSelect(position) != null && mCartAdapter.getChildSelect(position).size() == mCartAdapter.getEnableItemCount(mCartAdapter.getItem(position))) {
                        mCartAdapter.setChildSelect(position, null);
                        mCartAdapter.removeSelectPosition(position);
                    } else {
                        ArrayList<Integer> list = new ArrayList<>();
                        List<TCartItem> cartItems = mCartAdapter.getItem(position).getCartItem();
                        if (cartItems != null && cartItems.size() > 0) {
                            for (int i = 0; i < cartItems.size(); i++) {
                                TCartItem goodsBean = cartItems.get(i);
                                boolean gray = goodsBean.getGoodsStatus() != null && goodsBean.getGoodsStatus() != 1;
                                if (gray) {
                                    if (mCartAdapter.isManagr()) {
                                        list.add(i);
                                    }
                                } else {
                                    list.add(i);
                                }
                            }
                        }
                        mCartAdapter.setChildSelect(position, list);

                        // A shop already in the selected set only needs a redraw;
                        // addSelectPosition is used only when it is newly selected.
                        if (mCartAdapter.isSelected(position)) {
                            mCartAdapter.notifyItemChanged(position);
                        } else {
                            mCartAdapter.addSelectPosition(position);
                        }
                    }
                    // The check-all icon shows selected only when the selected shop count equals
                    // the shop count.
                    mCheckAll.setButtonDrawable(mCartAdapter.getMultiSelectPositions().size() != mCartAdapter.getData().size() ? R.mipmap.check_normal : R.mipmap.check_selected);
                    total();
                    break;

                case R.id.tv_name:
                    // Opens the shop screen for this row's supplier.
                    ShopActivity.start(mCartAdapter.getItem(position).getSupplierId());
                    break;

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list moves and resumed once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
            }
        });


    }

    private void calculationCheckCarBean() {
        // The adapter supplies only the shops that have selected items; each becomes one
        // SupplierVosBean, and nothing happens if none are selected.
        List<ShopCartBean> selectShopCarGoods = mCartAdapter.getSelectShopWithGoods();
        List<SupplierVosBean> supplierVos = new ArrayList<>();
        if (selectShopCarGoods == null || selectShopCarGoods.size() < 1) {
            return;
        }
        for (ShopCartBean shopCartBean : selectShopCarGoods) {
            SupplierVosBean supplierVo = new SupplierVosBean(shopCartBean);
            supplierVos.add(supplierVo);
        }
        if (supplierVos.size() > 0) {
            ConfirmOrderParams confirmOrderParams = new ConfirmOrderParams();
            confirmOrderParams.setSupplierVos(supplierVos);
            confirmOrderParams.setUserId(SaveData.getUserID());
            // The same order item type and source type values are sent with every checkout from
            // the cart.
            confirmOrderParams.setOrderItemType("1");
            confirmOrderParams.setSourceType("2");
            // The params reach OrderCreateActivity inside the bundle built by jumpBundle.
            OrderCreateActivity.start(this, OrderCreateActivity.jumpBundle(confirmOrderParams));
        }
    }

    @Override
    public void showGoodsList(List<ShopCartBean> list) {

        // Null-checked because the bound view is cleared on unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
        // Runs before setList so selection indices from the previous list are dropped.
        clearSelect();

        mCartAdapter.setList(list);

        // The manage action and bottom bar are hidden when the cart is empty, leaving only the
        // empty view.
        if (mCartAdapter.getData().size() > 0) {
            getRightTextView().setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            getRightTextView().setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGoodsNum(String msg) {
        ToastUtil.showShortSafe(msg);
    }

    @Override
    public void deleteGoodsSuccess(String msg) {
        ToastUtil.showShortSafe(msg);
        // Reloads the cart so removed items disappear; showGoodsList then clears selection and
        // replaces the list.
        mPresenter.queryListShopCar(SaveData.getUserID());
    }
}
