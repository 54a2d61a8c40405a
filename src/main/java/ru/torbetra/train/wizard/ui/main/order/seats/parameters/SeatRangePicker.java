/*
 * Runs a bottom sheet with two number pickers that choose a from/to seat range and reports the
 * choice through SelectionListener. The constructor hides the sheet and wires the views and arrows
 * once. showPicker must be called for each display: it loads the seat list, preselects values,
 * rebinds OK and background taps, then expands the sheet. Both pickers hold indexes into one array
 * of seat-number strings, and their change listeners push each other along so that from never
 * exceeds to.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.parameters;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Arrays;

import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;
import ru.torbetra.train.wizard.ui.main.order.common.PickerArrowClickListener;
import ru.torbetra.train.wizard.ui.main.order.common.PickerUtils;

public class SeatRangePicker {

  private MyNumberPickerView leftPickerView;
  private MyNumberPickerView rightPickerView;
  private ImageView leftPickerIncreaseBt;
  private ImageView leftPickerDecreaseBt;
  private ImageView rightPickerIncreaseBt;
  private ImageView rightPickerDecreaseBt;
  private View pickerOkBt;
  private View pickerCancelBt;
  private BottomSheetBehavior pickerDialog;
  private SelectionListener listener;
  private View bgView;

  /**
   * Called only on OK, with a range whose from is not greater than to.
   */
  interface SelectionListener {
    void select(UserChoiceSeatRange selectedSeatRange);
  }

  public SeatRangePicker(View rootView,
                         SelectionListener listener,
                         BottomSheetBehavior pickerDialog,
                         View bgView) {
    super();
    this.listener = listener;
    this.pickerDialog = pickerDialog;
    // Starting hidden makes isCollapsed true until showPicker expands the sheet.
    this.pickerDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
    this.bgView = bgView;
    initViews(rootView);
  }

  private void initViews(View rootView) {
    View leftPickerLayout = rootView.findViewById(R.id.icrp_left_picker_layout);
    View rightPickerLayout = rootView.findViewById(R.id.icrp_right_picker_layout);

    leftPickerView = leftPickerLayout.findViewById(R.id.isp_picker);
    rightPickerView = rightPickerLayout.findViewById(R.id.isp_picker);

    // The layout's down button is wired as increase and its up button as decrease, for both
    // pickers.
    leftPickerIncreaseBt = leftPickerLayout.findViewById(R.id.isp_down_btn);
    leftPickerDecreaseBt = leftPickerLayout.findViewById(R.id.isp_up_btn);
    rightPickerIncreaseBt = rightPickerLayout.findViewById(R.id.isp_down_btn);
    rightPickerDecreaseBt = rightPickerLayout.findViewById(R.id.isp_up_btn);

    pickerOkBt = rootView.findViewById(R.id.icrp_ok);
    pickerCancelBt = rootView.findViewById(R.id.icrp_cancel);

    // Lowering the right picker below the left one pulls the left one down to the same index. For
    // example, with left at index 5 and right moved to 3, left becomes 3. Arrow refreshes are
    // posted, so they run after the current value change is handled.
    rightPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
      rightPickerView.post(this::updateRightArrowsStates);
      if (newVal < leftPickerView.getValue()) {
        leftPickerView.setValue(newVal);
        leftPickerView.post(this::updateLeftArrowsStates);
      }
    });

    // Mirror of the right-picker rule: raising the left picker past the right one drags the right
    // one up with it.
    leftPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
      leftPickerView.post(this::updateLeftArrowsStates);
      if (newVal > rightPickerView.getValue()) {
        rightPickerView.setValue(newVal);
        rightPickerView.post(this::updateRightArrowsStates);
      }
    });

    leftPickerIncreaseBt.setOnClickListener(new PickerArrowClickListener(leftPickerView, true));
    leftPickerDecreaseBt.setOnClickListener(new PickerArrowClickListener(leftPickerView, false));
    rightPickerIncreaseBt.setOnClickListener(new PickerArrowClickListener(rightPickerView, true));
    rightPickerDecreaseBt.setOnClickListener(new PickerArrowClickListener(rightPickerView, false));

    // Cancel only hides the sheet and never notifies the listener.
    pickerCancelBt.setOnClickListener(v -> hidePicker());
  }

  private void updateLeftArrowsStates() {
    PickerUtils.updateArrows(leftPickerView, leftPickerIncreaseBt, leftPickerDecreaseBt);
  }

  private void updateRightArrowsStates() {
    PickerUtils.updateArrows(rightPickerView, rightPickerIncreaseBt, rightPickerDecreaseBt);
  }

  public void showPicker(UserChoiceSeatRange range, UserChoiceSeatRange current) {
    final String[] seatsRangeAsString = getSeatRangeAsStringArray(range);
    leftPickerView.refreshByNewDisplayedValues(seatsRangeAsString);
    rightPickerView.refreshByNewDisplayedValues(seatsRangeAsString);

    leftPickerView.forceLayout();

    // With no current choice, the whole range is preselected: left on the first seat, right on the
    // last.
    int selectedLeftValueIndex = 0;
    int selectedRightValueIndex = seatsRangeAsString.length - 1;

    if (current != null) {
      // indexOf gives -1 when a seat is outside the range. The left index is clamped to 0, and the
      // right one keeps the last index. For example, range 10..20 with current 15..40 gives left
      // index 5 (seat 15) and right index 10 (seat 20).
      selectedLeftValueIndex = Math.max(0, Arrays.asList(seatsRangeAsString).indexOf(Integer.toString(current.getFrom())));
      int rightIndex = Arrays.asList(seatsRangeAsString).indexOf(Integer.toString(current.getTo()));
      if (rightIndex >= 0) {
        selectedRightValueIndex = rightIndex;
      }
    }

    leftPickerView.setValue(selectedLeftValueIndex);
    rightPickerView.setValue(selectedRightValueIndex);

    updateLeftArrowsStates();
    updateRightArrowsStates();

    // Rebound on every show so the handler uses this call's array. The picker values are indexes,
    // and they are mapped back to seat numbers by parsing the strings.
    pickerOkBt.setOnClickListener(view -> {
      int selectedFrom = Integer.parseInt(seatsRangeAsString[leftPickerView.getValue()]);
      int selectedTo = Integer.parseInt(seatsRangeAsString[rightPickerView.getValue()]);

      if (listener != null && selectedFrom <= selectedTo) {
        listener.select(new UserChoiceSeatRange(selectedFrom, selectedTo));
      }
      hidePicker();
    });

    bgView.setOnClickListener(v -> hidePicker());
    // Expansion is posted to the picker's queue, so it runs after the updates queued before it.
    leftPickerView.post(() -> pickerDialog.setState(BottomSheetBehavior.STATE_EXPANDED));
  }

  /**
   * Lists consecutive seat numbers from..to inclusive; for example, 3..6 gives {"3","4","5","6"}.
   * If to is less than from - 1, the length is negative and the allocation throws
   * NegativeArraySizeException.
   */
  private String[] getSeatRangeAsStringArray(UserChoiceSeatRange range) {
    int seatRangeLength = range.getTo() - range.getFrom() + 1;
    String[] seatRangeAsStringArray = new String[seatRangeLength];
    for (int i = 0; i < seatRangeLength; i++) {
      seatRangeAsStringArray[i] = Integer.toString(range.getFrom() + i);
    }
    return seatRangeAsStringArray;
  }

  public void hidePicker() {
    pickerDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * True only in STATE_HIDDEN; a collapsed but visible sheet reports false.
   */
  public boolean isCollapsed() {
    return pickerDialog.getState() == BottomSheetBehavior.STATE_HIDDEN;
  }
}
