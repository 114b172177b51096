/*
 * Callback for a click on a list item, giving view and position.
 */
package com.obtalio.tbcommon.oldMvp.activity;

import android.view.View;

public interface ItemClickListener {
    void click(View view, int position);
}
