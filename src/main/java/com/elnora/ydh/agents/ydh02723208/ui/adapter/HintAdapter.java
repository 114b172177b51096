/*
 * Shows a list of hint strings as numbered rows, each row holding one TextView that ButterKnife
 * binds when the holder is built. The list passed in is kept by reference. A null list shows no
 * rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;

import java.util.List;

public class HintAdapter extends RecyclerView.Adapter<HintAdapter.Holder> {

    private List<String> hintBeans;

    public HintAdapter(List<String> hintBeans) {
        this.hintBeans = hintBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout params on the row's XML root are not
        // applied.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_hint, null);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Numbering starts at one with no space after the dot: position 0 holding "Tap here" shows
        // "1.Tap here".
        holder.hint.setText(String.valueOf(i + 1) + "." + hintBeans.get(i));
    }

    @Override
    public int getItemCount() {
        return hintBeans == null ? 0 : hintBeans.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_hint_text)
        TextView hint;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
