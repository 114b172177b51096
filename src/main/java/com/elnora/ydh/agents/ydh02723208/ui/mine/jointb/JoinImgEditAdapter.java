/*
 * Shows the picked images in a RecyclerView, followed by one extra trailing slot that acts as the
 * add button. The slot stays visible until the image count reaches maxCount. Each holder decides
 * per position whether to show the image, the delete icon and the add slot, based on canEdit, the
 * list size and maxCount. It also loads the image with Glide and reports clicks to
 * ItemClickListener as add, open or delete events. The holder calls back into the adapter for the
 * item count and the list, so those values must agree with the data at bind time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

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

public class JoinImgEditAdapter extends BaseRecyclerAdapter<LocalMedia> {
    /**
     * Upper limit on images; once the list holds this many, the trailing add slot is hidden and
     * clicks on the last position stop counting as add.
     */
    private int maxCount = 9;
    private boolean canEdit = true;//是否允许编辑，不允许编辑时只显示图片，不显示加号和删除按钮
    private ItemClickListener mItemClickListener;

    public JoinImgEditAdapter(Context context) {
        super(context);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always one more than the data size, for the add slot; for example, 3 images give 4 rows,
        // and a null list still gives 1.
        return getDataList() != null ? getDataList().size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The whole row reports onItemClick with the position captured at bind time, separately
        // from the image and delete listeners set in bindViewData.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, position);
                }
            }
        });
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bindViewData(getItemData(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_edit2, null, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.iv_delete)
        ImageView mDel;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindViewData(LocalMedia entity, final int position) {
            // When editing is enabled, only the last row is special: it shows the add icon, or
            // disappears once the limit is reached.
            if (isCanEdit()) {
                if (position == (getItemCount() - 1)) {
                    if (position < getDataList().size()) {
                        mImg.setVisibility(View.VISIBLE);
                        mDel.setVisibility(View.VISIBLE);
                    } else if (position == getMaxCount()) {
                        mImg.setVisibility(View.GONE);//图片选择已达最大上限，最后一个位置隐藏
                        mDel.setVisibility(View.GONE);
                    } else {
                        //最后一个位置显示加号
                        mImg.setVisibility(View.VISIBLE);
                        mDel.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mDel.setVisibility(View.VISIBLE);
                    mImg.setVisibility(View.VISIBLE);
                }
            } else {
                mDel.setVisibility(View.GONE);
                // In read-only mode, the trailing slot at index size is hidden and delete icons
                // are never shown.
                if (position == getDataList().size()) {
                    mImg.setVisibility(View.GONE);
                } else {
                    mImg.setVisibility(View.VISIBLE);
                }
            }

            try {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_default_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // A real entity loads its compressed file path; a null entity shows the upload
                // icon instead, using the same crop and placeholder options.
                if (null != entity) {
                    Glide.with(mContext)
                            .load(entity.getCompressPath())
                            .apply(options)
                            .into(mImg);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ic_upload_img)
                            .apply(options)
                            .into(mImg);
                }
            } catch (Exception e) {
                // Image-loading failures are only logged, so binding continues and the click
                // listeners below are still set.
                e.printStackTrace();
            }

            mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // With 3 images and a limit of 9, the count is 4 and 4 < 10, so a tap on
                        // position 3 is an add request; with 9 images, the count is 10 and the
                        // test fails, so the tap is a plain item click.
                        if (position == getItemCount() - 1 && getItemCount() < getMaxCount() + 1) {
                            mItemClickListener.onItemAddClick(view, position);
                        } else {
                            mItemClickListener.onItemClick(view, position);
                        }

                    }
                }
            });
            mDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDelClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * Receiver for the three tap kinds; each call gets the view tapped and its adapter position.
     */
    public interface ItemClickListener {
        void onItemAddClick(View view, int pos);

        void onItemClick(View view, int pos);

        void onItemDelClick(View view, int pos);
    }
}
