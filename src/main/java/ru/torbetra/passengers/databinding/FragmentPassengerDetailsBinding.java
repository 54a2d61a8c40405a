/*
 * Holds typed references to the views of the passenger-details layout, so callers can fill them in
 * without repeated id lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_passenger_details and passes its root to bind, or by calling bind on a view
 * tree that already exists. bind looks up twelve child views by id in a fixed order and stops at
 * the first one it cannot find, reporting that id's resource name. Every field is final and points
 * into the single view tree returned by getRoot.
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

public final class FragmentPassengerDetailsBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind casts the view it is given to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wrapper rows for the country, expiration-date and middle-name values; they are bound
     * separately from the TextViews inside them, which gives a handle on each whole row.
     */
    @NonNull
    public final LinearLayout containerCountry;

    @NonNull
    public final LinearLayout containerExpirationDate;

    @NonNull
    public final LinearLayout containerMiddleName;

    @NonNull
    public final TextView tvBirthdayDate;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDocumentId;

    @NonNull
    public final TextView tvDocumentType;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvMiddleName;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private FragmentPassengerDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerCountry,
            @NonNull LinearLayout containerExpirationDate,
            @NonNull LinearLayout containerMiddleName,
            @NonNull TextView tvBirthdayDate,
            @NonNull TextView tvCountry,
            @NonNull TextView tvDocumentId,
            @NonNull TextView tvDocumentType,
            @NonNull TextView tvExpirationDate,
            @NonNull TextView tvFirstName,
            @NonNull TextView tvGender,
            @NonNull TextView tvLastName,
            @NonNull TextView tvMiddleName) {
        this.rootView = rootView;
        this.containerCountry = containerCountry;
        this.containerExpirationDate = containerExpirationDate;
        this.containerMiddleName = containerMiddleName;
        this.tvBirthdayDate = tvBirthdayDate;
        this.tvCountry = tvCountry;
        this.tvDocumentId = tvDocumentId;
        this.tvDocumentType = tvDocumentType;
        this.tvExpirationDate = tvExpirationDate;
        this.tvFirstName = tvFirstName;
        this.tvGender = tvGender;
        this.tvLastName = tvLastName;
        this.tvMiddleName = tvMiddleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; a true attachToParent requires a non-null parent, because
     * addView is then called on it.
     */
    @NonNull
    public static FragmentPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only supplies layout parameters for
        // the root; the attach happens explicitly on the next line, before binding.
        View root = inflater.inflate(R.layout.fragment_passenger_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree rooted at rootView. It throws NullPointerException
     * naming the first missing id, or ClassCastException if a found view has the wrong type.
     */
    @NonNull
    public static FragmentPassengerDetailsBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup sets id, fetches the view and breaks out of this block on null, so leaving
        // the block other than by return means a view is missing. Example: if tvCountry is absent,
        // the first four lookups succeed, id is R.id.tvCountry at the break, and the message names
        // that resource.
        missingId: {
            id = R.id.containerCountry;
            LinearLayout containerCountry = ViewBindings.findChildViewById(rootView, id);
            if (containerCountry == null) {
                break missingId;
            }

            id = R.id.containerExpirationDate;
            LinearLayout containerExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (containerExpirationDate == null) {
                break missingId;
            }

            id = R.id.containerMiddleName;
            LinearLayout containerMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddleName == null) {
                break missingId;
            }

            id = R.id.tvBirthdayDate;
            TextView tvBirthdayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayDate == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvDocumentId;
            TextView tvDocumentId = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentId == null) {
                break missingId;
            }

            id = R.id.tvDocumentType;
            TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentType == null) {
                break missingId;
            }

            id = R.id.tvExpirationDate;
            TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDate == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvLastName;
            TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tvMiddleName;
            TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast of rootView happens here,
            // after the id checks.
            return new FragmentPassengerDetailsBinding((LinearLayout) rootView, containerCountry, containerExpirationDate, containerMiddleName, tvBirthdayDate, tvCountry, tvDocumentId, tvDocumentType, tvExpirationDate, tvFirstName, tvGender, tvLastName, tvMiddleName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
