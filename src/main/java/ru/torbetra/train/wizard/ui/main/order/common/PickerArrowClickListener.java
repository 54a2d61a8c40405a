/*
 * Click handler for a number picker's arrow: it moves the picker one step up or down with a smooth
 * scroll, never past its minimum or maximum.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import android.view.View;

import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;

public class PickerArrowClickListener implements View.OnClickListener {

    private MyNumberPickerView pickerView;
    private boolean isIncreaseArrow;

    public PickerArrowClickListener(MyNumberPickerView pickerView, boolean isIncreaseArrow) {
        this.pickerView = pickerView;
        this.isIncreaseArrow = isIncreaseArrow;
    }

    @Override
    public void onClick(View v) {
        int currentValue = pickerView.getValue();
        // At the bound the click is ignored rather than wrapping around.
        if (isIncreaseArrow) {
            if (currentValue < pickerView.getMaxValue()) {
                pickerView.smoothScrollToValue(currentValue + 1);
            }
        } else {
            if (currentValue > pickerView.getMinValue()) {
                pickerView.smoothScrollToValue(currentValue - 1);
            }
        }
    }
}
