/*
 * Shows a bottom-sheet number picker over any list of values. A PickerStrategy gives each value's
 * label, the equality used to preselect one, and the callback run on OK. The constructor finds the
 * views and hides the sheet. Each showPicker call rebuilds the labels, selects an index, rebinds
 * every handler and then expands the sheet. The picker's value is always an index into the same
 * list that is read when OK is pressed.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;
import ru.torbetra.train.wizard.ui.main.order.common.PickerArrowClickListener;
import ru.torbetra.train.wizard.ui.main.order.common.PickerUtils;

public class SinglePicker {

  private TextView pickerTv;
  private MyNumberPickerView pickerView;
  private View pickerOkBt;
  private View pickerCancelBt;
  private ImageView pickerIncreaseBt;
  private ImageView pickerDecreaseBt;
  private BottomSheetBehavior pickerDialog;
  private View bgView;

  public SinglePicker(View rootView, BottomSheetBehavior pickerDialog, View bgView) {
    pickerTv = rootView.findViewById(R.id.isp_textview);
    pickerView = rootView.findViewById(R.id.isp_picker);
    pickerOkBt = rootView.findViewById(R.id.isp_ok);
    pickerCancelBt = rootView.findViewById(R.id.isp_cancel);
    pickerIncreaseBt = rootView.findViewById(R.id.isp_down_btn);
    pickerDecreaseBt = rootView.findViewById(R.id.isp_up_btn);
    this.bgView = bgView;
    this.pickerDialog = pickerDialog;
    this.pickerDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * Returns the index of the last matching element, or 0 when none matches. For example, with [A,
   * B, A] and A selected, the loop ends with 2.
   */
  private <T> int getSelectedIndex(List<T> values, T selectedValue, PickerStrategy<T> pickerStrategy) {
    int i = 0;
    int selectedIndex = 0;
    for (T next : values) {
      if (pickerStrategy.areValuesEqual(selectedValue, next)) {
        selectedIndex = i;
      }
      i++;
    }
    return selectedIndex;
  }

  public <T> void showPicker(String title,
                             List<T> values,
                             T selectedValue,
                             PickerStrategy<T> pickerStrategy) {
    // Label i is built from values.get(i), so the picker index maps straight back to the list.
    String[] valuesAsString = new String[values.size()];

    pickerTv.setText(title);

    int i = 0;
    for (T next : values) {
      valuesAsString[i] = pickerStrategy.getAsString(next);
      i++;
    }

    pickerView.refreshByNewDisplayedValues(valuesAsString);
    pickerView.forceLayout();
    pickerView.setValue(getSelectedIndex(values, selectedValue, pickerStrategy));
    PickerUtils.updateArrows(pickerView, pickerIncreaseBt, pickerDecreaseBt);
    // Replaces any listener from an earlier show, so arrow states follow this call's picker only.
    pickerView.setOnValueChangedListener((picker, oldVal, newVal) ->
        pickerView.post(() -> PickerUtils.updateArrows(pickerView, pickerIncreaseBt, pickerDecreaseBt)));

    pickerOkBt.setOnClickListener(view -> {
      // Reads the caller's list at the moment OK is pressed, using the picker's current index.
      pickerStrategy.onValueSelected(values.get(pickerView.getValue()));
      hidePicker();
    });
    bgView.setOnClickListener(v -> hidePicker());
    pickerCancelBt.setOnClickListener(v -> hidePicker());
    // Expansion is posted, so it runs after the updates queued before it.
    pickerTv.post(() -> pickerDialog.setState(BottomSheetBehavior.STATE_EXPANDED));
    pickerIncreaseBt.setOnClickListener(new PickerArrowClickListener(pickerView, true));
    pickerDecreaseBt.setOnClickListener(new PickerArrowClickListener(pickerView, false));
  }

  public void hidePicker() {
    pickerDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  public boolean isCollapsed() {
    return pickerDialog.getState() == BottomSheetBehavior.STATE_HIDDEN;
  }

  /**
   * Subclasses must supply the label and the selection callback. areValuesEqual can be overridden
   * when preselection should match on something other than equals.
   */
  static abstract class PickerStrategy<T> {
    public abstract String getAsString(T value);

    public abstract void onValueSelected(T value);

    public boolean areValuesEqual(T valueLeft, T valueRight) {
      // Null matches only null; otherwise the left value's equals decides.
      return (valueLeft == null) ? (valueRight == null) : valueLeft.equals(valueRight);
    }
  }
}
