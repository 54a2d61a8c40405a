/*
 * Binds a filter-button layout whose views are inflated straight into a parent supplied by the
 * caller, and that parent then serves as the binding's root. Unlike bindings built around their
 * own root view, there is no one-argument inflate and no attach flag. inflate always attaches,
 * then bind searches under parent for the clear icon, the leading icon and the label. The binding
 * is returned only when all three are present.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

@SuppressWarnings("CPD-START")
public final class FdsnViewFeedFilterButtonBinding implements ViewBinding {
    /**
     * Plain View because the root is whichever parent was passed in. No cast is applied, so any
     * view type works as long as the three children are found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ibFeedFilterButtonClear;

    @NonNull
    public final ImageView ivFeedFilterButtonIcon;

    @NonNull
    public final TextView tvFeedFilterButtonLabel;

    private FdsnViewFeedFilterButtonBinding(@NonNull View rootView,
            @NonNull ImageView ibFeedFilterButtonClear, @NonNull ImageView ivFeedFilterButtonIcon,
            @NonNull TextView tvFeedFilterButtonLabel) {
        this.rootView = rootView;
        this.ibFeedFilterButtonClear = ibFeedFilterButtonClear;
        this.ivFeedFilterButtonIcon = ivFeedFilterButtonIcon;
        this.tvFeedFilterButtonLabel = tvFeedFilterButtonLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call adds the layout's views to parent. The two-argument LayoutInflater.inflate
     * attaches to a non-null root, which is why bind is given parent and not the inflated result.
     */
    @NonNull
    public static FdsnViewFeedFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected at once, since there would be nothing to attach to or to
        // search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.fdsn_view_feed_filter_button, parent);
        return bind(parent);
    }

    @NonNull
    public static FdsnViewFeedFilterButtonBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run as clear icon, leading icon, then label. A parent holding only the label
        // reports ibFeedFilterButtonClear, the first failure.
        missingId: {
            id = R.id.ibFeedFilterButtonClear;
            ImageView ibFeedFilterButtonClear = ViewBindings.findChildViewById(rootView, id);
            if (ibFeedFilterButtonClear == null) {
                break missingId;
            }

            id = R.id.ivFeedFilterButtonIcon;
            ImageView ivFeedFilterButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedFilterButtonIcon == null) {
                break missingId;
            }

            id = R.id.tvFeedFilterButtonLabel;
            TextView tvFeedFilterButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedFilterButtonLabel == null) {
                break missingId;
            }

            return new FdsnViewFeedFilterButtonBinding(rootView, ibFeedFilterButtonClear,
                    ivFeedFilterButtonIcon, tvFeedFilterButtonLabel);
        }
        // Converts the failing ID into its resource name so the exception text identifies which of
        // the three views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
