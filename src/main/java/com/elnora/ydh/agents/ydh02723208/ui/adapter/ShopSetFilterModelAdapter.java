/*
 * Shows ShopSetFilterChildBean entries as item_shop_set_filter_model rows, each handled by a
 * ShopSetFilterChildHolder created with the adapter's showMode. On every bind the holder gets its
 * bean and two forwarding callbacks. One relays minimum and maximum price input to the
 * PriceInputInterface from setInputInterface; the other relays item taps to the listener from
 * setClick. refresh swaps the list and redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopSetFilterChildHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.PriceInputInterface;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopSetFilterModelAdapter extends RecyclerView.Adapter<ShopSetFilterChildHolder> {
    private List<ShopSetFilterChildBean> datas;
    /**
     * Only the constructor sets this, and each holder receives it at creation. Every row of one
     * adapter therefore shares the same mode, and changing the mode needs a new adapter.
     */
    private int showMode = 0;

    public ShopSetFilterModelAdapter(List<ShopSetFilterChildBean> datas, int showMode) {
        this.datas = datas;
        this.showMode = showMode;
    }

    private ItemDataClickListener click;
    private PriceInputInterface inputInterface;

    public void setInputInterface(PriceInputInterface inputInterface) {
        this.inputInterface = inputInterface;
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public void refresh(List<ShopSetFilterChildBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ShopSetFilterChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_set_filter_model, null);
        return new ShopSetFilterChildHolder(view,showMode);
    }

    @Override
    public void onBindViewHolder(ShopSetFilterChildHolder holder, int position) {
        holder.setBean(datas.get(position));
        // The wrapper reads inputInterface when input arrives, not at bind time. A listener set
        // later is still reached, and input arriving with no listener is dropped. A new wrapper is
        // made on every bind.
        holder.setInputInterface(new PriceInputInterface() {
            @Override
            public void inputMaxNumber(Integer maxNumber) {
                if (inputInterface != null)
                    inputInterface.inputMaxNumber(maxNumber);
            }

            @Override
            public void inputMinNumber(Integer minNumber) {
                if (inputInterface != null)
                    inputInterface.inputMinNumber(minNumber);
            }
        });
        // The holder supplies the view, position and bean for this callback, and they reach the
        // adapter's listener unchanged.
        holder.setClick((view, position1, bean) -> {
            if (click != null)
                click.click(view, position1, bean);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
