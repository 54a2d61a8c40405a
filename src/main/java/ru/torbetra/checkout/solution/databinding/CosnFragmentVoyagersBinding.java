/*
 * View binding of cosn_fragment_voyagers.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import androidx.recyclerview.widget.RecyclerView;
import ru.torbetra.design.Toolbar;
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
 * Holds the LinearLayout root of cosn_fragment_voyagers and its two required children; the
 * constructor is private, so instances come only from bind, and every view reference in a binding
 * is set.
 */
public final class CosnFragmentVoyagersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvVoyagers;

  private CosnFragmentVoyagersBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvVoyagers) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvVoyagers = rvVoyagers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnFragmentVoyagersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build LayoutParams from and the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentVoyagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does any attaching, so parent must
    // be non-null whenever attachToParent is true or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.cosn_fragment_voyagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentVoyagersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found; e.g. a layout with toolbar but no rvVoyagers leaves id equal to R.id.rvVoyagers.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvVoyagers;
      RecyclerView rvVoyagers = ViewBindings.findChildViewById(rootView, id);
      if (rvVoyagers == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CosnFragmentVoyagersBinding((LinearLayout) rootView, toolbar, rvVoyagers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
