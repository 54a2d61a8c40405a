/*
 * View binding of cosn_dialog_payment_fail_contact_support.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Wraps the two phone text views of the contact support dialog layout; bind is the only way to get
 * an instance, and all three references are non-null once it returns.
 */
public final class CosnDialogPaymentFailContactSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneFree;

  private CosnDialogPaymentFailContactSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone, @NonNull TextView tvPhoneFree) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvPhoneFree = tvPhoneFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root has no parent layout params and is not
   * attached to anything.
   */
  @NonNull
  public static CosnDialogPaymentFailContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnDialogPaymentFailContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching, if asked for, happens in the next
    // step, so one inflate call handles both cases.
    View root = inflater.inflate(R.layout.cosn_dialog_payment_fail_contact_support, parent, false);
    // Calls parent.addView directly, so asking to attach while passing a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnDialogPaymentFailContactSupportBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the message after the labelled block names the
    // view that was not found.
    int id;
    // Each missing child breaks out of this block, which skips the constructor and runs the error
    // path below; reaching the return means both views were found.
    missingId: {
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneFree;
      TextView tvPhoneFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneFree == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; binding a view whose root has another type throws
      // ClassCastException.
      return new CosnDialogPaymentFailContactSupportBinding((LinearLayout) rootView, tvPhone, tvPhoneFree);
    }
    // Turns the numeric id into its resource name for the exception, so the message shows which
    // view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
