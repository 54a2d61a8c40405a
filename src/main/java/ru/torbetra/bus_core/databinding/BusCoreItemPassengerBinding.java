/*
 * Binds the bus_core_item_passenger layout, a LinearLayout root holding one passenger TextView, to
 * a typed object. Both inflate overloads end in bind, which returns the binding or throws a
 * NullPointerException naming the passenger id when that child is missing.
 */
package ru.torbetra.bus_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus_core.R;

public final class BusCoreItemPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passenger;

  private BusCoreItemPassengerBinding(@NonNull LinearLayout rootView, @NonNull TextView passenger) {
    this.rootView = rootView;
    this.passenger = passenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCoreItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCoreItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.bus_core_item_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCoreItemPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new BusCoreItemPassengerBinding((LinearLayout) rootView, passenger);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
