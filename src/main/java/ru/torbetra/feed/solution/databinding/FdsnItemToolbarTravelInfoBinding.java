/*
 * Binds a layout consisting solely of a root TextView and exposes it only through getRoot, since
 * there are no child fields. inflate creates the view, optionally adds it to a parent, then hands
 * it to bind.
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
public final class FdsnItemToolbarTravelInfoBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FdsnItemToolbarTravelInfoBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemToolbarTravelInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachToRoot only controls the later addView, so bind always
     * gets the TextView itself.
     */
    @NonNull
    public static FdsnItemToolbarTravelInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_toolbar_travel_info, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups take place here: bind only checks for null and casts. Any TextView is accepted,
     * and any other view type throws ClassCastException.
     */
    @NonNull
    public static FdsnItemToolbarTravelInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FdsnItemToolbarTravelInfoBinding((TextView) rootView);
    }
}
