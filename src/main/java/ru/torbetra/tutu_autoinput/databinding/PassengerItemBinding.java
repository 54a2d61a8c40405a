/*
 * Holds typed references to the views of one passenger row: a checkbox and three text views under
 * a LinearLayout root. Both inflate overloads end in bind, and a caller holding an already
 * inflated row can call bind directly. bind looks up the four children by ID one after another and
 * builds the holder only when every lookup succeeds; otherwise it throws, naming the first ID it
 * could not find.
 */
package ru.torbetra.tutu_autoinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_autoinput.R;

public final class PassengerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbPassengerCheckbox;

    @NonNull
    public final TextView tvPassengerDocument;

    @NonNull
    public final TextView tvPassengerFIO;

    @NonNull
    public final TextView tvPassengerGenderAndBirthday;

    private PassengerItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull CheckBox cbPassengerCheckbox,
                                 @NonNull TextView tvPassengerDocument,
                                 @NonNull TextView tvPassengerFIO,
                                 @NonNull TextView tvPassengerGenderAndBirthday) {
        this.rootView = rootView;
        this.cbPassengerCheckbox = cbPassengerCheckbox;
        this.tvPassengerDocument = tvPassengerDocument;
        this.tvPassengerFIO = tvPassengerFIO;
        this.tvPassengerGenderAndBirthday = tvPassengerGenderAndBirthday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a row with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and added by hand when asked, so the returned root
        // is the row itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.passenger_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassengerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the ID that
        // failed, which is then turned into its resource name for the message.
        missingId: {
            id = R.id.cbPassengerCheckbox;
            CheckBox cbPassengerCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbPassengerCheckbox == null) {
                break missingId;
            }

            id = R.id.tvPassengerDocument;
            TextView tvPassengerDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerDocument == null) {
                break missingId;
            }

            id = R.id.tvPassengerFIO;
            TextView tvPassengerFIO = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerFIO == null) {
                break missingId;
            }

            id = R.id.tvPassengerGenderAndBirthday;
            TextView tvPassengerGenderAndBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerGenderAndBirthday == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PassengerItemBinding((LinearLayout) rootView, cbPassengerCheckbox, tvPassengerDocument,
                    tvPassengerFIO, tvPassengerGenderAndBirthday);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
