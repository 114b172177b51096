/*
 * Shows menu groups as rows, and each row passes its group's list to a HomeMenuChildHolder that
 * lays out the entries. Taps inside a row reach one outer ItemDataClickListener, which gets the
 * row index in place of the child's position. Data can be given at construction or later through
 * refresh. With no data set, no rows show.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeMenuGroupBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.HomeMenuChildHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuChildHolder> {
    private List<HomeMenuGroupBean> datas;
    private ItemDataClickListener click;

    public void refresh(List<HomeMenuGroupBean> datas){
        this.datas =datas;
        this.notifyDataSetChanged();
    }
    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public HomeMenuAdapter(List<HomeMenuGroupBean> datas) {
        this.datas = datas;
    }
    public HomeMenuAdapter() {
    }



    @NonNull
    @Override
    public HomeMenuChildHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, so the layout's params
        // apply and RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_item_holder_home_menu, viewGroup, false);
        return new HomeMenuChildHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuChildHolder homeMenuChildHolder, int i) {
        // The child's own position is dropped. The outer listener gets the group index i with the
        // child's view and data, so a handler must identify the tapped entry from data.
        homeMenuChildHolder.setClick((view, position, data) -> {
            if (click != null) {
                click.click(view, i, data);
            }
        });
        homeMenuChildHolder.setDatas(datas.get(i).getGroupBans());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
