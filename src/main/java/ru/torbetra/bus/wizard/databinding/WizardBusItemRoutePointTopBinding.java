/*
 * Binds the wizard_bus_item_route_point_top layout to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind, which finds the icon, name and title
 * children by ID and wraps them together with the RelativeLayout root. Callers then read the
 * public fields instead of searching the tree themselves.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;

public final class WizardBusItemRoutePointTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private WizardBusItemRoutePointTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static WizardBusItemRoutePointTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusItemRoutePointTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards, so the value handed to bind
    // is the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.wizard_bus_item_route_point_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusItemRoutePointTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so leaving the block early keeps id
    // pointing at the first missing view. For example, if name is absent, the error names
    // R.id.name and title is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WizardBusItemRoutePointTopBinding((RelativeLayout) rootView, icon, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
