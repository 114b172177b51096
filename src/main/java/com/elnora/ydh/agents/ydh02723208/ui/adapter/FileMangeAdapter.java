/*
 * Shows uploaded files followed by an add tile, where any entry whose id is empty is treated as
 * the add tile. The list starts with one empty UploadPictureEntity, addNewPicture keeps an empty
 * entry at the end, and taps on the add tile go to the ItemDataClickListener set through
 * setDataClick. getImgId comma-joins the ids of the real entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.AddFileHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.FileHolder;
import com.obtalio.tbcommon.net.UploadPictureEntity;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class FileMangeAdapter extends RecyclerView.Adapter<BaseNewHolder> {

    private ItemDataClickListener dataClick;
    private ArrayList<UploadPictureEntity> datas = new ArrayList<>();

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public FileMangeAdapter() {
        datas.add(new UploadPictureEntity());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile (item_image with AddFileHolder) and type 0 is a file (item_file
        // with FileHolder).
        return TextUtils.isEmpty(datas.get(position).id) ? 1 : 0;
    }

    @Override
    public BaseNewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == 1) {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image, null);
            return new AddFileHolder(convertView);
        } else {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_file, null);
            return new FileHolder(convertView);
        }
    }

    @Override
    public void onBindViewHolder(BaseNewHolder holder, int position) {
        if (holder instanceof FileHolder) {
            UploadPictureEntity entity = datas.get(position);
            ((FileHolder) holder).setBean(entity);
        } else {
            ((AddFileHolder) holder).lin.setOnClickListener(v -> {
                if (dataClick != null) {
                    // The listener gets the tile's bound position and no data object.
                    dataClick.click(v, position, null);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void addNewPicture(UploadPictureEntity entity) {
        // If the last entry is the empty add tile it is overwritten, otherwise the entity is
        // appended; an empty entry is then added so the tile stays last, for example [tile]
        // becomes [A, tile].
        if (TextUtils.isEmpty(datas.get(datas.size() - 1).id)) {
            datas.set(datas.size() - 1, entity);
        } else {
            datas.add(entity);
        }
        datas.add(new UploadPictureEntity());
        notifyDataSetChanged();
    }

    public void setList(List<UploadPictureEntity> list){
        // The list is taken as given, so an add tile appears only if the caller includes an entry
        // with an empty id.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public String getImgId(){
        StringBuilder builder = null;
        // Entries with empty ids are skipped, and with no real entries the result is an empty
        // string.
        for (UploadPictureEntity data : datas) {
            if (!TextUtils.isEmpty(data.id)) {
                if(builder == null){
                    builder = new StringBuilder();
                    builder.append(data.id);
                }else{
                    builder.append(",");
                    builder.append(data.id);
                }
            }
        }
        if(builder != null){
            return builder.toString();
        }else{
            return "";
        }
    }

}
