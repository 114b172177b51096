/*
 * Lists payment methods from PayTypeBean items in item_pay_type rows held by PayTypeModel. A bean
 * flagged isAdd shows only the add area, and its click reaches the listener with a null object.
 * Other beans show a check icon, a label and a logo. getCheckedPosition tells callers which bean
 * is marked checked.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.PayTypeBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.order.base.PayTypeModel;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeModel> {
    private List<PayTypeBean> datas;

    private ItemDataClickListener dataClick;

    public PayTypeAdapter(List<PayTypeBean> datas) {
        this.datas = datas;
    }

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    @NonNull
    @Override
    public PayTypeModel onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_type, null);
        return new PayTypeModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayTypeModel payTypeModel, final int i) {
        PayTypeBean bean = datas.get(i);
        // Both row kinds share one holder type, so each branch sets both visibilities; otherwise a
        // reused holder would keep the other kind's layout.
        if (bean.isAdd()) {
            //添加按钮
            payTypeModel.lin.setVisibility(View.GONE);
            payTypeModel.addLin.setVisibility(View.VISIBLE);
            payTypeModel.addLin.setOnClickListener(view -> {
                if (dataClick != null) {
                    dataClick.click(view, i, null);
                }
            });
        } else {
            payTypeModel.lin.setVisibility(View.VISIBLE);
            payTypeModel.addLin.setVisibility(View.GONE);
            payTypeModel.check.setBackgroundResource(bean.isCheck() ? R.mipmap.pay_check_check : R.mipmap.pay_chenck_normal);
            payTypeModel.info.setText(bean.getPeyType());
            // A null logo id falls back to R.mipmap.icon_union_pay.
            int res = bean.getLogoResId() == null ? R.mipmap.icon_union_pay : bean.getLogoResId().intValue();
            GlideUtils.showImg(payTypeModel.getContext(), res, RequestOptions.fitCenterTransform(), payTypeModel.LOGO);
            // The click only asks for this row to be rebound. The bean's isCheck is not changed
            // here, so the check icon keeps showing what the bean holds.
            payTypeModel.lin.setOnClickListener(view -> {
                notifyItemChanged(i);
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the first checked index: flags [false, true, true] give 1. A null list, an empty
     * list or no checked bean gives -1.
     */
    public int getCheckedPosition() {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isCheck()) {
                    return i;
                }
            }
        }
        return -1;
    }
}
