/*
 * Binds the item_passenger_header layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the itemPassengerCreate TextView under that root and
 * stores root and child together, so callers read the view through a field instead of a lookup.
 * bind casts the root to LinearLayout and throws if the child is absent, so the layout file and
 * this class must change together.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.passengers.R;

public final class ItemPassengerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemPassengerCreate;

    private ItemPassengerHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemPassengerCreate) {
        this.rootView = rootView;
        this.itemPassengerCreate = itemPassengerCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassengerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassengerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the inflater returns the layout root rather than the
        // parent. Attaching happens afterwards through addView, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_passenger_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassengerHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // with id still holding the ID that was not found.
        missingId: {
            id = R.id.itemPassengerCreate;
            TextView itemPassengerCreate = ViewBindings.findChildViewById(rootView, id);
            if (itemPassengerCreate == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemPassengerHeaderBinding((LinearLayout) rootView, itemPassengerCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing ID rather than its raw integer,
        // which points straight to the view absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
