/*
 * View binding of cosn_dialog_fragment_selection.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import androidx.recyclerview.widget.RecyclerView;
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
 * Gives typed access to the title text and the selection list of one inflated layout; the
 * constructor is private, so instances come only from bind, which either fills every field or
 * throws.
 */
public final class CosnDialogFragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvSelection;

  private CosnDialogFragmentSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add the view somewhere itself.
   */
  @NonNull
  public static CosnDialogFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnDialogFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when attachToParent is true, so that inflating and
    // attaching stay two separate steps; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.cosn_dialog_fragment_selection, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnDialogFragmentSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the error names the first missing view; for
    // example, if tvTitle is absent, rvSelection is never searched and the message names tvTitle.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvSelection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CosnDialogFragmentSelectionBinding((LinearLayout) rootView, tvTitle, rvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
