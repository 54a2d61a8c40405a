/*
 * Holds the country and name text views of the station item under a LinearLayout root. inflate
 * builds R.layout.item_station_name and hands its root to bind. bind looks up country first, then
 * name, and builds the instance only when both exist.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.trainapp.R;

public final class ItemStationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView name;

  private ItemStationNameBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.country = country;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view for bind; parent, when given, only
    // resolves layout params.
    View root = inflater.inflate(R.layout.item_station_name, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    missing: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missing;
      }
      // If country was found but name was not, id now holds R.id.name, so the exception names
      // name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missing;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemStationNameBinding((LinearLayout) rootView, country, name);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
