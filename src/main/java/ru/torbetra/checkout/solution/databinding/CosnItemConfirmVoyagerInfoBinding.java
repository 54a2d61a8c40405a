/*
 * View binding of cosn_item_confirm_voyager_info.xml, as the view binding generator writes it.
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
 * Wraps a LinearLayout root holding three required TextViews: tvFullName, tvBirthdate and
 * tvDocumentInfo.
 */
public final class CosnItemConfirmVoyagerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvDocumentInfo;

  /**
   * Each argument is a view that bind has already found; the constructor only stores them.
   */
  private CosnItemConfirmVoyagerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFullName, @NonNull TextView tvBirthdate, @NonNull TextView tvDocumentInfo) {
    this.rootView = rootView;
    this.tvFullName = tvFullName;
    this.tvBirthdate = tvBirthdate;
    this.tvDocumentInfo = tvDocumentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemConfirmVoyagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the inflated root is detached and gets no LayoutParams from the layout_
    // attributes in its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemConfirmVoyagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because the inflater does not attach; the later addView is the step
    // that requires a parent.
    View root = inflater.inflate(R.layout.cosn_item_confirm_voyager_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemConfirmVoyagerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in turn and share id; the first that returns null breaks out, e.g. a
    // layout without tvBirthdate ends with id = R.id.tvBirthdate, and tvDocumentInfo is never
    // searched.
    missingId: {
      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvDocumentInfo;
      TextView tvDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentInfo == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; the LinearLayout cast is the last check.
      return new CosnItemConfirmVoyagerInfoBinding((LinearLayout) rootView, tvFullName, tvBirthdate, tvDocumentInfo);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a resource known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
