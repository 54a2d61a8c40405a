/*
 * Generated view binding of fragment_calendar.xml: the title, the close button, the filter row,
 * the calendar grid and the "without return ticket" button.
 */
package ru.torbetra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.calendar.R;

/**
 * A view binding for the <code>fragment_calendar.xml</code> layout file.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot(), typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final FrameLayout flWithoutReturnTicketButton;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView title;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView calendar,
      @NonNull ImageButton dismissButton, @NonNull FrameLayout flWithoutReturnTicketButton,
      @NonNull RecyclerView rvFilters, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dismissButton = dismissButton;
    this.flWithoutReturnTicketButton = flWithoutReturnTicketButton;
    this.rvFilters = rvFilters;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind() runs on the same
    // view either way; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks the five views in order and stores each id before its lookup; the
    // first missing view breaks out with id still naming it, so only that one is reported.
    missingId: {
      id = R.id.calendar;
      // findChildViewById searches below rootView for the id; null means the layout lacks that
      // view.
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.flWithoutReturnTicketButton;
      FrameLayout flWithoutReturnTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (flWithoutReturnTicketButton == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCalendarBinding((LinearLayout) rootView, calendar, dismissButton,
          flWithoutReturnTicketButton, rvFilters, title);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
