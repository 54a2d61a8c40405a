/*
 * Binds the route station layout: a LinearLayout root with text views for the station name and its
 * arrival and departure times. inflate loads wizard_train_item_route_station and passes the root
 * to bind. bind finds the three text views and also exposes the root a second time, as irsLayout.
 * A missing text view makes bind throw a NullPointerException naming the first absent id.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRouteStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView irsArrivalTime;

  @NonNull
  public final TextView irsDepartureTime;

  /**
   * The same object that getRoot returns; bind sets it by casting the root, not by a child search.
   */
  @NonNull
  public final LinearLayout irsLayout;

  @NonNull
  public final TextView irsName;

  private WizardTrainItemRouteStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView irsArrivalTime, @NonNull TextView irsDepartureTime,
      @NonNull LinearLayout irsLayout, @NonNull TextView irsName) {
    this.rootView = rootView;
    this.irsArrivalTime = irsArrivalTime;
    this.irsDepartureTime = irsDepartureTime;
    this.irsLayout = irsLayout;
    this.irsName = irsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRouteStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRouteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_route_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRouteStationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.irs_arrival_time;
      TextView irsArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (irsArrivalTime == null) {
        break missingId;
      }

      id = R.id.irs_departure_time;
      TextView irsDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (irsDepartureTime == null) {
        break missingId;
      }

      // No lookup or null check applies here, and id keeps R.id.irs_departure_time until the next
      // assignment; this cast and the one at construction act on the same root, so they fail or
      // succeed together.
      LinearLayout irsLayout = (LinearLayout) rootView;

      id = R.id.irs_name;
      TextView irsName = ViewBindings.findChildViewById(rootView, id);
      if (irsName == null) {
        break missingId;
      }

      return new WizardTrainItemRouteStationBinding((LinearLayout) rootView, irsArrivalTime,
          irsDepartureTime, irsLayout, irsName);
    }
    // For example, with only irs_name absent, the earlier lookups succeed, id becomes
    // R.id.irs_name, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
