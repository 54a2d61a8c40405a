/*
 * Wraps the offers header layout, a ConstraintLayout holding two TextViews, so callers reach those
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every child once and then either builds the binding or throws. The one-argument
 * inflate passes no parent and never attaches. All references are set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnItemOffersMinimalisticHeaderBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOffersCountInfo;

    @NonNull
    public final TextView tvSecondaryText;

    private FdsnItemOffersMinimalisticHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOffersCountInfo, @NonNull TextView tvSecondaryText) {
        this.rootView = rootView;
        this.tvOffersCountInfo = tvOffersCountInfo;
        this.tvSecondaryText = tvSecondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemOffersMinimalisticHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand afterwards, so bind
     * always receives the layout's own root rather than parent.
     */
    @NonNull
    public static FdsnItemOffersMinimalisticHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_offers_minimalistic_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdsnItemOffersMinimalisticHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Every break skips the return and lands on the throw with id still holding the lookup
        // that just failed; for example, if only tvSecondaryText is absent, id equals
        // R.id.tvSecondaryText.
        missingId: {
            id = R.id.tvOffersCountInfo;
            TextView tvOffersCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOffersCountInfo == null) {
                break missingId;
            }

            id = R.id.tvSecondaryText;
            TextView tvSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryText == null) {
                break missingId;
            }

            return new FdsnItemOffersMinimalisticHeaderBinding((ConstraintLayout) rootView,
                    tvOffersCountInfo, tvSecondaryText);
        }
        // Turns the integer ID into its full resource name for the message, so the missing child
        // is named rather than shown as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
