/*
 * Binds the views of the payment result screen layout to typed final fields so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * then pass its root to bind. bind looks up every required child by id, wraps the included reload
 * section in its own binding, and fails on the first view that is missing. Each instance holds
 * only these references, all set once in the private constructor. The root must be a
 * CoordinatorLayout, and that same object is also exposed as clPaymentResultFragmentContainer.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.share_trip.ShareTripView;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.ReturnTicketActionBanner;
import ru.torbetra.train.wizard.ui.main.order.common.FullScreenProgressView;
import ru.torbetra.train.wizard.ui.main.order.payment.result.UnknownPaymentResultView;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once an
 * object exists, and the references never change for the life of the binding.
 */
public final class WizardTrainFragmentPaymentResultBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores the very object it was given here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final ProgressButton btnSaveTicket;

  @NonNull
  public final ShareTripView btnShareTrip;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of searching for it
   * among the children.
   */
  @NonNull
  public final CoordinatorLayout clPaymentResultFragmentContainer;

  @NonNull
  public final ComposeView cvBduiBottomView;

  @NonNull
  public final ComposeView cvBduiMiddleView;

  @NonNull
  public final ComposeView cvBduiTopView;

  @NonNull
  public final ReturnTicketActionBanner cvReturnTicketSearchBanner;

  @NonNull
  public final FrameLayout flPaymentResultBodyContainer;

  @NonNull
  public final TextView fprErInfo;

  @NonNull
  public final LinearLayout fprErrorDataConainer;

  @NonNull
  public final TextView fprFailedOrder;

  @NonNull
  public final TextView fprFailedRoute;

  @NonNull
  public final TextView fprOrder1;

  @NonNull
  public final TextView fprOrder2;

  /**
   * Holds the binding of the included reload section rather than a plain view, so that section's
   * inner views are reached through this object.
   */
  @NonNull
  public final WizardTrainLayoutErrorReloadBinding fprReloadLay;

  @NonNull
  public final TextView fprRouteTitle;

  @NonNull
  public final ProgressButton fprSupportBt;

  @NonNull
  public final TutuToolbar fprToolbar;

  @NonNull
  public final LinearLayout llSaveTicketContainer;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvManageOrder;

  @NonNull
  public final TextView tvRouteFirst;

  @NonNull
  public final TextView tvRouteSecond;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvWarningPrint;

  @NonNull
  public final FullScreenProgressView vFsProgress;

  @NonNull
  public final UnknownPaymentResultView vUpResult;

  /**
   * Only stores the references; every check for presence and type happens in bind before this
   * runs.
   */
  private WizardTrainFragmentPaymentResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetBackground, @NonNull ProgressButton btnSaveTicket,
      @NonNull ShareTripView btnShareTrip,
      @NonNull CoordinatorLayout clPaymentResultFragmentContainer,
      @NonNull ComposeView cvBduiBottomView, @NonNull ComposeView cvBduiMiddleView,
      @NonNull ComposeView cvBduiTopView,
      @NonNull ReturnTicketActionBanner cvReturnTicketSearchBanner,
      @NonNull FrameLayout flPaymentResultBodyContainer, @NonNull TextView fprErInfo,
      @NonNull LinearLayout fprErrorDataConainer, @NonNull TextView fprFailedOrder,
      @NonNull TextView fprFailedRoute, @NonNull TextView fprOrder1, @NonNull TextView fprOrder2,
      @NonNull WizardTrainLayoutErrorReloadBinding fprReloadLay,
      @NonNull TextView fprRouteTitle, @NonNull ProgressButton fprSupportBt,
      @NonNull TutuToolbar fprToolbar, @NonNull LinearLayout llSaveTicketContainer,
      @NonNull TextView orderTitle, @NonNull ScrollView scrollView, @NonNull TextView tvManageOrder,
      @NonNull TextView tvRouteFirst, @NonNull TextView tvRouteSecond,
      @NonNull TextView tvTicketTitle, @NonNull TextView tvWarningPrint,
      @NonNull FullScreenProgressView vFsProgress, @NonNull UnknownPaymentResultView vUpResult) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.btnSaveTicket = btnSaveTicket;
    this.btnShareTrip = btnShareTrip;
    this.clPaymentResultFragmentContainer = clPaymentResultFragmentContainer;
    this.cvBduiBottomView = cvBduiBottomView;
    this.cvBduiMiddleView = cvBduiMiddleView;
    this.cvBduiTopView = cvBduiTopView;
    this.cvReturnTicketSearchBanner = cvReturnTicketSearchBanner;
    this.flPaymentResultBodyContainer = flPaymentResultBodyContainer;
    this.fprErInfo = fprErInfo;
    this.fprErrorDataConainer = fprErrorDataConainer;
    this.fprFailedOrder = fprFailedOrder;
    this.fprFailedRoute = fprFailedRoute;
    this.fprOrder1 = fprOrder1;
    this.fprOrder2 = fprOrder2;
    this.fprReloadLay = fprReloadLay;
    this.fprRouteTitle = fprRouteTitle;
    this.fprSupportBt = fprSupportBt;
    this.fprToolbar = fprToolbar;
    this.llSaveTicketContainer = llSaveTicketContainer;
    this.orderTitle = orderTitle;
    this.scrollView = scrollView;
    this.tvManageOrder = tvManageOrder;
    this.tvRouteFirst = tvRouteFirst;
    this.tvRouteSecond = tvRouteSecond;
    this.tvTicketTitle = tvTicketTitle;
    this.tvWarningPrint = tvWarningPrint;
    this.vFsProgress = vFsProgress;
    this.vUpResult = vUpResult;
  }

  /**
   * Typed as CoordinatorLayout, narrowing the View return type of the ViewBinding interface, so
   * callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent and false, no parent supplies layout parameters and
   * nothing is attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static WizardTrainFragmentPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies layout parameters for the root even if attachToParent is
   * false; attachToParent set to true requires a non-null parent, because the root is then added
   * through parent.addView.
   */
  @NonNull
  public static WizardTrainFragmentPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.wizard_train_fragment_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well, and checks the views in a fixed order so the
   * exception always names the first absent one.
   */
  @NonNull
  public static WizardTrainFragmentPaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The block only completes through the return at its end; any break falls through to the
    // exception after it.
    missingId: {
      // First lookup; each later one repeats the pattern of setting id, searching beneath rootView
      // and breaking out on null.
      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.btnSaveTicket;
      ProgressButton btnSaveTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTicket == null) {
        break missingId;
      }

      id = R.id.btnShareTrip;
      ShareTripView btnShareTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTrip == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is this view, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than with the missing-view message.
      CoordinatorLayout clPaymentResultFragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.cvBduiBottomView;
      ComposeView cvBduiBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiBottomView == null) {
        break missingId;
      }

      id = R.id.cvBduiMiddleView;
      ComposeView cvBduiMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiMiddleView == null) {
        break missingId;
      }

      id = R.id.cvBduiTopView;
      ComposeView cvBduiTopView = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiTopView == null) {
        break missingId;
      }

      id = R.id.cvReturnTicketSearchBanner;
      ReturnTicketActionBanner cvReturnTicketSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvReturnTicketSearchBanner == null) {
        break missingId;
      }

      id = R.id.flPaymentResultBodyContainer;
      FrameLayout flPaymentResultBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentResultBodyContainer == null) {
        break missingId;
      }

      id = R.id.fpr_er_info;
      TextView fprErInfo = ViewBindings.findChildViewById(rootView, id);
      if (fprErInfo == null) {
        break missingId;
      }

      id = R.id.fpr_error_data_conainer;
      LinearLayout fprErrorDataConainer = ViewBindings.findChildViewById(rootView, id);
      if (fprErrorDataConainer == null) {
        break missingId;
      }

      id = R.id.fpr_failed_order;
      TextView fprFailedOrder = ViewBindings.findChildViewById(rootView, id);
      if (fprFailedOrder == null) {
        break missingId;
      }

      id = R.id.fpr_failed_route;
      TextView fprFailedRoute = ViewBindings.findChildViewById(rootView, id);
      if (fprFailedRoute == null) {
        break missingId;
      }

      id = R.id.fpr_order1;
      TextView fprOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (fprOrder1 == null) {
        break missingId;
      }

      id = R.id.fpr_order2;
      TextView fprOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (fprOrder2 == null) {
        break missingId;
      }

      id = R.id.fpr_reload_lay;
      View fprReloadLay = ViewBindings.findChildViewById(rootView, id);
      if (fprReloadLay == null) {
        break missingId;
      }
      // Wraps the found view in the binding of the included layout; the field receives this
      // wrapper, not the raw view.
      WizardTrainLayoutErrorReloadBinding binding_fprReloadLay = WizardTrainLayoutErrorReloadBinding.bind(fprReloadLay);

      id = R.id.fpr_route_title;
      TextView fprRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (fprRouteTitle == null) {
        break missingId;
      }

      id = R.id.fpr_support_bt;
      ProgressButton fprSupportBt = ViewBindings.findChildViewById(rootView, id);
      if (fprSupportBt == null) {
        break missingId;
      }

      id = R.id.fpr_toolbar;
      TutuToolbar fprToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fprToolbar == null) {
        break missingId;
      }

      id = R.id.llSaveTicketContainer;
      LinearLayout llSaveTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSaveTicketContainer == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvManageOrder;
      TextView tvManageOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvManageOrder == null) {
        break missingId;
      }

      id = R.id.tvRouteFirst;
      TextView tvRouteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFirst == null) {
        break missingId;
      }

      id = R.id.tvRouteSecond;
      TextView tvRouteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteSecond == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningPrint;
      TextView tvWarningPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPrint == null) {
        break missingId;
      }

      id = R.id.vFsProgress;
      FullScreenProgressView vFsProgress = ViewBindings.findChildViewById(rootView, id);
      if (vFsProgress == null) {
        break missingId;
      }

      id = R.id.vUpResult;
      UnknownPaymentResultView vUpResult = ViewBindings.findChildViewById(rootView, id);
      if (vUpResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill the private
      // rootView field.
      return new WizardTrainFragmentPaymentResultBinding((CoordinatorLayout) rootView,
          bottomSheetBackground, btnSaveTicket, btnShareTrip, clPaymentResultFragmentContainer,
          cvBduiBottomView, cvBduiMiddleView, cvBduiTopView, cvReturnTicketSearchBanner,
          flPaymentResultBodyContainer, fprErInfo, fprErrorDataConainer, fprFailedOrder,
          fprFailedRoute, fprOrder1, fprOrder2, binding_fprReloadLay, fprRouteTitle, fprSupportBt,
          fprToolbar, llSaveTicketContainer, orderTitle, scrollView, tvManageOrder, tvRouteFirst,
          tvRouteSecond, tvTicketTitle, tvWarningPrint, vFsProgress, vUpResult);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into package:id/name text; for example, a missing share button gives a message ending in
    // id/btnShareTrip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
