/*
 * Shows one uploaded picture as a thumbnail. setBean stores the entity and reloads the image at
 * once, using the entity's id field as the network URL and the same placeholder for loading and
 * for errors.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UploadPictureEntity;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class FileHolder extends BaseNewHolder {

    @BindView(R.id.item_file_image)
    ImageView imageView;

    private UploadPictureEntity mBean;
    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    /**
     * bean must be non-null, since refreshView reads its id field without a check.
     */
    public void setBean(UploadPictureEntity bean) {
        mBean = bean;
        refreshView();
    }

    public FileHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        // mBean must already be set when this runs, since it is dereferenced directly.
        ImageLoader.with(getContext())
                .setNetworkUrl(mBean.id)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setScaleMode(1)
                .into(imageView);
    }


}
