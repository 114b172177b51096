/*
 * Shows a list of order coupons in a RecyclerView and reports taps on a coupon row to an optional
 * ItemDataClickListener. The list can be given to the constructor or swapped later through
 * refresh, which redraws every row. Each bind writes the price, name, validity range and
 * minimum-spend line into the Holder's views, whose fields ButterKnife fills when the Holder is
 * built.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.OrderCouponBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class CopponCheckAdapter extends RecyclerView.Adapter<CopponCheckAdapter.Holder> {

    /**
     * Null is allowed here: getItemCount reports zero rows for it.
     */
    private List<OrderCouponBean> beans;

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public CopponCheckAdapter(List<OrderCouponBean> beans) {
        this.beans = beans;
    }

    public void refresh(List<OrderCouponBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the parent's layout params are not applied to the
        // row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_coupon,null);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final OrderCouponBean bean = beans.get(position);
        // The price's int value goes through StringUtil.changeF2Y, and the result is shown after a
        // ¥ sign.
        holder.money.setText("¥"+ StringUtil.changeF2Y(bean.getPrice().intValue()));
        holder.name.setText(bean.getName());
        holder.time.setText("有效期："+bean.getStartTimeDate()+"-"+bean.getEndTimeDate());
        holder.reduceMoney.setText("满"+ StringUtil.changeF2Y(bean.getFull_money().intValue())+"使用");

        // The lambda keeps the position and bean from this bind, so a tap reports the row as it
        // was at bind time; if click is set after binding, existing rows still reach it because
        // the field is read only when a tap happens.
        holder.lin.setOnClickListener(v -> {
            if(click != null){
                click.click(v,position,bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so an adapter built without data shows an empty list.
        return beans == null ? 0: beans.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_check_coupon_name)
        TextView name;
        @BindView(R.id.item_check_coupon_reduce_time)
        TextView time;
        @BindView(R.id.item_check_coupon_money)
        TextView money;
        @BindView(R.id.item_check_coupon_reduce_money)
        TextView reduceMoney;
        @BindView(R.id.item_check_coupon_lin)
        RelativeLayout lin;


        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
