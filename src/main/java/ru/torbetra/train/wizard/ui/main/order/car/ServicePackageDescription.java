/*
 * Shows a title and a description in a bottom sheet controlled by a BottomSheetBehavior. A tap on
 * either the sheet or the background view hides it. Visibility is read back from the behavior's
 * state, so it stays correct however the sheet was closed.
 */
package ru.torbetra.train.wizard.ui.main.order.car;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.torbetra.train.wizard.R;

class ServicePackageDescription {

    private final View view;
    private final BottomSheetBehavior<View> dialog;
    private final View background;
    private final TextView tvTitle, tvDescription;

    ServicePackageDescription(View view, BottomSheetBehavior<View> dialog, View background) {
        this.dialog = dialog;
        this.background = background;
        this.view = view;
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
    }

    public void show(String title, String description) {
        tvTitle.setText(title);
        tvDescription.setText(description);

        // The listeners are set again on every show call; each call replaces the previous listener
        // instead of adding another.
        background.setOnClickListener(view -> {
            hide();
        });
        view.setOnClickListener(view -> {
            hide();
        });

        dialog.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    void hide() {
        dialog.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Only STATE_EXPANDED counts as shown, so a collapsed or dragging sheet reports false.
     */
    boolean isShown() {
        return dialog.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }
}
