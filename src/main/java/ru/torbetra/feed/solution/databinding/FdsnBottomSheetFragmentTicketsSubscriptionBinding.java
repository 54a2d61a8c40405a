/*
 * Wraps a view tree built from the fdsn_bottom_sheet_fragment_tickets_subscription layout and
 * exposes its twelve required child views as public final fields, so callers need no per-view
 * lookups. Control enters through inflate, which builds the tree and passes its root to bind, or
 * directly through bind with a tree that already exists. Bind finds every child by ID and only
 * then runs the private constructor. The first child it cannot find makes it throw instead of
 * returning a partly filled binding. After construction the object never changes, and getRoot
 * returns the same root view each time.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.widget.TicketsSubscriptionCheckbox;

public final class FdsnBottomSheetFragmentTicketsSubscriptionBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot. Its type is LinearLayoutCompat
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressButton btnSubscribe;

  @NonNull
  public final TicketsSubscriptionCheckbox cbAgreement;

  @NonNull
  public final TicketsSubscriptionCheckbox cbEmailNotifications;

  @NonNull
  public final TicketsSubscriptionCheckbox cbNextMonthOffers;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat ltNotificationsExtended;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final RecyclerView rvTransport;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvRouteAndDateInfo;

  @NonNull
  public final TextView tvTransportType;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after all twelve lookups have succeeded; every field is therefore non-null once an
   * instance exists.
   */
  private FdsnBottomSheetFragmentTicketsSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressButton btnSubscribe, @NonNull TicketsSubscriptionCheckbox cbAgreement,
      @NonNull TicketsSubscriptionCheckbox cbEmailNotifications,
      @NonNull TicketsSubscriptionCheckbox cbNextMonthOffers, @NonNull EditText etEmail,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat ltNotificationsExtended,
      @NonNull FrameLayout overlayLayout, @NonNull RecyclerView rvTransport,
      @NonNull TextView tvEmailError, @NonNull TextView tvRouteAndDateInfo,
      @NonNull TextView tvTransportType) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbAgreement = cbAgreement;
    this.cbEmailNotifications = cbEmailNotifications;
    this.cbNextMonthOffers = cbNextMonthOffers;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.ltNotificationsExtended = ltNotificationsExtended;
    this.overlayLayout = overlayLayout;
    this.rvTransport = rvTransport;
    this.tvEmailError = tvEmailError;
    this.tvRouteAndDateInfo = tvRouteAndDateInfo;
    this.tvTransportType = tvTransportType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnBottomSheetFragmentTicketsSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnBottomSheetFragmentTicketsSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. This makes inflate return
    // the layout's own root instead of the parent, and bind needs that root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fdsn_bottom_sheet_fragment_tickets_subscription, parent, false);
    // Nothing checks parent for null, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws when any required child is absent, so a layout edit that removes or renames one of
   * these IDs fails here at bind time instead of failing later at first use.
   */
  @NonNull
  public static FdsnBottomSheetFragmentTicketsSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next. A break skips the return and lands on the
    // throw after the block.
    missingId: {
      // id is reassigned before every lookup, so at a break it still names the view that failed.
      // Example: if cbAgreement is missing, id holds R.id.cbAgreement, the later checks never run,
      // and the error names that ID.
      id = R.id.btnSubscribe;
      ProgressButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      TicketsSubscriptionCheckbox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbEmailNotifications;
      TicketsSubscriptionCheckbox cbEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotifications == null) {
        break missingId;
      }

      id = R.id.cbNextMonthOffers;
      TicketsSubscriptionCheckbox cbNextMonthOffers = ViewBindings.findChildViewById(rootView, id);
      if (cbNextMonthOffers == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ltNotificationsExtended;
      LinearLayoutCompat ltNotificationsExtended = ViewBindings.findChildViewById(rootView, id);
      if (ltNotificationsExtended == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.rvTransport;
      RecyclerView rvTransport = ViewBindings.findChildViewById(rootView, id);
      if (rvTransport == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvRouteAndDateInfo;
      TextView tvRouteAndDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteAndDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTransportType;
      TextView tvTransportType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportType == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      return new FdsnBottomSheetFragmentTicketsSubscriptionBinding((LinearLayoutCompat) rootView,
          btnSubscribe, cbAgreement, cbEmailNotifications, cbNextMonthOffers, etEmail, ivClose,
          ltNotificationsExtended, overlayLayout, rvTransport, tvEmailError, tvRouteAndDateInfo,
          tvTransportType);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
