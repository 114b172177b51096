/*
 * Lists CityBean names in a RecyclerView. A tap on a name goes to an optional
 * ItemDataClickListener along with the view, the position and the bean. refresh swaps the whole
 * list and redraws every row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.CityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityHolder> {
    private List<CityBean> datas;
    public CityAdapter(List<CityBean> datas) {
        this.datas = datas;
    }

    /**
     * Keeps the given list reference instead of copying it, then rebinds all rows; a null list is
     * accepted and shows zero items.
     */
    public void refresh(List<CityBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private ItemDataClickListener click;
    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }



    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, null);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        CityBean bean = datas.get(position);
        holder.name.setText(bean.getName());
        // Taps do nothing until setClick has supplied a listener.
        holder.name.setOnClickListener(v -> {
            if(click!=null){
                click.click(v,position,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return datas==null?0:datas.size();
    }
}
