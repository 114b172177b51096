/*
 * Looks up the thumbnail ImageView for a FileHolder by id and clears it on unbind, which may run
 * only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class FileHolder_ViewBinding implements Unbinder {
    private FileHolder target;

    public FileHolder_ViewBinding(FileHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_file_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        FileHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
