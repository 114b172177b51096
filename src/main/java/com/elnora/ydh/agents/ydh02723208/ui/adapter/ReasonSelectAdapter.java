/*
 * Lists ReasonBean items in item_reason rows, showing each reason's text and showing the check
 * image only for beans whose isChcek is true. ButterKnife fills the holder's fields when the
 * holder is built. Tapping a row rebinds it, which reads the bean's flag again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReasonBean;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ReasonSelectAdapter extends RecyclerView.Adapter<ReasonSelectAdapter.Holder> {
    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    private List<ReasonBean> datas;

    public ReasonSelectAdapter(List<ReasonBean> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reason, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        final ReasonBean bean = datas.get(i);
        // GONE rather than INVISIBLE, so an unchecked row keeps no space for the image.
        holder.checkImage.setVisibility(bean.isChcek() ? View.VISIBLE : View.GONE);
        holder.reaseonText.setText(bean.getReasonStr());
        // The listener captures position i from this bind and changes no bean, so the row redraws
        // with whatever isChcek holds at that moment.
        holder.manage.setOnClickListener(view -> {
            notifyItemChanged(i);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_reason_image)
        ImageView checkImage;
        @BindView(R.id.item_reason_str)
        TextView reaseonText;
        @BindView(R.id.item_reason_lin)
        LinearLayout manage;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // bind assigns the three @BindView fields before any adapter code reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
