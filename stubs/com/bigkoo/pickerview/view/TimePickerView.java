/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a date /
 * time picker with a column for each field turned on by setType (year, month, day, hours, minutes,
 * seconds), starting at now. Submit calls OnTimeSelectListener.onTimeSelect with the chosen date.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Builds one NumberPicker for each field flagged in the type array and keeps every column in step
 * with one Calendar, clamping the day after each change; the real library draws its own wheel
 * views instead.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void buildWheels(LinearLayout wheels) {
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(mPickerOptions.context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(index, newVal));
            wheels.addView(picker, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = picker;
        }
        updateRanges();
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.DAY_OF_MONTH) {
            mCalendar.set(field, value);
        } else {
            // Keep the day valid when the year/month changes (e.g. 31 -> 30).
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(field, field == Calendar.MONTH ? value - 1 : value);
            mCalendar.set(Calendar.DAY_OF_MONTH,
                    Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        updateRanges();
    }

    private void updateRanges() {
        set(0, 1900, 2100, mCalendar.get(Calendar.YEAR));
        set(1, 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        set(2, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, mCalendar.get(Calendar.MINUTE));
        set(5, 0, 59, mCalendar.get(Calendar.SECOND));
    }

    private void set(int index, int min, int max, int value) {
        NumberPicker picker = mWheels[index];
        if (picker == null) {
            return;
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        boolean[] type = mPickerOptions.type;
        Calendar result = (Calendar) mCalendar.clone();
        // Fields without a column are not chosen: hours/minutes/seconds fall to zero.
        for (int i = 3; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                result.set(FIELDS[i], 0);
            }
        }
        result.set(Calendar.MILLISECOND, 0);
        // Passes null as the view argument, whereas the library passes the view that was clicked.
        mPickerOptions.timeSelectListener.onTimeSelect(result.getTime(), null);
    }
}
