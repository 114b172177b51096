/*
 * Lists the goods attached to one inspiration. The user can add a single item to the cart, or
 * select several and turn them into an order confirmation screen. The inspiration id arrives in
 * the arguments from getInstance and is read in initData, which registers for EventBus and asks
 * the presenter for the list; the presenter answers through inspirationGoods. Selection mode is
 * driven from outside by EventBus codes, and each checkbox tap posts a code back saying whether
 * all, some or no rows are selected. Event 1025 groups the selected items by supplier into
 * ConfirmOrderParams and opens OrderCreateActivity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.InspirationGoodsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.InspirationGoodsView;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.adapter.InspirationGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data.InspirationGoods;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspirationGoodsFragment extends BaseFragment implements InspirationGoodsView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Holds both the list and the selection set that the event handler and calculationCheckCarBean
     * read.
     */
    private InspirationGoodsAdapter mAdapter;
    /**
     * Stays null when no arguments were set, and is then passed to the request as is.
     */
    private String mId;

    private InspirationGoodsPresenter mPresenter;

    /**
     * Stores the inspiration id under the "id" key that initData reads back.
     */
    public static InspirationGoodsFragment getInstance(String string) {
        InspirationGoodsFragment fragment = new InspirationGoodsFragment();
        Bundle args = new Bundle();
        args.putString("id", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter = new InspirationGoodsPresenter(mUIController, this);
        initRecyclerview();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mId = getArguments().getString("id");
        }
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.selectInspirationGoodsRelationById(mId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg event) {
        // Codes not listed are ignored. 1022 both leaves selection mode and clears the selection,
        // while 1020 clears it but keeps the checkboxes visible.
        switch (event.getMsg()) {
            case 1019:
                this.mAdapter.selectAllPositions();
                break;
            case 1021:
                mAdapter.setSelectedEnable(true);
                break;
            case 1022:
                mAdapter.setSelectedEnable(false);
                mAdapter.clearAllSelect();
                break;
            case 1020:
                this.mAdapter.clearAllSelect();
                break;
            case 1025:
                calculationCheckCarBean();
                break;
        }
    }

    private void initRecyclerview() {
        mAdapter = new InspirationGoodsAdapter();
        // Selection mode starts off, and event 1021 turns it on.
        mAdapter.setSelectedEnable(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity()
                , LinearLayoutManager.VERTICAL, DensityUtils.dp2px(getActivity(), 5), R.color.colorf4f4f4));
        // With change animations off, payload rebinds such as checkbox toggles redraw in place
        // without a cross-fade. The cast requires the default item animator.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setEmptyView(R.layout.empty_layout);
        // Only these two child views report taps to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.is_selected, R.id.add_cart);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.is_selected:
                        // Toggles the tapped position, then posts 1026 when every row is selected,
                        // 1023 when only some are, and 1024 when none are. For example, with 3
                        // rows and 2 selected, 1023 is posted, and selecting the third then posts
                        // 1026.
                        if (mAdapter.isSelected(position)) {
                            mAdapter.removeSelectPosition(position);
                        } else {
                            mAdapter.addSelectPosition(position);
                        }
                        if (mAdapter.isSelectedData()) {
                            if (mAdapter.getMultiSelectPositions().size() == mAdapter.getData().size()) {
                                EventBus.getDefault().post(new EventMsg(1026));
                            } else {
                                EventBus.getDefault().post(new EventMsg(1023));
                            }
                        } else {
                            EventBus.getDefault().post(new EventMsg(1024));
                        }
                        break;
                    case R.id.add_cart:
                        // Adds one unit of the row's goodsItemId for the stored user id, whether
                        // or not selection mode is on.
                        mPresenter.updateShopcarGoodsNum(mAdapter.getItem(position).goodsItemId, 1, SaveData.getUserID());
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row opens the goods detail by goodsItem.goodsId, not by the
                // relation id.
                DetailOfGoodsActivity.start(mAdapter.getItem(position).goodsItem.goodsId);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list scrolls and resumes once it settles.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    @Override
    public void inspirationGoods(List<InspirationGoods> listCommonEntity) {
        // Replaces the whole list; a failed request arrives here as null.
        mAdapter.setList(listCommonEntity);
    }

    private void calculationCheckCarBean() {
        // With an empty selection there is nothing to order, so the event does nothing.
        if (mAdapter.getMultiSelectPositions().size() == 0)
            return;
        ConfirmOrderParams mBean;
        List<String> supplierIds = new ArrayList<>();
        List<SupplierVosBean> supplierVos = new ArrayList<>();
        List<ShopCartBean> carBeans = new ArrayList<>();
        // The first pass builds one ShopCartBean per distinct supplierId, in the order suppliers
        // first appear among the selected positions. For example, selected items from suppliers A,
        // B, A give beans A and B.
        for (Integer item : mAdapter.getMultiSelectPositions()) {
            InspirationGoods goodsBean = mAdapter.getItem(item);
            ShopCartBean carBean2 = new ShopCartBean();
            carBean2.setSupplierId(goodsBean.goodsItem.supplierId);
            carBean2.setSupplierName(goodsBean.goodsItem.supplierName);
            if (carBeans.size() == 0) {
                supplierIds.add(goodsBean.goodsItem.supplierId);
                carBeans.add(carBean2);
            } else {
                if (!supplierIds.contains(goodsBean.goodsItem.supplierId)) {
                    supplierIds.add(goodsBean.goodsItem.supplierId);
                    carBeans.add(carBean2);
                }
            }
        }
        //重组checkCarBean
        for (ShopCartBean carBean2 : carBeans) {
            // The second pass gives each supplier bean every selected item whose supplierId
            // matches, so with suppliers A, B, A the A bean gets the first and third items. Each
            // item is ordered with quantity 1 whatever the relation's num is, and the title also
            // fills goodsData.
            List<TCartItem> carItems = new ArrayList<>();
            for (Integer item : mAdapter.getMultiSelectPositions()) {
                InspirationGoods goodsBean = mAdapter.getItem(item);
                if (TextUtils.equals(carBean2.getSupplierId(), goodsBean.goodsItem.supplierId)) {
                    TCartItem carItem = new TCartItem();
                    carItem.setGoodsId(goodsBean.goodsItem.goodsId);
                    carItem.setGoodsItemId(goodsBean.goodsItemId);
                    carItem.setSupplierId(goodsBean.goodsItem.supplierId);
                    carItem.setPrice(goodsBean.goodsItem.itemPrice);
                    carItem.setNum(1);
                    carItem.setImage(goodsBean.goodsItem.itemImage);
                    carItem.setTitle(goodsBean.goodsItem.itemTitle);
                    carItem.setGoodsData(goodsBean.goodsItem.itemTitle);
                    carItem.setOptionalIds(goodsBean.goodsItem.optionalIds);
                    carItems.add(carItem);
                }
            }
            carBean2.setCartItem(carItems);
            supplierVos.add(new SupplierVosBean(carBean2));
        }

        // Always true here, since a non-empty selection yields at least one supplier bean, and
        // every bean is added.
        if (supplierVos.size() > 0) {
            mBean = new ConfirmOrderParams();
            mBean.setSupplierVos(supplierVos);
            mBean.setUserId(SaveData.getUserID());
            mBean.setSourceType("2");
            AppManager.getInstance().jumpActivity(OrderCreateActivity.class, OrderCreateActivity.jumpBundle(mBean));
        }
    }

    /**
     * Layout inflated for this fragment. It must contain the recycler view bound to mRecyclerView.
     */
    public int setContentLayoutId() {
        return R.layout.recyclerview_only_layout;
    }

}
