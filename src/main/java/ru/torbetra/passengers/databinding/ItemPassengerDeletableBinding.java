/*
 * Binds a swipeable passenger row: a SwipeLayout root holding a delete area (button, container and
 * progress bar) and the row content, with a divider, an age icon and the name and document texts.
 * Unlike ItemPassengerCheckableDeletableBinding, the row views are looked up directly under this
 * root rather than through a nested binding. inflate builds R.layout.item_passenger_deletable and
 * gives its root to bind. bind finds all eight children by id or throws naming the first missing
 * one.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import ru.torbetra.passengers.R;

public final class ItemPassengerDeletableBinding implements ViewBinding {
    /**
     * bind casts the root it is given to SwipeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final FrameLayout deleteContainer;

    @NonNull
    public final ProgressBar deletePB;

    /**
     * Declared as plain View, so bind accepts any view class under R.id.divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final TextView tvDocument;

    @NonNull
    public final TextView tvName;

    private ItemPassengerDeletableBinding(@NonNull SwipeLayout rootView,
            @NonNull LinearLayout content,
            @NonNull ImageView deleteButton,
            @NonNull FrameLayout deleteContainer,
            @NonNull ProgressBar deletePB,
            @NonNull View divider,
            @NonNull ImageView ivAge,
            @NonNull TextView tvDocument,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.content = content;
        this.deleteButton = deleteButton;
        this.deleteContainer = deleteContainer;
        this.deletePB = deletePB;
        this.divider = divider;
        this.ivAge = ivAge;
        this.tvDocument = tvDocument;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerDeletableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; the root is inflated unattached, added
     * with addView, then bound.
     */
    @NonNull
    public static ItemPassengerDeletableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passenger_deletable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerDeletableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order content, deleteButton, deleteContainer, deletePB, divider,
        // ivAge, tvDocument, tvName, and each one sets id first. Example: if deletePB is missing,
        // three lookups succeed, the fourth returns null, the break leaves id equal to
        // R.id.deletePB, and the message carries that resource name.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.deleteContainer;
            FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteContainer == null) {
                break missingId;
            }

            id = R.id.deletePB;
            ProgressBar deletePB = ViewBindings.findChildViewById(rootView, id);
            if (deletePB == null) {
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

            // The SwipeLayout cast comes after all eight lookups, so a wrong root type shows up
            // only once every child is present.
            return new ItemPassengerDeletableBinding((SwipeLayout) rootView, content, deleteButton, deleteContainer, deletePB, divider, ivAge, tvDocument, tvName);
        }
        // Reached only by a break; getResourceName turns the last id tried into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
