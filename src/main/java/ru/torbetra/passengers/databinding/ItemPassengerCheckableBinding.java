/*
 * Binds a selectable passenger row: a LinearLayout root holding a selection CheckBox, a divider,
 * an age icon, an edit icon and the name and document text views. inflate builds
 * R.layout.item_passenger_checkable and passes its root to bind.
 * ItemPassengerCheckableDeletableBinding also calls bind directly on an included copy of this
 * layout. The root is exposed twice, through getRoot and through itemPassengerCheckableRoot, and
 * both point to the same object.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.passengers.R;

public final class ItemPassengerCheckableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelectPassenger;

    @NonNull
    public final View dividerPassenger;

    /**
     * Same object as rootView; bind assigns it from the cast root rather than from an id lookup.
     */
    @NonNull
    public final LinearLayout itemPassengerCheckableRoot;

    @NonNull
    public final ImageView ivAgeIcon;

    @NonNull
    public final ImageView ivEditPassenger;

    @NonNull
    public final TextView tvDocumentInfo;

    @NonNull
    public final TextView tvPassengerName;

    private ItemPassengerCheckableBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbSelectPassenger,
            @NonNull View dividerPassenger,
            @NonNull LinearLayout itemPassengerCheckableRoot,
            @NonNull ImageView ivAgeIcon,
            @NonNull ImageView ivEditPassenger,
            @NonNull TextView tvDocumentInfo,
            @NonNull TextView tvPassengerName) {
        this.rootView = rootView;
        this.cbSelectPassenger = cbSelectPassenger;
        this.dividerPassenger = dividerPassenger;
        this.itemPassengerCheckableRoot = itemPassengerCheckableRoot;
        this.ivAgeIcon = ivAgeIcon;
        this.ivEditPassenger = ivEditPassenger;
        this.tvDocumentInfo = tvDocumentInfo;
        this.tvPassengerName = tvPassengerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; the root is inflated unattached and then
     * added with addView.
     */
    @NonNull
    public static ItemPassengerCheckableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passenger_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerCheckableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when all children exist. The root needs no id of its own.
            LinearLayout itemPassengerCheckableRoot = (LinearLayout) rootView;

            // Lookups run in the order cbSelectPassenger, dividerPassenger, ivAgeIcon,
            // ivEditPassenger, tvDocumentInfo, tvPassengerName; the first null breaks out with id
            // set to that view's id.
            id = R.id.cbSelectPassenger;
            CheckBox cbSelectPassenger = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectPassenger == null) {
                break missingId;
            }

            id = R.id.dividerPassenger;
            View dividerPassenger = ViewBindings.findChildViewById(rootView, id);
            if (dividerPassenger == null) {
                break missingId;
            }

            id = R.id.ivAgeIcon;
            ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAgeIcon == null) {
                break missingId;
            }

            id = R.id.ivEditPassenger;
            ImageView ivEditPassenger = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPassenger == null) {
                break missingId;
            }

            id = R.id.tvDocumentInfo;
            TextView tvDocumentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentInfo == null) {
                break missingId;
            }

            id = R.id.tvPassengerName;
            TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerName == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside itemPassengerCheckableRoot, so both
            // constructor arguments are the same view.
            return new ItemPassengerCheckableBinding((LinearLayout) rootView, cbSelectPassenger, dividerPassenger, itemPassengerCheckableRoot, ivAgeIcon, ivEditPassenger, tvDocumentInfo, tvPassengerName);
        }
        // Reached only by a break, so id always names a view from this layout that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
