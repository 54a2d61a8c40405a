/*
 * Binds one passenger row: a LinearLayout root containing a content container, a divider, an age
 * icon and the name and document text views. inflate builds R.layout.item_passenger, adds it to a
 * parent if asked, and then calls bind. bind looks up the five children by id and throws on the
 * first one that is missing.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.passengers.R;

public final class ItemPassengerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final TextView tvDocument;

    @NonNull
    public final TextView tvName;

    private ItemPassengerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content,
            @NonNull View divider,
            @NonNull ImageView ivAge,
            @NonNull TextView tvDocument,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.content = content;
        this.divider = divider;
        this.ivAge = ivAge;
        this.tvDocument = tvDocument;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root that parent's layout parameters
     * without adding it. Passing true requires a non-null parent, which receives the root through
     * addView.
     */
    @NonNull
    public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order content, divider, ivAge, tvDocument, tvName, and id keeps the
        // value of the failing lookup when a break leaves the block. Example: if ivAge is missing,
        // content and divider are found, the break happens with id equal to R.id.ivAge, and the
        // thrown message names ivAge's resource.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivAge;
            ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
            if (ivAge == null) {
                break missingId;
            }

            id = R.id.tvDocument;
            TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDocument == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all five views are found.
            return new ItemPassengerBinding((LinearLayout) rootView, content, divider, ivAge, tvDocument, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
