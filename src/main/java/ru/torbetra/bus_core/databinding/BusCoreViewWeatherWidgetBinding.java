/*
 * Provides typed access to the bus_core_view_weather_widget layout, a RelativeLayout root with a
 * weather icon ImageView and a weather value TextView. Creation always ends in bind, which looks
 * up the icon and then the value by id. It throws a NullPointerException naming the first missing
 * id instead of returning a partial binding.
 */
package ru.torbetra.bus_core.databinding;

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

import ru.torbetra.bus_core.R;

public final class BusCoreViewWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherValue;

  private BusCoreViewWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherValue) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.weatherValue = weatherValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCoreViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no container layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCoreViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bus_core_view_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCoreViewWeatherWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Should weather_icon be missing, the break leaves id set to it and weather_value is never
    // searched.
    missingId: {
      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_value;
      TextView weatherValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BusCoreViewWeatherWidgetBinding((RelativeLayout) rootView, weatherIcon,
          weatherValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
