/*
 * Binds a layout with no child lookups: R.layout.item_passenger_create is inflated, and its
 * LinearLayout root serves as both getRoot and the itemPassengerCreate field.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.passengers.R;

public final class ItemPassengerCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemPassengerCreate;

    private ItemPassengerCreateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemPassengerCreate) {
        this.rootView = rootView;
        this.itemPassengerCreate = itemPassengerCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it before
     * binding.
     */
    @NonNull
    public static ItemPassengerCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passenger_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerCreateBinding bind(@NonNull View rootView) {
        // This explicit check is needed because no lookup runs that would fail first; a null
        // rootView throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the exposed view, so a root that is not a LinearLayout fails here
        // with ClassCastException.
        LinearLayout itemPassengerCreate = (LinearLayout) rootView;

        return new ItemPassengerCreateBinding((LinearLayout) rootView, itemPassengerCreate);
    }
}
