/*
 * View binding of cosn_item_confirm_voyagers_section.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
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
 * Binds a ConstraintLayout root with four required children: the ImageView ivPeople, the TextViews
 * tvTitle and btnEdit, and the RecyclerView rvVoyagers.
 */
public final class CosnItemConfirmVoyagersSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnEdit;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVoyagers;

  /**
   * Stores the four children that bind found, unchanged and in lookup order.
   */
  private CosnItemConfirmVoyagersSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPeople, @NonNull TextView tvTitle, @NonNull TextView btnEdit, @NonNull RecyclerView rvVoyagers) {
    this.rootView = rootView;
    this.ivPeople = ivPeople;
    this.tvTitle = tvTitle;
    this.btnEdit = btnEdit;
    this.rvVoyagers = rvVoyagers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemConfirmVoyagersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed because attachToParent is false and addView
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemConfirmVoyagersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed to cosn_item_confirm_voyagers_section; here parent only informs the
    // layout params.
    View root = inflater.inflate(R.layout.cosn_item_confirm_voyagers_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemConfirmVoyagersSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; with ivPeople and tvTitle present but btnEdit absent, the break
    // fires on the third check with id equal to R.id.btnEdit, and rvVoyagers is never looked up.
    missingId: {
      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rvVoyagers;
      RecyclerView rvVoyagers = ViewBindings.findChildViewById(rootView, id);
      if (rvVoyagers == null) {
        break missingId;
      }

      // All four children are non-null at this point; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new CosnItemConfirmVoyagersSectionBinding((ConstraintLayout) rootView, ivPeople, tvTitle, btnEdit, rvVoyagers);
    }
    // The failing id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
