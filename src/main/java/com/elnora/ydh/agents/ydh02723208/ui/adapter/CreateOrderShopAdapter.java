/*
 * Lists the suppliers of an order being submitted, one row per supplier. On each bind, the row's
 * holder gets two relay listeners: one forwards clicks and one forwards remark input to listeners
 * the screen sets with setClick and setInput. Only after that does the holder get its supplier
 * object. Either listener can be missing, and the relays then drop the event.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderSupplierVo;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.CreateOrderShopHolder;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.CreateRemarksInputListener;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class CreateOrderShopAdapter extends RecyclerView.Adapter<CreateOrderShopHolder> {

    private List<CreateOrderSupplierVo> datas;
    /**
     * Read only when an event arrives, so it may be set after rows are bound.
     */
    private ItemDataClickListener click;
    private CreateRemarksInputListener inputListener;

    public CreateOrderShopAdapter(List<CreateOrderSupplierVo> datas) {
        this.datas = datas;

    }

    public void setInput(CreateRemarksInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public void refresh(List<CreateOrderSupplierVo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreateOrderShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_order_shop, null);
        return new CreateOrderShopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateOrderShopHolder holder, int position) {
        CreateOrderSupplierVo vo = datas.get(position);
        // The position the holder reports (position1) is dropped, and the position from this bind
        // is forwarded along with the holder's data object.
        holder.setClick((v, position1, dataBean) -> {
            if (click != null) {
                click.click(v, position, dataBean);
            }
        });

        // Remark text and the supplier it belongs to are passed on unchanged to the screen's input
        // listener.
        holder.setInput((remarks, supplier) -> {
            if (inputListener != null) {
                inputListener.inputCallback(remarks, supplier);
            }

        });

        // The listeners are set before the bean, so any event the holder raises while applying the
        // bean already has a relay to go through.
        holder.setBean(vo);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas == null ? 0 : datas.size();
    }
}
