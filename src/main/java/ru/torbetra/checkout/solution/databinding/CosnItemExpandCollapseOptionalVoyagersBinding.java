/*
 * Binds R.layout.cosn_item_expand_collapse_optional_voyagers, a ConstraintLayout with a
 * RotatingArrowBorderlessButton title and a subtitle TextView. inflate creates the layout
 * detached, optionally adds it to parent, and passes it to bind, which looks up rabbTitle and then
 * tvSubtitle by ID. Only when both are present does it return a binding; the first absent one ends
 * bind with a NullPointerException carrying its resource name.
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
import ru.torbetra.checkout.ui.voyagers.adapter.view.RotatingArrowBorderlessButton;

public final class CosnItemExpandCollapseOptionalVoyagersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotatingArrowBorderlessButton rabbTitle;

  @NonNull
  public final TextView tvSubtitle;

  private CosnItemExpandCollapseOptionalVoyagersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotatingArrowBorderlessButton rabbTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rabbTitle = rabbTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemExpandCollapseOptionalVoyagersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemExpandCollapseOptionalVoyagersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than
    // parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.cosn_item_expand_collapse_optional_voyagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemExpandCollapseOptionalVoyagersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rabbTitle;
      // The result is cast to RotatingArrowBorderlessButton on assignment, so a view of another
      // type under this ID throws ClassCastException instead of returning null.
      RotatingArrowBorderlessButton rabbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rabbTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, only after every child was found.
      return new CosnItemExpandCollapseOptionalVoyagersBinding((ConstraintLayout) rootView,
          rabbTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
