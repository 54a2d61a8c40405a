/*
 * Drives a bottom-sheet number picker that shows a titled list of labels, preselects one and hands
 * the chosen key back to a caller. The constructor looks up the child views inside the given sheet
 * view and wires them once; after that, each showPicker call loads a new key-to-label map,
 * replaces the OK handler and expands the sheet. Keys and labels are kept in two parallel
 * sequences built in one pass, so the picker's integer value always indexes both. Closing only
 * hides the sheet, and a state callback keeps the separate hider view visible exactly while the
 * sheet is not hidden.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.global.MyNumberPickerView;
import ru.torbetra.train.wizard.ui.main.order.common.PickerArrowClickListener;
import ru.torbetra.train.wizard.ui.main.order.common.PickerUtils;

/**
 * Holds view references bound once at construction; a single instance is reused for every
 * showPicker call.
 */
public class BottomPicker {

    private View pickerClose;
    private View pickerCancel;
    private TextView pickerTitle;
    private View pickerOk;
    private MyNumberPickerView pickerView;
    private ImageView increaseBtn;
    private ImageView decreaseBtn;
    private BottomSheetBehavior pickerDialog;
    private View bottomSpace;

    public BottomPicker(View pickerView, View pickerHider, BottomSheetBehavior dialog, boolean isBottomSpaceVisible) {
        this.pickerDialog = dialog;
        this.pickerView = pickerView.findViewById(R.id.isp_picker);
        this.pickerCancel = pickerView.findViewById(R.id.isp_cancel);
        this.pickerClose = pickerHider;
        this.pickerOk = pickerView.findViewById(R.id.isp_ok);
        this.pickerTitle = pickerView.findViewById(R.id.isp_textview);
        this.increaseBtn = pickerView.findViewById(R.id.isp_down_btn);
        this.decreaseBtn = pickerView.findViewById(R.id.isp_up_btn);
        this.bottomSpace = pickerView.findViewById(R.id.isp_bottom_space);
        initViews(isBottomSpaceVisible);
    }

    private void initViews(boolean isBottomSpaceVisible) {
        // The external hider view and the cancel button both just hide the sheet, so the listener
        // is never called on those paths.
        pickerClose.setOnClickListener(view -> close());
        pickerCancel.setOnClickListener(view -> close());
        pickerDialog.setBottomSheetCallback(new NoSlideBottomSheetBehavior() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The hider view is shown for every state except STATE_HIDDEN, so it disappears
                // once the sheet is fully hidden.
                pickerClose.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            }
        });
        // Hideable must be true, or the STATE_HIDDEN requested by close() could not be reached.
        pickerDialog.setHideable(true);
        // The arrow refresh is posted rather than run inline, so it reads the picker after it has
        // finished applying the new value.
        pickerView.setOnValueChangedListener((picker, oldValue, newValue) -> picker.post(() -> PickerUtils.updateArrows(pickerView, increaseBtn, decreaseBtn)));
        increaseBtn.setOnClickListener(new PickerArrowClickListener(pickerView, true));
        decreaseBtn.setOnClickListener(new PickerArrowClickListener(pickerView, false));
        bottomSpace.setVisibility(isBottomSpaceVisible? View.VISIBLE : View.GONE);
    }

    /**
     * Labels come from the map values and the returned item is the matching key; the map's
     * iteration order becomes the on-screen order.
     */
    public <T> void showPicker(String title, Map<T, String> items, T defaultItem, PickerResultListener<T> listener) {
        pickerTitle.setText(title);
        List<T> keys = new ArrayList<>();
        String[] values = new String[items.size()];
        int value = 0;
        int position = 0;
        for (Map.Entry<T, String> entry : items.entrySet()) {
            keys.add(entry.getKey());
            values[position] = entry.getValue();
            // Picks the index of the default key; with a null or absent default the value stays 0.
            // For example, with keys A, B, C and default B, the value is 1.
            if (defaultItem != null && defaultItem.equals(entry.getKey())) {
                value = position;
            }
            position++;
        }
        // Each call replaces the previous OK handler, so only the latest listener is notified. The
        // sheet is hidden before select runs, and the picker index maps back through keys, so
        // index 1 returns B.
        pickerOk.setOnClickListener((v) -> {
            close();
            listener.select(keys.get(pickerView.getValue()));
        });
        int finalValue = value;
        // Deferred to the view's message queue; the new labels must be installed before setValue
        // so the index falls inside the new range, and the sheet is expanded only once it holds
        // the new content.
        pickerView.post(() -> {
            pickerView.refreshByNewDisplayedValues(values);
            pickerView.setValue(finalValue);
            pickerDialog.setState(BottomSheetBehavior.STATE_EXPANDED);
            PickerUtils.updateArrows(pickerView, increaseBtn, decreaseBtn);
        });
    }

    public void close() {
        pickerDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * True only for STATE_HIDDEN; a sheet in STATE_COLLAPSED counts as not collapsed here.
     */
    public boolean isCollapsed() {
        return pickerDialog.getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    public interface PickerResultListener<T> {
        void select(T item);
    }
}
