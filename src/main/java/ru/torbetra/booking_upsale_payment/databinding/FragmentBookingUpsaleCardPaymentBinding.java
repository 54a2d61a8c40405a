/*
 * Gives typed access to the card payment fragment layout. inflate() inflates the layout and bind()
 * looks up the progress bar, toolbar and web view by ID, then wraps them together with the root
 * LinearLayout. All references are final and set once, so the binding reflects the view tree as it
 * was at bind time.
 */
package ru.torbetra.booking_upsale_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.booking_upsale_payment.R;
import ru.torbetra.design.core.TutuToolbar;

public final class FragmentBookingUpsaleCardPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TutuToolbar ttPayment;
    @NonNull
    public final WebView wvPayment;

    private FragmentBookingUpsaleCardPaymentBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ProgressBar pbLoading,
                                                    @NonNull TutuToolbar ttPayment,
                                                    @NonNull WebView wvPayment) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.ttPayment = ttPayment;
        this.wvPayment = wvPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingUpsaleCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root have no parent to be resolved
        // against when it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingUpsaleCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate(), so inflate() always returns the layout's
        // own root rather than the parent. The root is added to the parent separately below.
        View root = inflater.inflate(R.layout.fragment_booking_upsale_card_payment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingUpsaleCardPaymentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that could not be found. For example, if pbLoading is found but ttPayment is not, the
        // message names ttPayment's resource.
        int id;
        id = R.id.pbLoading;
        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
        if (pbLoading != null) {
            id = R.id.ttPayment;
            TutuToolbar ttPayment = ViewBindings.findChildViewById(rootView, id);
            if (ttPayment != null) {
                id = R.id.wvPayment;
                WebView wvPayment = ViewBindings.findChildViewById(rootView, id);
                if (wvPayment != null) {
                    // The cast requires the inflated root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    return new FragmentBookingUpsaleCardPaymentBinding((LinearLayout) rootView, pbLoading,
                            ttPayment, wvPayment);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
