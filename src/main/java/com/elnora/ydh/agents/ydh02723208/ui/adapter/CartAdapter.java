/*
 * Binds each shop in a shopping cart as a row with a shop-level check icon, coupon text and a
 * nested list of goods. The goods selected in each shop are kept in mSelectChild, keyed by the
 * shop's layout position. Each bind builds a fresh CartChildAdapter and gives it that shop's saved
 * selection, so the selection survives row recycling. Clicks on a good's check box, minus or plus
 * button update the child adapter, this adapter's shop selection and mSelectChild, and post
 * EventMsg codes 1004, 1005 or 1006 to EventBus. getSelectGoods and getSelectShopWithGoods read
 * mSelectChild back against getData().
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseMultiSelectAdapter<ShopCartBean> {
    public CartAdapter() {
        super(R.layout.item_shopping_cart);
    }

    /**
     * Maps a shop's layout position to the child positions of its selected goods. setChildSelect
     * drops a key when its list is null or empty, so stored lists are never empty and a shop with
     * nothing selected reads back as null.
     */
    private HashMap<Integer,ArrayList<Integer>> mSelectChild = new HashMap<>();

    public ArrayList<Integer> getChildSelect(int position){return mSelectChild.get(position);}
    public void setChildSelect(int position,ArrayList<Integer> select){
        if(select==null || select.size()==0)
            mSelectChild.remove(position);
        else
            mSelectChild.put(position,select);
    }
    /**
     * Clears both the per-shop goods selection and the shop-level selection kept by the base
     * class, so both start empty together.
     */
    public void clearSelect(){
        mSelectChild.clear();
        clearAllSelect();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        helper.setText(R.id.tv_name,item.getSupplierName());

        // The coupon area is hidden when the list is null or empty, or when its first entry is
        // empty, even if later entries have text.
        helper.setGone(R.id.coupon_view,item.getCouponList() == null || item.getCouponList().size() == 0 || TextUtils.isEmpty(item.getCouponList().get(0)));
        if (item.getCouponList() != null && item.getCouponList().size() > 0){
            StringBuilder couponStr = new StringBuilder();
            for (int i=0; i<item.getCouponList().size(); i++){
                String str = item.getCouponList().get(i);
                if (!TextUtils.isEmpty(str)){
                    couponStr.append(str);
                }
                // A newline goes after every entry except the last, including empty entries, so
                // ["A", "", "B"] becomes "A\n\nB".
                if (i != item.getCouponList().size() - 1){
                    couponStr.append("\n");
                }
            }
            helper.setText(R.id.tv_coupon, couponStr.toString());
        }

        // A new child adapter is created on every bind, so its selection comes only from what
        // mSelectChild holds for this shop position.
        CartChildAdapter adapter = new CartChildAdapter();
        adapter.setList(item.getCartItem());

        ArrayList<Integer> select = getChildSelect(helper.getLayoutPosition());//选中子item
        adapter.addSelectPositions(select);

        //设置顶级选中
        if(select==null){
            // With no saved list the shop shows the normal icon. A saved list is compared with
            // getEnableItemCount: with 2 enabled goods, positions [0, 1] show the selected icon,
            // while [0] alone shows the normal icon.
            helper.setImageResource(R.id.is_selected, R.mipmap.check_normal);

        }else if(select.size()>0) {
            helper.setImageResource(R.id.is_selected,getEnableItemCount(item) == select.size() ?
                    R.mipmap.check_selected : R.mipmap.check_normal);
        }else
            helper.setImageResource(R.id.is_selected,R.mipmap.check_normal);

        RecyclerView recyclerView = helper.findView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView stays with the recycled holder and keeps its decorations, so the 15dp
        // transparent divider is added only the first time. Without this check, dividers would
        // stack on each rebind.
        if(recyclerView.getItemDecorationCount()<=0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(R.color.colorTransparent)
                    .size(DensityUtils.dp2px(getContext(), 15))
                    .build());
        }
        // Turning off change animations stops notifyItemChanged from the quantity buttons from
        // cross-fading the row. The cast requires the default animator to still be installed.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.is_selected_child, R.id.btn_sub, R.id.btn_plus);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Integer goodsStatus = adapter.getItem(position).getGoodsStatus();
            // Only goods whose status is null or 1 react to these buttons. Any other status shows
            // a short toast instead, even in manager mode.
            if (goodsStatus == null || goodsStatus == 1){
                switch (view.getId()) {
                    case R.id.is_selected_child:
                        if (adapter.isSelected(position)) {
                            adapter.removeSelectPosition(position);
                        } else {
                            adapter.addSelectPosition(position);
                        }
                        // Saves the child selection under this shop's position, so the next bind
                        // and the getters see it.
                        setChildSelect(helper.getLayoutPosition(),adapter.getMultiSelectPositions());
                        // The shop is selected, and event 1004 posted, only when every enabled good
                        // in the child list is selected; otherwise event 1005 is posted.
                        if (adapter.getMultiSelectPositions().size() == getEnableItemCount(item)) {
                            addSelectPosition(helper.getLayoutPosition());
                            EventBus.getDefault().post(new EventMsg(1004));
                        } else {
                            removeSelectPosition(helper.getLayoutPosition());
                            EventBus.getDefault().post(new EventMsg(1005));
                        }

                        // Updates the shop icon directly on this holder instead of rebinding the
                        // shop row, since a rebind would build a new child adapter.
                        helper.setImageResource(R.id.is_selected,adapter.getMultiSelectPositions().size() == getEnableItemCount(item)? R.mipmap.check_selected : R.mipmap.check_normal);

                        setChildSelect(helper.getLayoutPosition(),adapter.getMultiSelectPositions());
                        break;
                    case R.id.btn_sub:
                        // The minus button does nothing at quantity 1, so this path never lowers a
                        // quantity below 1. Rebinding the child row refreshes both the count and
                        // the minus button's background.
                        if (adapter.getItem(position).getNum() > 1) {
                            adapter.getItem(position).setNum(adapter.getItem(position).getNum() - 1);
                            adapter.notifyItemChanged(position);
                            //发通知更新购物车商品数量
                            EventBus.getDefault().post(new EventMsg(1006, helper.getLayoutPosition(), position, String.valueOf(-1)));
                        }
                        break;
                    case R.id.btn_plus:
                        // The quantity changes locally before EventMsg 1006 is posted. The event
                        // carries the shop position, the good's position within the shop and the
                        // change as a string: "1" here and "-1" for minus.
                        adapter.getItem(position).setNum(adapter.getItem(position).getNum() + 1);
                        adapter.notifyItemChanged(position);
                        EventBus.getDefault().post(new EventMsg(1006, helper.getLayoutPosition(), position, String.valueOf(1)));
                        break;
                }
            }else {
                ToastUtil.showShortSafe("该商品已下架");
            }
        });
        // Tapping a good's row outside those buttons opens its detail page, using the good's id.
        adapter.setOnItemClickListener((adapter1, view, position) -> DetailOfGoodsActivity.start((adapter.getItem(position).getGoodsId())));

    }

    /**
     * Flattens every stored selection into one list of goods, in HashMap iteration order rather
     * than shop order.
     */
    public List<TCartItem> getSelectGoods(){
        List<TCartItem> list = new ArrayList<>();
        if(mSelectChild!=null && mSelectChild.size()>0){
            // keys are shop positions, which need not be contiguous
            for (Map.Entry<Integer, ArrayList<Integer>> entry : mSelectChild.entrySet()) {
                for (Integer value : entry.getValue()) {
                    list.add(getData().get(entry.getKey()).getCartItem().get(value));
                }
            }
        }
        return list;
    }

    /**
     * Counts goods whose status is null or 1, or every good when manager mode is on. Returns 0 if
     * this adapter holds no data or the shop has no goods. For example, statuses 1, null and 2
     * give 2, or 3 in manager mode.
     */
    public int getEnableItemCount(ShopCartBean shopCartBean) {
        List<ShopCartBean> items = getData();
        int count = 0;
        if (items != null && getData().size() > 0 && shopCartBean.getCartItem() != null && shopCartBean.getCartItem().size() > 0) {
            for (TCartItem tCartItem : shopCartBean.getCartItem()) {
                if (tCartItem.getGoodsStatus() == null || tCartItem.getGoodsStatus() == 1 || isManagr()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取选中的店铺及其选中的商品
     */
    public List<ShopCartBean> getSelectShopWithGoods() {
        // Builds new ShopCartBean objects holding the shop's id, name, coupon list and only its
        // selected goods. The coupon list object is shared with the source bean. Keys past the end
        // of getData(), and shops with no selected goods, are skipped.
        List<ShopCartBean> shopCartBeans = new ArrayList<>();
        if(mSelectChild!=null && mSelectChild.size()>0){
            for (Map.Entry<Integer, ArrayList<Integer>> entry : mSelectChild.entrySet()) {
                if (entry.getKey() < getData().size()) {
                    ShopCartBean shopCartBean = getData().get(entry.getKey());
                    ShopCartBean bean = new ShopCartBean();
                    bean.setSupplierId(shopCartBean.getSupplierId());
                    bean.setSupplierName(shopCartBean.getSupplierName());
                    bean.setCartItem(null);
                    bean.setCouponList(shopCartBean.getCouponList());
                    List<TCartItem> goods = new ArrayList<>();
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (Integer value : entry.getValue()) {
                            goods.add(shopCartBean.getCartItem().get(value));
                        }
                        bean.setCartItem(goods);
                        shopCartBeans.add(bean);
                    }
                }
            }
        }
        return shopCartBeans;
    }

    /**
     * Manager mode makes getEnableItemCount count every good regardless of status. Shop icons only
     * reflect a change once rows are rebound, because convert is where they are set.
     */
    public boolean isManagr() {
        return isManagr;
    }

    public void setManagr(boolean managr) {
        isManagr = managr;
    }

    private boolean isManagr;
}
