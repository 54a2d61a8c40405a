/*
 * Binds the toolbar layout, whose root is a ConstraintLayout, to typed fields for its action,
 * promo and share buttons and its title text. inflate turns the layout resource into views and
 * hands the root to bind. bind looks up each child by id and either returns a complete binding or
 * throws, naming the first view it could not find.
 */
package ru.torbetra.feed.solution.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.foundation.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.PromoButton;

public final class FdfnViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final PromoButton btnPromo;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView tvTitle;

  private FdfnViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAction,
      @NonNull PromoButton btnPromo, @NonNull ImageButton btnShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnPromo = btnPromo;
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfnViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdfnViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fdfn_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdfnViewToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // at the missing view. For example, if btnShare is absent, id holds R.id.btnShare and the
    // message reports that resource name.
    missingId: {
      id = R.id.btnAction;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnPromo;
      PromoButton btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FdfnViewToolbarBinding((ConstraintLayout) rootView, btnAction, btnPromo, btnShare,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
