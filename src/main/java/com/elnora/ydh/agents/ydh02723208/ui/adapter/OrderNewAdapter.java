/*
 * Lists orders as item_order rows, adds recommendation rows after them, and shows an empty
 * placeholder when there are no orders. getItemViewType picks the row kind: 3 is the placeholder,
 * 2 is a recommendation row built from the latest RecommendModel's view, and anything else is an
 * order row. getItemCount and getItemViewType both read datas, isAddTail and modelList. Clicks
 * inside order rows go to one ItemDataClickListener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.ui.RecommendModel;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.OrderHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.OrderNotDataHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.OrderRecommendHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单adapter
 */
public class OrderNewAdapter extends RecyclerView.Adapter<BaseNewHolder> {
    private boolean isDetails = false;

    /**
     * Holds whether the last addTail call got a non-null model; only while it is true are
     * modelList entries counted as rows.
     */
    private boolean isAddTail = false;

    /**
     * dataNot sets this from datas being null or empty. When there are no orders, it decides
     * whether position 0 is the placeholder.
     */
    private boolean isNoData = false;

    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    private List<OrderBean> datas;


    private RecommendModel tail;


    private List<RecommendModel> modelList;

    /**
     * @param data      数据
     * @param isDetails 是否是详情界面
     */
    public OrderNewAdapter(List<OrderBean> data, boolean isDetails) {
        datas = data;
        this.isDetails = isDetails;
        modelList = new ArrayList<>();
        dataNot();
    }

    /**
     * Each call adds one more tail row and redraws the whole list. A null model is still stored
     * but sets isAddTail false, and then no tail rows are counted.
     */
    public void addTail(RecommendModel model) {
        this.tail = model;
        modelList.add(model);
        isAddTail = tail != null;
        notifyDataSetChanged();

    }

    private void dataNot() {
        isNoData = datas == null || datas.size() < 1;
    }


    public void refreOrderDatas(List<OrderBean> orderBeans) {
        this.datas = orderBeans;
        dataNot();
        notifyDataSetChanged();
    }

    /**
     * The start is computed before clearing. With 3 orders and 2 models the count is 5, so rows 3
     * and 4 are reported removed.
     */
    public void removeAllTail() {
        if (modelList != null && modelList.size() > 0) {
            notifyItemRangeRemoved(getItemCount() - modelList.size(), modelList.size());
            modelList.clear();
            tail = null;
        }
    }

    public void removeTail() {
        if (tail != null) {
            tail = null;
            // The last tail added is the last row; it leaves with its model.
            modelList.remove(modelList.size() - 1);
            // By now getItemCount has dropped by one and equals the old last index. For example, 3
            // orders and 2 tails go from 5 rows to 4, and row 4 is reported removed.
            notifyItemRemoved(getItemCount());
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With no orders, position 0 is the placeholder (3) and every later position is a tail
        // (2); one model gives rows [3, 2].
        if (datas == null || datas.size() == 0) {
            if (isNoData) {
                return position > 0 ? 2 : 3;
            }
            return super.getItemViewType(position);
        }
        if (isAddTail) {
            // With 3 orders, positions 3 and up are tail rows.
            if (position >= datas.size()) return 2;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseNewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 2) {
            // If tail is null, the type-2 branch falls through and an order row is inflated
            // instead.
            if (tail != null)
                return new OrderRecommendHolder(tail.getItemView());
        } else if (i == 3) {
            View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_layout, viewGroup, false);
            return new OrderNotDataHolder(emptyView);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, null);
        return new OrderHolder(view, isDetails);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseNewHolder baseNewHolder, final int i) {
        final int type = getItemViewType(i);
        if (type != 2) {
            if (type != 3) {
                OrderHolder orderHolder = (OrderHolder) baseNewHolder;
                // Only the first row gets true.
                boolean isDev = i == 0;
                orderHolder.setDevShow(isDev);
                final OrderBean orderBean = datas.get(i);
                orderHolder.setmBean(orderBean, isDetails);
                // The listener captures this bind's position and order, so a click reports the
                // values from the holder's most recent bind.
                orderHolder.setDataClick((clickView, index, object) -> {
                    switch (clickView.getId()) {
                        // The commodity buttons forward the clicked CommodityBean with the index
                        // the holder supplies. The shop and order ids below forward the whole
                        // order with the adapter position. Ids not listed are ignored.
                        case R.id.item_order_new_commodity_right_but:
                        case R.id.item_order_new_commodity_left_but:
                            final CommodityBean commodityBean = (CommodityBean) object;
                            if (dataClick != null) {
                                dataClick.click(clickView, index, commodityBean);
                            }
                            break;
                        case R.id.item_new_shop_lin:
                        case R.id.item_order_new_commodity_lin:
                        case R.id.item_new_shop_right_but:
                        case R.id.item_new_shop_left_but:
                        case R.id.item_new_shop_group_invite:
                            if (dataClick != null) {
                                dataClick.click(clickView, i, orderBean);
                            }
                            break;

                    }

                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no orders there is always the placeholder row, plus one row per model while
        // isAddTail is set.
        if (datas == null || datas.size() == 0) {
            return isAddTail ? modelList.size() + 1 : 1;
        }
        if (isAddTail) return datas.size() + modelList.size();
        return datas.size();
    }
}
