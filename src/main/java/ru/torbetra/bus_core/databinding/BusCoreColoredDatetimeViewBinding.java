/*
 * Holds direct references to the root LinearLayout and the three TextViews for the day, month and
 * week-day parts of the bus_core_colored_datetime_view layout. Callers either inflate the layout,
 * which then binds it, or bind an existing view. Binding looks up each child by id and fails fast
 * with the missing id's resource name if any is absent.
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

public final class BusCoreColoredDatetimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coloredDatetimeDateDayPart;

  @NonNull
  public final TextView coloredDatetimeDateMonthPart;

  @NonNull
  public final TextView coloredDatetimeDateWeekDayPart;

  private BusCoreColoredDatetimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coloredDatetimeDateDayPart,
      @NonNull TextView coloredDatetimeDateMonthPart,
      @NonNull TextView coloredDatetimeDateWeekDayPart) {
    this.rootView = rootView;
    this.coloredDatetimeDateDayPart = coloredDatetimeDateDayPart;
    this.coloredDatetimeDateMonthPart = coloredDatetimeDateMonthPart;
    this.coloredDatetimeDateWeekDayPart = coloredDatetimeDateWeekDayPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCoreColoredDatetimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCoreColoredDatetimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the returned
    // root stays the layout's own view. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bus_core_colored_datetime_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCoreColoredDatetimeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first missing child,
    // which the message below names.
    missingId: {
      id = R.id.colored_datetime_date_day_part;
      TextView coloredDatetimeDateDayPart = ViewBindings.findChildViewById(rootView, id);
      if (coloredDatetimeDateDayPart == null) {
        break missingId;
      }

      id = R.id.colored_datetime_date_month_part;
      TextView coloredDatetimeDateMonthPart = ViewBindings.findChildViewById(rootView, id);
      if (coloredDatetimeDateMonthPart == null) {
        break missingId;
      }

      id = R.id.colored_datetime_date_week_day_part;
      TextView coloredDatetimeDateWeekDayPart = ViewBindings.findChildViewById(rootView, id);
      if (coloredDatetimeDateWeekDayPart == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BusCoreColoredDatetimeViewBinding((LinearLayout) rootView,
          coloredDatetimeDateDayPart, coloredDatetimeDateMonthPart, coloredDatetimeDateWeekDayPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
