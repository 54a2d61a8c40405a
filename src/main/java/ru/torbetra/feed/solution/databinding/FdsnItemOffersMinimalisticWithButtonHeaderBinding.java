/*
 * Wraps the offers header layout that also carries a sorting control: a ConstraintLayout with an
 * arrow image, two info texts and a sorting-type text. Both inflate overloads create the layout's
 * own root and hand it to bind. bind resolves all four children before construction, so a binding
 * is built only when every field can be filled. The one-argument inflate uses no parent and never
 * attaches. Fields are final and set only in the private constructor.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnItemOffersMinimalisticWithButtonHeaderBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to ConstraintLayout, so any other root type
     * throws ClassCastException before any child is checked.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvOffersCountInfo;

    @NonNull
    public final TextView tvSecondaryText;

    @NonNull
    public final TextView tvSortingType;

    private FdsnItemOffersMinimalisticWithButtonHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull TextView tvOffersCountInfo,
            @NonNull TextView tvSecondaryText, @NonNull TextView tvSortingType) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvOffersCountInfo = tvOffersCountInfo;
        this.tvSecondaryText = tvSecondaryText;
        this.tvSortingType = tvSortingType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdsnItemOffersMinimalisticWithButtonHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; attachment is done afterwards with
     * addView, so the returned binding's root is the inflated view, not parent.
     */
    @NonNull
    public static FdsnItemOffersMinimalisticWithButtonHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fdsn_item_offers_minimalistic_with_button_header,
                parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdsnItemOffersMinimalisticWithButtonHeaderBinding bind(
            @NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the fixed order ivArrow, tvOffersCountInfo, tvSecondaryText,
        // tvSortingType. If ivArrow exists but tvOffersCountInfo does not, the message names
        // tvOffersCountInfo even when tvSortingType is also missing.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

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

            // tvSortingType is the last check, so a layout lacking only this view still fails. No
            // partial binding is ever returned.
            id = R.id.tvSortingType;
            TextView tvSortingType = ViewBindings.findChildViewById(rootView, id);
            if (tvSortingType == null) {
                break missingId;
            }

            return new FdsnItemOffersMinimalisticWithButtonHeaderBinding((ConstraintLayout) rootView,
                    ivArrow, tvOffersCountInfo, tvSecondaryText, tvSortingType);
        }
        // getResourceName converts the ID left by the failed step into its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
