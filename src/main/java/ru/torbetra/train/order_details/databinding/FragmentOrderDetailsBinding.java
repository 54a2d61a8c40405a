/*
 * Wraps the inflated fragment_order_details layout and exposes each required child view as a typed
 * final field, so callers reach views without repeated lookups. inflate builds the view tree and
 * passes its root to bind. bind searches the tree for every expected ID in a fixed order, and then
 * either constructs the binding or throws, naming the first ID it could not find. The instance
 * holds no other state. Every field is non-null once construction succeeds, because the
 * constructor is private and bind calls it only after all lookups pass.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.BookingUpsaleInfoOnOrderDetails;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.order_details.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The root stays private and is returned through getRoot with its LinearLayout type. bind casts
   * the passed view to that type, so a layout whose root is another view class fails with a
   * ClassCastException instead of being wrapped.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under the R.id of the same name inside the root;
   * fields are final and set once, so binding a different view tree needs a new instance from
   * bind.
   */
  public final TextView authErrorDesc;

  public final TextView authErrorTitle;

  public final BookingUpsaleInfoOnOrderDetails bookingUpsaleOptions;

  public final ProgressButton btnAuth;

  public final ProgressButton btnLoadAgain;

  public final TextView btnRefundTickets;

  public final ProgressButton btnSaveBoardingPass;

  public final ConstraintLayout containerAuthError;

  public final FrameLayout containerContent;

  public final FrameLayout containerLoading;

  public final ConstraintLayout containerNoInternet;

  /**
   * This is the androidx GridLayout, not the platform android.widget one, so code using this field
   * must use the androidx class's API.
   */
  public final GridLayout containerOrderDetails;

  public final LinearLayout containerOrderManagement;

  public final LinearLayout containerPassengers;

  public final FrameLayout containerStatusRefreshProgress;

  public final LinearLayout containerTicket;

  public final ComposeView cvBduiMiddle;

  public final ComposeView cvBduiTop;

  /**
   * Typed only as View, so this divider offers no widget-specific methods without a cast.
   */
  public final View dividerRefundTickets;

  public final ImageView ivNoInternet;

  public final ImageView ivTrain;

  public final TutuToolbar toolbar;

  public final TextView tvAdditionalInfo;

  public final TextView tvArrivalTime;

  public final TextView tvContactMail;

  public final TextView tvContactName;

  public final TextView tvContactPhone;

  public final TextView tvDepartureTime;

  public final TextView tvErrMessage;

  public final TextView tvErrTitle;

  public final TextView tvInfo;

  public final TextView tvOrderManagement;

  public final TextView tvOrderNumber;

  public final TextView tvOrderPaymentDetails;

  public final TextView tvPackageDescription;

  public final TextView tvPlacesDescription;

  public final TextView tvProviders;

  public final TextView tvRefreshOrderStatus;

  public final TextView tvRoute;

  public final TextView tvTotalPrice;

  public final TextView tvTrainNumber;

  /**
   * Receives every view bind resolved, in field order. The arguments are positional, so adding or
   * reordering a view means changing this signature and the call in bind together. Compatible
   * types such as the many TextViews would not be caught by the compiler and would land in the
   * wrong fields.
   */
  private FragmentOrderDetailsBinding(LinearLayout rootView,
      TextView authErrorDesc, TextView authErrorTitle,
      BookingUpsaleInfoOnOrderDetails bookingUpsaleOptions,
      ProgressButton btnAuth, ProgressButton btnLoadAgain,
      TextView btnRefundTickets, ProgressButton btnSaveBoardingPass,
      ConstraintLayout containerAuthError, FrameLayout containerContent,
      FrameLayout containerLoading, ConstraintLayout containerNoInternet,
      GridLayout containerOrderDetails,
      LinearLayout containerOrderManagement, LinearLayout containerPassengers,
      FrameLayout containerStatusRefreshProgress, LinearLayout containerTicket,
      ComposeView cvBduiMiddle, ComposeView cvBduiTop,
      View dividerRefundTickets, ImageView ivNoInternet,
      ImageView ivTrain, TutuToolbar toolbar, TextView tvAdditionalInfo,
      TextView tvArrivalTime, TextView tvContactMail,
      TextView tvContactName, TextView tvContactPhone,
      TextView tvDepartureTime, TextView tvErrMessage,
      TextView tvErrTitle, TextView tvInfo,
      TextView tvOrderManagement, TextView tvOrderNumber,
      TextView tvOrderPaymentDetails, TextView tvPackageDescription,
      TextView tvPlacesDescription, TextView tvProviders,
      TextView tvRefreshOrderStatus, TextView tvRoute,
      TextView tvTotalPrice, TextView tvTrainNumber) {
    this.rootView = rootView;
    this.authErrorDesc = authErrorDesc;
    this.authErrorTitle = authErrorTitle;
    this.bookingUpsaleOptions = bookingUpsaleOptions;
    this.btnAuth = btnAuth;
    this.btnLoadAgain = btnLoadAgain;
    this.btnRefundTickets = btnRefundTickets;
    this.btnSaveBoardingPass = btnSaveBoardingPass;
    this.containerAuthError = containerAuthError;
    this.containerContent = containerContent;
    this.containerLoading = containerLoading;
    this.containerNoInternet = containerNoInternet;
    this.containerOrderDetails = containerOrderDetails;
    this.containerOrderManagement = containerOrderManagement;
    this.containerPassengers = containerPassengers;
    this.containerStatusRefreshProgress = containerStatusRefreshProgress;
    this.containerTicket = containerTicket;
    this.cvBduiMiddle = cvBduiMiddle;
    this.cvBduiTop = cvBduiTop;
    this.dividerRefundTickets = dividerRefundTickets;
    this.ivNoInternet = ivNoInternet;
    this.ivTrain = ivTrain;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvArrivalTime = tvArrivalTime;
    this.tvContactMail = tvContactMail;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDepartureTime = tvDepartureTime;
    this.tvErrMessage = tvErrMessage;
    this.tvErrTitle = tvErrTitle;
    this.tvInfo = tvInfo;
    this.tvOrderManagement = tvOrderManagement;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPaymentDetails = tvOrderPaymentDetails;
    this.tvPackageDescription = tvPackageDescription;
    this.tvPlacesDescription = tvPlacesDescription;
    this.tvProviders = tvProviders;
    this.tvRefreshOrderStatus = tvRefreshOrderStatus;
    this.tvRoute = tvRoute;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrainNumber = tvTrainNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container and the view is never attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so that LayoutInflater returns the layout root rather than
    // the parent; parent still supplies layout params, and attaching is done by hand below so that
    // bind receives the root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs. Checks run in field order and stop
   * at the first ID that resolves to null, so the error names only one missing view even when
   * several are absent.
   */
  public static FragmentOrderDetailsBinding bind(View rootView) {
    int id;
    // The labeled block gives all failures a single exit: each break skips the constructor call
    // and falls through to the error path with id still holding the ID that failed, which is why
    // id is assigned before every lookup.
    missingId: {
      id = R.id.authErrorDesc;
      // findChildViewById searches the views under rootView rather than rootView itself, so a view
      // nested anywhere in the layout is found. Its result is assigned to the declared type
      // unchecked, so a view of a different class under this ID surfaces as a ClassCastException
      // here rather than as a missing-ID error.
      TextView authErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (authErrorDesc == null) {
        break missingId;
      }

      id = R.id.authErrorTitle;
      TextView authErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authErrorTitle == null) {
        break missingId;
      }

      id = R.id.bookingUpsaleOptions;
      BookingUpsaleInfoOnOrderDetails bookingUpsaleOptions = ViewBindings.findChildViewById(rootView, id);
      if (bookingUpsaleOptions == null) {
        break missingId;
      }

      id = R.id.btnAuth;
      ProgressButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnLoadAgain;
      ProgressButton btnLoadAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAgain == null) {
        break missingId;
      }

      id = R.id.btnRefundTickets;
      TextView btnRefundTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundTickets == null) {
        break missingId;
      }

      id = R.id.btnSaveBoardingPass;
      ProgressButton btnSaveBoardingPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBoardingPass == null) {
        break missingId;
      }

      id = R.id.containerAuthError;
      ConstraintLayout containerAuthError = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthError == null) {
        break missingId;
      }

      id = R.id.containerContent;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.containerNoInternet;
      ConstraintLayout containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }

      id = R.id.containerOrderDetails;
      GridLayout containerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderDetails == null) {
        break missingId;
      }

      id = R.id.containerOrderManagement;
      LinearLayout containerOrderManagement = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderManagement == null) {
        break missingId;
      }

      id = R.id.containerPassengers;
      LinearLayout containerPassengers = ViewBindings.findChildViewById(rootView, id);
      if (containerPassengers == null) {
        break missingId;
      }

      id = R.id.containerStatusRefreshProgress;
      FrameLayout containerStatusRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerStatusRefreshProgress == null) {
        break missingId;
      }

      id = R.id.containerTicket;
      LinearLayout containerTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerTicket == null) {
        break missingId;
      }

      id = R.id.cvBduiMiddle;
      ComposeView cvBduiMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiMiddle == null) {
        break missingId;
      }

      id = R.id.cvBduiTop;
      ComposeView cvBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiTop == null) {
        break missingId;
      }

      id = R.id.dividerRefundTickets;
      View dividerRefundTickets = ViewBindings.findChildViewById(rootView, id);
      if (dividerRefundTickets == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.ivTrain;
      ImageView ivTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTrain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvContactMail;
      TextView tvContactMail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMail == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvErrMessage;
      TextView tvErrMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMessage == null) {
        break missingId;
      }

      id = R.id.tvErrTitle;
      TextView tvErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderManagement;
      TextView tvOrderManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderManagement == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPaymentDetails;
      TextView tvOrderPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPackageDescription;
      TextView tvPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDescription == null) {
        break missingId;
      }

      id = R.id.tvPlacesDescription;
      TextView tvPlacesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesDescription == null) {
        break missingId;
      }

      id = R.id.tvProviders;
      TextView tvProviders = ViewBindings.findChildViewById(rootView, id);
      if (tvProviders == null) {
        break missingId;
      }

      id = R.id.tvRefreshOrderStatus;
      TextView tvRefreshOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last of the required lookups; any view added to the layout that this binding should expose
      // needs its own lookup, null check and constructor argument before the return.
      id = R.id.tvTrainNumber;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the layout root to
      // be a LinearLayout, matching the field type and getRoot.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, authErrorDesc,
          authErrorTitle, bookingUpsaleOptions, btnAuth, btnLoadAgain, btnRefundTickets,
          btnSaveBoardingPass, containerAuthError, containerContent, containerLoading,
          containerNoInternet, containerOrderDetails, containerOrderManagement, containerPassengers,
          containerStatusRefreshProgress, containerTicket, cvBduiMiddle, cvBduiTop,
          dividerRefundTickets, ivNoInternet, ivTrain, toolbar, tvAdditionalInfo, tvArrivalTime,
          tvContactMail, tvContactName, tvContactPhone, tvDepartureTime, tvErrMessage, tvErrTitle,
          tvInfo, tvOrderManagement, tvOrderNumber, tvOrderPaymentDetails, tvPackageDescription,
          tvPlacesDescription, tvProviders, tvRefreshOrderStatus, tvRoute, tvTotalPrice,
          tvTrainNumber);
    }
    // Turns the failing numeric ID back into its resource name for the message; getResourceName
    // itself throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an IllegalStateException, for a layout missing a
    // required view, and the message carries the full resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
