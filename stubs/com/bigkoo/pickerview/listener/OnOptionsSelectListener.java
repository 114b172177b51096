/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): told the
 * chosen index in each of the (up to three linked) option columns.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
