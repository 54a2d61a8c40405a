/*
 * Binds a layout whose root is itself a single TextView, so bind performs no child lookups and
 * cannot fail on a missing ID. inflate produces that view and optionally attaches it to a parent.
 * bind wraps the view, and both textView and getRoot return that same object.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnItemOffersSortingPickerHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same reference as rootView, taken from one cast in bind. A change made through either field
     * affects the one view.
     */
    @NonNull
    public final TextView textView;

    private FdsnItemOffersSortingPickerHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemOffersSortingPickerHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdsnItemOffersSortingPickerHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_offers_sorting_picker_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only failures are the explicit null check and the cast, which throws ClassCastException
     * when rootView is not a TextView.
     */
    @NonNull
    public static FdsnItemOffersSortingPickerHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new FdsnItemOffersSortingPickerHeaderBinding((TextView) rootView, textView);
    }
}
