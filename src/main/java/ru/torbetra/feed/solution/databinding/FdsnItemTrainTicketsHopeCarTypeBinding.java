/*
 * Wraps a car-type option row: a FrameLayout holding a SwitchCompat toggle and a text label.
 * Callers inflate the row, optionally attaching it to a parent, or bind an existing view. bind
 * requires both children before it returns. Both fields are final and reference views inside the
 * single tree given to bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnItemTrainTicketsHopeCarTypeBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so a root of another layout type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The lookup result is assigned to SwitchCompat, so the ID must resolve to that class or a
     * subclass, or the assignment throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchBox;

    @NonNull
    public final TextView tvCarType;

    private FdsnItemTrainTicketsHopeCarTypeBinding(@NonNull FrameLayout rootView,
            @NonNull SwitchCompat switchBox, @NonNull TextView tvCarType) {
        this.rootView = rootView;
        this.switchBox = switchBox;
        this.tvCarType = tvCarType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemTrainTicketsHopeCarTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView only when attachToRoot is set, so bind
     * always receives the row's own root.
     */
    @NonNull
    public static FdsnItemTrainTicketsHopeCarTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_train_tickets_hope_car_type, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdsnItemTrainTicketsHopeCarTypeBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // switchBox is checked before tvCarType. When both are absent, only switchBox is reported.
        missingId: {
            id = R.id.switchBox;
            SwitchCompat switchBox = ViewBindings.findChildViewById(rootView, id);
            if (switchBox == null) {
                break missingId;
            }

            id = R.id.tvCarType;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            return new FdsnItemTrainTicketsHopeCarTypeBinding((FrameLayout) rootView, switchBox,
                    tvCarType);
        }
        // The ID from the failing step is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
