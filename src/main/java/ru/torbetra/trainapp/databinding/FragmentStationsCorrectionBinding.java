/*
 * Gives typed access to the station-correction layout's list and toolbar under a LinearLayout
 * root. Callers either inflate R.layout.fragment_stations_correction, which feeds the new root to
 * bind, or call bind on an existing view. In both cases both children must be present, or a
 * NullPointerException naming the missing ID is thrown.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.trainapp.R;

public final class FragmentStationsCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView fscRecyclerView;

  @NonNull
  public final TutuToolbar fscToolbar;

  private FragmentStationsCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fscRecyclerView, @NonNull TutuToolbar fscToolbar) {
    this.rootView = rootView;
    this.fscRecyclerView = fscRecyclerView;
    this.fscToolbar = fscToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is the layout root that bind expects; attaching to parent
    // happens below.
    View root = inflater.inflate(R.layout.fragment_stations_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsCorrectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    missing: {
      // The list is checked before the toolbar, so if both are absent the message names
      // fsc_recycler_view.
      id = R.id.fsc_recycler_view;
      RecyclerView fscRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fscRecyclerView == null) {
        break missing;
      }
      id = R.id.fsc_toolbar;
      TutuToolbar fscToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fscToolbar == null) {
        break missing;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentStationsCorrectionBinding((LinearLayout) rootView, fscRecyclerView,
          fscToolbar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
