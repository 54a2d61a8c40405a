/*
 * Sets a number picker's two arrow icons to black or grey to show which directions the value can
 * still move.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;

public class PickerUtils {

    /**
     * The down arrow is black while the value is below the maximum, and the up arrow while it is
     * above the minimum; otherwise each turns grey. It reflects only the value at call time, so it
     * must run again after the value changes.
     */
    public static void updateArrows(MyNumberPickerView pickerView, ImageView arrowDown, ImageView arrowUp) {
        Drawable arrowDownDrawable = pickerView.getResources().getDrawable(pickerView.getValue() < pickerView.getMaxValue()
                ? R.drawable.ic_arrow_drop_down_black_12dp : R.drawable.ic_arrow_drop_down_grey_12dp);
        arrowDown.setImageDrawable(arrowDownDrawable);

        Drawable arrowUpDrawable = pickerView.getResources().getDrawable(pickerView.getValue() > pickerView.getMinValue()
                ? R.drawable.ic_arrow_drop_up_black_12dp : R.drawable.ic_arrow_drop_up_grey_12dp);
        arrowUp.setImageDrawable(arrowUpDrawable);
    }

}
