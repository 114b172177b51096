/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a picker
 * of up to three linked option columns (e.g. province / city / district). Each item shows its
 * toString(); picking in one column refills the next. Submit calls
 * OnOptionsSelectListener.onOptionsSelect with the chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    @Override
    protected void buildWheels(LinearLayout wheels) {
        mWheel1 = addWheel(wheels);
        mWheel2 = mOptions2Items != null ? addWheel(wheels) : null;
        mWheel3 = mOptions3Items != null ? addWheel(wheels) : null;
        fill(mWheel1, mOptions1Items);
        refill2();
        mWheel1.setOnValueChangedListener((p, oldVal, newVal) -> refill2());
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener((p, oldVal, newVal) -> refill3());
        }
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void refill2() {
        if (mWheel2 == null) {
            return;
        }
        int o1 = mWheel1.getValue();
        fill(mWheel2, o1 < mOptions2Items.size() ? mOptions2Items.get(o1) : null);
        refill3();
    }

    private void refill3() {
        if (mWheel3 == null) {
            return;
        }
        int o1 = mWheel1.getValue();
        int o2 = mWheel2.getValue();
        List<List<T>> level = o1 < mOptions3Items.size() ? mOptions3Items.get(o1) : null;
        fill(mWheel3, level != null && o2 < level.size() ? level.get(o2) : null);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            picker.setEnabled(false);
        } else {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setEnabled(true);
        }
        picker.setValue(0);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener == null || mWheel1 == null) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                mWheel2 != null ? mWheel2.getValue() : 0,
                mWheel3 != null ? mWheel3.getValue() : 0, null);
    }
}
