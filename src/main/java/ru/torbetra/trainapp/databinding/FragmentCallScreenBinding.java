/*
 * Gives typed access to the layout inflated from R.layout.fragment_call_screen, whose root is a
 * FrameLayout. bind looks up six child views by id, failing on the first missing one, and the
 * inflate overloads create the view tree and pass it to bind.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.trainapp.R;

public final class FragmentCallScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout container, not a text view, so any text shown inside it is not
   * reachable through this binding.
   */
  @NonNull
  public final LinearLayout fcsEmail;

  @NonNull
  public final GridLayout fcsFaqButton;

  @NonNull
  public final TextView fcsFreePhone;

  @NonNull
  public final LinearLayout fcsFreePhoneBt;

  @NonNull
  public final TextView fcsPhone;

  @NonNull
  public final LinearLayout fcsPhoneBt;

  private FragmentCallScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fcsEmail,
      @NonNull GridLayout fcsFaqButton, @NonNull TextView fcsFreePhone,
      @NonNull LinearLayout fcsFreePhoneBt, @NonNull TextView fcsPhone,
      @NonNull LinearLayout fcsPhoneBt) {
    this.rootView = rootView;
    this.fcsEmail = fcsEmail;
    this.fcsFaqButton = fcsFaqButton;
    this.fcsFreePhone = fcsFreePhone;
    this.fcsFreePhoneBt = fcsFreePhoneBt;
    this.fcsPhone = fcsPhone;
    this.fcsPhoneBt = fcsPhoneBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params; callers that need them use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens only once, by hand, when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; with fcs_free_phone absent, fcs_email and fcs_faq_button
    // are found, id holds R.id.fcs_free_phone, and control jumps to the throw below.
    missingId: {
      id = R.id.fcs_email;
      LinearLayout fcsEmail = ViewBindings.findChildViewById(rootView, id);
      if (fcsEmail == null) {
        break missingId;
      }

      id = R.id.fcs_faq_button;
      GridLayout fcsFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (fcsFaqButton == null) {
        break missingId;
      }

      id = R.id.fcs_free_phone;
      TextView fcsFreePhone = ViewBindings.findChildViewById(rootView, id);
      if (fcsFreePhone == null) {
        break missingId;
      }

      id = R.id.fcs_free_phone_bt;
      LinearLayout fcsFreePhoneBt = ViewBindings.findChildViewById(rootView, id);
      if (fcsFreePhoneBt == null) {
        break missingId;
      }

      id = R.id.fcs_phone;
      TextView fcsPhone = ViewBindings.findChildViewById(rootView, id);
      if (fcsPhone == null) {
        break missingId;
      }

      id = R.id.fcs_phone_bt;
      LinearLayout fcsPhoneBt = ViewBindings.findChildViewById(rootView, id);
      if (fcsPhoneBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentCallScreenBinding((FrameLayout) rootView, fcsEmail, fcsFaqButton,
          fcsFreePhone, fcsFreePhoneBt, fcsPhone, fcsPhoneBt);
    }
    // Reached only on a break, so the name resolved here is always the first required view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
