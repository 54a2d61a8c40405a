/*
 * Binds a swipeable passenger row whose SwipeLayout root holds a delete area (button, container
 * and progress bar) and an included selectable passenger row. bind looks up the three delete views
 * and the included row's root by id. It then binds that included root with
 * ItemPassengerCheckableBinding.bind, so the result nests one binding inside the other. inflate
 * builds R.layout.item_passenger_checkable_deletable and feeds its root to bind.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import ru.torbetra.passengers.R;

public final class ItemPassengerCheckableDeletableBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final FrameLayout deleteContainer;

    @NonNull
    public final ProgressBar deletePB;

    /**
     * Nested binding for the included row; its getRoot is the view found under
     * R.id.itemPassengerCheckableBinding, not this binding's root.
     */
    @NonNull
    public final ItemPassengerCheckableBinding itemPassengerCheckableBinding;

    private ItemPassengerCheckableDeletableBinding(@NonNull SwipeLayout rootView,
            @NonNull ImageView deleteButton,
            @NonNull FrameLayout deleteContainer,
            @NonNull ProgressBar deletePB,
            @NonNull ItemPassengerCheckableBinding itemPassengerCheckableBinding) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.deleteContainer = deleteContainer;
        this.deletePB = deletePB;
        this.itemPassengerCheckableBinding = itemPassengerCheckableBinding;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerCheckableDeletableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, which gets the root through addView before
     * binding.
     */
    @NonNull
    public static ItemPassengerCheckableDeletableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_passenger_checkable_deletable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerCheckableDeletableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order deleteButton, deleteContainer, deletePB, then the included row;
        // a null at any step breaks out with id set to that view's id.
        missingId: {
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

            // Only the included root is found here, as a plain View; its children are checked by
            // the nested bind below.
            id = R.id.itemPassengerCheckableBinding;
            View itemPassengerCheckableBinding = ViewBindings.findChildViewById(rootView, id);
            if (itemPassengerCheckableBinding == null) {
                break missingId;
            }
            // Failures inside the nested bind throw from that method, with a message naming the
            // nested view's id, not from this method's handler. The nested root must be a
            // LinearLayout.
            ItemPassengerCheckableBinding binding_itemPassengerCheckableBinding = ItemPassengerCheckableBinding.bind(itemPassengerCheckableBinding);

            // rootView must be a SwipeLayout, or this cast throws ClassCastException.
            return new ItemPassengerCheckableDeletableBinding((SwipeLayout) rootView, deleteButton, deleteContainer, deletePB, binding_itemPassengerCheckableBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
