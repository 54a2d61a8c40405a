/*
 * Binds R.layout.cosn_item_detailed_info_auto_pay_later, a ConstraintLayout holding six TextViews
 * and two plain Views, to typed fields. Both inflate overloads end in bind, which resolves the
 * eight children by ID in a fixed order and builds the binding only when all are found. A missing
 * child aborts bind with a NullPointerException naming that ID, so callers never get a binding
 * with null fields.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

public final class CosnItemDetailedInfoAutoPayLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAutoPaySubtitle;

  @NonNull
  public final TextView tvAutoPayTitle;

  @NonNull
  public final TextView tvCheckInSubtitle;

  @NonNull
  public final TextView tvCheckInTitle;

  @NonNull
  public final TextView tvTodaySubtitle;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final View vProgressEnd;

  @NonNull
  public final View vProgressStart;

  private CosnItemDetailedInfoAutoPayLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAutoPaySubtitle, @NonNull TextView tvAutoPayTitle,
      @NonNull TextView tvCheckInSubtitle, @NonNull TextView tvCheckInTitle,
      @NonNull TextView tvTodaySubtitle, @NonNull TextView tvTodayTitle, @NonNull View vProgressEnd,
      @NonNull View vProgressStart) {
    this.rootView = rootView;
    this.tvAutoPaySubtitle = tvAutoPaySubtitle;
    this.tvAutoPayTitle = tvAutoPayTitle;
    this.tvCheckInSubtitle = tvCheckInSubtitle;
    this.tvCheckInTitle = tvCheckInTitle;
    this.tvTodaySubtitle = tvTodaySubtitle;
    this.tvTodayTitle = tvTodayTitle;
    this.vProgressEnd = vProgressEnd;
    this.vProgressStart = vProgressStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemDetailedInfoAutoPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemDetailedInfoAutoPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root, not parent, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.cosn_item_detailed_info_auto_pay_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemDetailedInfoAutoPayLaterBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a failed lookup it names the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return below and lands in the error path;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.tvAutoPaySubtitle;
      // A null result means no matching child was found; the type is taken from the assignment, so
      // a view of another type fails with ClassCastException.
      TextView tvAutoPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPaySubtitle == null) {
        break missingId;
      }

      id = R.id.tvAutoPayTitle;
      TextView tvAutoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckInSubtitle;
      TextView tvCheckInSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInSubtitle == null) {
        break missingId;
      }

      // Example: if only tvCheckInTitle is absent, the first three lookups pass, id is set to
      // R.id.tvCheckInTitle here, and the break leaves it for the message.
      id = R.id.tvCheckInTitle;
      TextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      id = R.id.tvTodaySubtitle;
      TextView tvTodaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySubtitle == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.vProgressEnd;
      View vProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (vProgressEnd == null) {
        break missingId;
      }

      id = R.id.vProgressStart;
      View vProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (vProgressStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new CosnItemDetailedInfoAutoPayLaterBinding((ConstraintLayout) rootView,
          tvAutoPaySubtitle, tvAutoPayTitle, tvCheckInSubtitle, tvCheckInTitle, tvTodaySubtitle,
          tvTodayTitle, vProgressEnd, vProgressStart);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
