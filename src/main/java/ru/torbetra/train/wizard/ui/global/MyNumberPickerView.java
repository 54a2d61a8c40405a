/*
 * The number picker of the wizard's bottom sheets. It shows a list of labels, can swap that list
 * for another at run time, and steps to a value the way a user's scroll does: the value-change
 * listener hears of it.
 */
package ru.torbetra.train.wizard.ui.global;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MyNumberPickerView extends NumberPicker {

    private OnValueChangeListener onValueChangeListener;

    public MyNumberPickerView(Context context) {
        super(context);
    }

    public MyNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        this.onValueChangeListener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }

    /**
     * Moves to the value and tells the listener, as a scroll by the user would.
     */
    public void smoothScrollToValue(int value) {
        int oldValue = getValue();
        setValue(value);
        if (onValueChangeListener != null && oldValue != getValue()) {
            onValueChangeListener.onValueChange(this, oldValue, getValue());
        }
    }

    /**
     * Shows the given labels instead of the old ones, one value per label from 0. The labels are
     * cleared before the range changes, since the picker refuses a range longer than its labels.
     */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(displayedValues.length - 1);
        setDisplayedValues(displayedValues);
    }
}
