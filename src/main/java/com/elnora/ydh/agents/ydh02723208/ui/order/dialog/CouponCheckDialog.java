/*
 * Bottom dialog that lists coupons in a RecyclerView and reports the one tapped. The constructor
 * inflates and binds the content view, and the list adapter is then built over the supplied
 * coupons. Every item click is relayed to the listener set with setClikc, and then the dialog
 * closes itself.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.request.OrderCouponBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CopponCheckAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class CouponCheckDialog extends MyBottomDialog {
    @BindView(R.id.dialog_coupon_listView)
    RecyclerView listView;
    CopponCheckAdapter adapter;
    List<OrderCouponBean> couponBeans;

    private ItemDataClickListener clikc;

    public void setClikc(ItemDataClickListener clikc) {
        this.clikc = clikc;
    }

    public CouponCheckDialog(Context context) {
        super(context);
        init();
    }

    public CouponCheckDialog(Context context, List<OrderCouponBean> couponBeans) {
        super(context);
        // Assigned before init so initList builds the adapter over these coupons.
        this.couponBeans = couponBeans;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initList();
    }

    private void initList() {
        listView.setLayoutManager(new BaseLinearLayoutManagerH(getContext()));
        if (couponBeans == null) {
            // With the one-argument constructor or a null list, the adapter gets an empty list
            // rather than null.
            couponBeans = new ArrayList<>();
        }
        adapter = new CopponCheckAdapter(couponBeans);
        adapter.setClick((v, idx, obj) -> {
            if (clikc != null) {
                clikc.click(v, idx, obj);
            }
            // Dismisses even when no listener is set, so a tap always closes the dialog.
            dismiss();
        });
        listView.setAdapter(adapter);
    }

}
