/*
 * Shows a list of picked images followed by one extra slot for adding more, up to maxCount images.
 * getItemCount reports the data size plus one. For each position, bindViewData decides whether the
 * row shows an image with its delete button, the add button, or nothing once the limit is reached.
 * Taps on a row, its add view and its delete view are forwarded to the ItemClickListener with the
 * position captured at bind time. removeUnpicked trims the list to match a new selection.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseRecyclerAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/***
 * 描述: 作用：图像列表
 */
public class ImgEditAdapter extends BaseRecyclerAdapter<LocalMedia> {
    /**
     * Upper limit on images; the add slot is offered only while the image count is below it.
     * setMaxCount does not rebind rows already shown.
     */
    private int maxCount=9 ;
    /**
     * May stay null; every forwarding site checks it first, and clicks are ignored while it is
     * null.
     */
    private ItemClickListener mItemClickListener;

    public ImgEditAdapter(Context context) {
        super(context);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Removes the shown images whose path is not among the picked ones, as when the picker returns
     * the whole selection and an image was unticked there.
     */
    public void removeUnpicked(List<LocalMedia> picked) {
        // Collects the picked paths first, so each shown image is matched by path alone; an empty
        // selection removes every shown image.
        List<String> pickedPaths = new ArrayList<>();
        for (LocalMedia media : picked) {
            pickedPaths.add(media.getPath());
        }
        // Walks from the end so that removing index i leaves the indices still to visit unchanged.
        // Example: with images A, B, C and only A picked, C goes at index 2, then B at index 1.
        for (int i = getDataList().size() - 1; i >= 0; i--) {
            if (!pickedPaths.contains(getDataList().get(i).getPath())) {
                removeItem(i);
            }
        }
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the image count, for the trailing add slot; a null list still yields 1,
        // the lone slot. With 3 images the count is 4 and position 3 is the slot.
        return getDataList() != null ? getDataList().size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The listener is replaced on each bind and captures this bind's position, so a row whose
        // position changes without a rebind reports the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, position);
                }
            }
        });
        // Only MyViewHolder rows are filled, and onCreateViewHolder creates no other kind.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bindViewData(getItemData(position), position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_edit, null, false);
        return new MyViewHolder(view);
    }

    /**
     * Receives the three kinds of tap: the whole row, the delete icon and the add slot. Positions
     * are as of the row's last bind.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view, int position);
        void onItemAddClick(View view, int position);
    }

    /**
     * An inner, non-static class, so it can read getItemCount, getMaxCount, mContext and the
     * listener of its adapter. Its package-visible fields are filled by ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete)
        ImageView mDel;
        @BindView(R.id.add_view)
        View mAdd;
        @BindView(R.id.img)
        ImageView mImg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindViewData(LocalMedia media, int position) {
            // Add-slot case: the last position while fewer than maxCount images exist. With
            // maxCount 9 and 3 images the count is 4, and 4 < 10, so position 3 shows only the add
            // view.
            if (position == getItemCount()-1 && getItemCount()<getMaxCount()+1){
                mImg.setVisibility(View.GONE);
                mDel.setVisibility(View.GONE);
                mAdd.setVisibility(View.VISIBLE);
            }else{

                // Reached for every image row, and for the last slot once the limit is hit. With 9
                // images of 9 the count is 10, so position 9 hides its image and delete views.
                if (position == getItemCount() - 1) {
                    mImg.setVisibility(View.GONE);
                    mDel.setVisibility(View.GONE);
                } else {
                    mDel.setVisibility(View.VISIBLE);
                    mImg.setVisibility(View.VISIBLE);
                }
                // At the limit, the slot's add view is GONE. Image rows keep it INVISIBLE, so it
                // holds its layout space without showing.
                if (position == getItemCount() - 1 && getItemCount() >= getMaxCount() + 1) {
                    mAdd.setVisibility(View.GONE);
                } else {
                    mAdd.setVisibility(View.INVISIBLE);
                }
                // Loads the compressed file path rather than getPath, center-cropped, with
                // ic_default_img as placeholder and full disk caching. Any exception is only
                // printed.
                try {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(mContext)
                            .load(media.getCompressPath())
                            .apply(options)
                            .into(mImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The add click repeats the add-slot test, so a tap on an add view that is not the
            // live slot is dropped.
            mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null){
                        if (position == getItemCount() - 1 &&
                                getItemCount() < getMaxCount() + 1) {
                            mItemClickListener.onItemAddClick(v, position);
                        }
                    }
                }
            });
            // Delete forwards the bound position; removing the data is left to the listener.
            mDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null){
                        mItemClickListener.onItemDelClick(v, position);
                    }
                }
            });

        }
    }
}
