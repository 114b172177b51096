/*
 * Shows city search results as a RecyclerView of CityBean names. A tap anywhere on a row's
 * container goes to an optional ItemDataClickListener. refreshDatas swaps in a new result list and
 * redraws all rows, and Holder gets its views through ButterKnife binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class CitySearchItemAdapter extends RecyclerView.Adapter<CitySearchItemAdapter.Holder> {
    private List<CityBean> datas;
    public CitySearchItemAdapter(List<CityBean> datas) {
        this.datas = datas;
    }

    /**
     * A null list is allowed and shows no rows, because getItemCount treats null as empty.
     */
    public void refreshDatas(List<CityBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private ItemDataClickListener click;
    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_search, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityBean bean = datas.get(position);
        holder.name.setText(bean.getName());
        // The listener sits on the row container lin rather than on the text, so the whole row is
        // tappable; nothing happens until setClick is called.
        holder.lin.setOnClickListener(v -> {
            if(click!=null){
                click.click(v,position,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_city_search_name)
        TextView name;
        @BindView(R.id.item_city_search_lin)
        LinearLayout lin;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills name and lin from itemView, and both ids must exist in
            // item_city_search or binding throws.
            ButterKnife.bind(this,itemView);
        }
    }
}
