/*
 * Gives typed access to the view_booking_upsale_info layout: a LinearLayout root with two
 * ImageViews and a TextView. inflate builds the view tree and passes it to bind, which finds the
 * three children by ID, fails on the first one that is absent, and otherwise returns an instance
 * whose fields all point into that one tree.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class ViewBookingUpsaleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookingUpsaleCalendar;

  @NonNull
  public final ImageView ivBookingUpsaleInfo;

  @NonNull
  public final TextView tvBookingUpsale;

  /**
   * upsaleInfo refers to the root LinearLayout itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout upsaleInfo;

  private ViewBookingUpsaleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBookingUpsaleCalendar, @NonNull ImageView ivBookingUpsaleInfo,
      @NonNull TextView tvBookingUpsale, @NonNull LinearLayout upsaleInfo) {
    this.rootView = rootView;
    this.ivBookingUpsaleCalendar = ivBookingUpsaleCalendar;
    this.ivBookingUpsaleInfo = ivBookingUpsaleInfo;
    this.tvBookingUpsale = tvBookingUpsale;
    this.upsaleInfo = upsaleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingUpsaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingUpsaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.view_booking_upsale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingUpsaleInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so a break leaves the ID of the view that was missing.
    // For example, if ivBookingUpsaleInfo is absent, the message names its resource even though
    // the calendar icon was found.
    missingId: {
      id = R.id.ivBookingUpsaleCalendar;
      ImageView ivBookingUpsaleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingUpsaleCalendar == null) {
        break missingId;
      }

      id = R.id.ivBookingUpsaleInfo;
      ImageView ivBookingUpsaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingUpsaleInfo == null) {
        break missingId;
      }

      id = R.id.tvBookingUpsale;
      TextView tvBookingUpsale = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingUpsale == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout upsaleInfo = (LinearLayout) rootView;

      return new ViewBookingUpsaleInfoBinding((LinearLayout) rootView, ivBookingUpsaleCalendar,
          ivBookingUpsaleInfo, tvBookingUpsale, upsaleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
