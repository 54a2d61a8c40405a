/*
 * Wraps one row of the sorting picker, a RelativeLayout holding a radio button and the sorting
 * name text. Callers either inflate the row, optionally attaching it to a parent, or bind an
 * existing row view. Either way bind must find both children before it returns. The two fields are
 * final and point into the single view tree passed to bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnItemOffersSortingPickerBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so binding a row whose root is another layout
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the AppCompat radio button; the lookup assigns to this type, so an ID that resolves
     * to an unrelated view class fails with ClassCastException.
     */
    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView tvSortingName;

    private FdsnItemOffersSortingPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatRadioButton radioButton, @NonNull TextView tvSortingName) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.tvSortingName = tvSortingName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemOffersSortingPickerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToRoot is true the row is added to parent afterwards,
     * and bind always works on the row's own root.
     */
    @NonNull
    public static FdsnItemOffersSortingPickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_offers_sorting_picker, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdsnItemOffersSortingPickerBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // radioButton is checked before tvSortingName. A row missing both reports radioButton.
        missingId: {
            id = R.id.radioButton;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvSortingName;
            TextView tvSortingName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortingName == null) {
                break missingId;
            }

            return new FdsnItemOffersSortingPickerBinding((RelativeLayout) rootView, radioButton,
                    tvSortingName);
        }
        // The ID from the step that failed becomes its resource name in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
