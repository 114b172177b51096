/*
 * Item click callback passing the view, the position and the item's data.
 */
package com.obtalio.tbcommon.oldMvp.activity;

import android.view.View;

public interface ItemDataClickListener {
    void click(View view, int position, Object data);
}
