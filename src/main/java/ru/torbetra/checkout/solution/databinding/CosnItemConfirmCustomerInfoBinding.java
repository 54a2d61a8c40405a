/*
 * View binding of cosn_item_confirm_customer_info.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds a ConstraintLayout root with five required children: the TextViews tvName, tvEmail and
 * tvPhone, the ImageView ivHelpPhone, and btnEdit, which is typed as a TextView.
 */
public final class CosnItemConfirmCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView ivHelpPhone;

  @NonNull
  public final TextView btnEdit;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private CosnItemConfirmCustomerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull ImageView ivHelpPhone, @NonNull TextView btnEdit) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.ivHelpPhone = ivHelpPhone;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemConfirmCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with attachToParent false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemConfirmCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.cosn_item_confirm_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemConfirmCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvName, tvEmail, tvPhone, ivHelpPhone, btnEdit; a layout lacking only
    // ivHelpPhone passes the first three checks and breaks with id set to R.id.ivHelpPhone.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.ivHelpPhone;
      ImageView ivHelpPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPhone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups, so a wrong root type surfaces
      // as ClassCastException only once all children are found.
      return new CosnItemConfirmCustomerInfoBinding((ConstraintLayout) rootView, tvName, tvEmail, tvPhone, ivHelpPhone, btnEdit);
    }
    // The NullPointerException is built from the resource name of the failing id, so the message
    // shows which of the five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
