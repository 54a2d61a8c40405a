/*
 * Wraps the seat-selection screen's layout, whose root must be a LinearLayout, and gives typed
 * access to its child views and to two nested bindings. inflate builds the view tree, optionally
 * attaches it to a parent, then hands it to bind. bind looks up every child by id in a fixed order
 * and builds the instance only when all of them were found. If any id is absent, bind throws a
 * NullPointerException naming that id. A half-filled binding therefore never exists, and callers
 * can use every field without null checks.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentSeatSelectionBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every public field below is a view somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNonRefundable;

  @NonNull
  public final ComposeView fssBduiBottom;

  @NonNull
  public final ComposeView fssBduiTop;

  @NonNull
  public final View fssBottomFade;

  @NonNull
  public final CardView fssCardView;

  @NonNull
  public final NestedScrollView fssNestedScrollView;

  /**
   * A nested binding for an included layout, not a plain view; reach that layout's own children
   * through this object.
   */
  @NonNull
  public final WizardTrainLayoutNewOrderParamsInfoBinding fssNewOrderParamsView;

  @NonNull
  public final RecyclerView fssRecyclerView;

  @NonNull
  public final TutuToolbar fssToolbar;

  @NonNull
  public final TextView fssTrainArrival;

  @NonNull
  public final TextView fssTrainDeparture;

  @NonNull
  public final GridLayout fssTrainDirectionContainer;

  @NonNull
  public final ImageView ivArrowDirection;

  /**
   * Also a nested binding rather than a view; bind builds it from the view found under this
   * field's id.
   */
  @NonNull
  public final WizardTrainLayoutOrderFooterButtonBinding wizardTrainLayoutOrderFooterButtonBinding;

  /**
   * Private, so instances come only from bind, and only after every lookup succeeded; the argument
   * order must match the call at the end of bind.
   */
  private WizardTrainFragmentSeatSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbNonRefundable, @NonNull ComposeView fssBduiBottom,
      @NonNull ComposeView fssBduiTop, @NonNull View fssBottomFade, @NonNull CardView fssCardView,
      @NonNull NestedScrollView fssNestedScrollView,
      @NonNull WizardTrainLayoutNewOrderParamsInfoBinding fssNewOrderParamsView,
      @NonNull RecyclerView fssRecyclerView, @NonNull TutuToolbar fssToolbar,
      @NonNull TextView fssTrainArrival, @NonNull TextView fssTrainDeparture,
      @NonNull GridLayout fssTrainDirectionContainer, @NonNull ImageView ivArrowDirection,
      @NonNull WizardTrainLayoutOrderFooterButtonBinding wizardTrainLayoutOrderFooterButtonBinding) {
    this.rootView = rootView;
    this.cbNonRefundable = cbNonRefundable;
    this.fssBduiBottom = fssBduiBottom;
    this.fssBduiTop = fssBduiTop;
    this.fssBottomFade = fssBottomFade;
    this.fssCardView = fssCardView;
    this.fssNestedScrollView = fssNestedScrollView;
    this.fssNewOrderParamsView = fssNewOrderParamsView;
    this.fssRecyclerView = fssRecyclerView;
    this.fssToolbar = fssToolbar;
    this.fssTrainArrival = fssTrainArrival;
    this.fssTrainDeparture = fssTrainDeparture;
    this.fssTrainDirectionContainer = fssTrainDirectionContainer;
    this.ivArrowDirection = ivArrowDirection;
    this.wizardTrainLayoutOrderFooterButtonBinding = wizardTrainLayoutOrderFooterButtonBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any container and is left
   * detached.
   */
  @NonNull
  public static WizardTrainFragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it; attaching is
    // done by hand below. If attachToParent is true, parent must not be null, because
    // parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.wizard_train_fragment_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws even though the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves exactly the failing id
    // for the error below; only the first missing view in this order is reported.
    missingId: {
      id = R.id.cb_non_refundable;
      // Searches for the id under rootView; a null result means the inflated layout has no view
      // with this id.
      AppCompatCheckBox cbNonRefundable = ViewBindings.findChildViewById(rootView, id);
      if (cbNonRefundable == null) {
        break missingId;
      }

      id = R.id.fssBduiBottom;
      ComposeView fssBduiBottom = ViewBindings.findChildViewById(rootView, id);
      if (fssBduiBottom == null) {
        break missingId;
      }

      id = R.id.fssBduiTop;
      ComposeView fssBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (fssBduiTop == null) {
        break missingId;
      }

      id = R.id.fss_bottom_fade;
      View fssBottomFade = ViewBindings.findChildViewById(rootView, id);
      if (fssBottomFade == null) {
        break missingId;
      }

      id = R.id.fss_card_view;
      CardView fssCardView = ViewBindings.findChildViewById(rootView, id);
      if (fssCardView == null) {
        break missingId;
      }

      id = R.id.fss_nestedScrollView;
      NestedScrollView fssNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fssNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fss_new_order_params_view;
      View fssNewOrderParamsView = ViewBindings.findChildViewById(rootView, id);
      if (fssNewOrderParamsView == null) {
        break missingId;
      }
      // The included view is handed straight to its own binding, which resolves that layout's
      // children from it.
      WizardTrainLayoutNewOrderParamsInfoBinding binding_fssNewOrderParamsView = WizardTrainLayoutNewOrderParamsInfoBinding.bind(fssNewOrderParamsView);

      id = R.id.fss_recycler_view;
      RecyclerView fssRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_toolbar;
      TutuToolbar fssToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fssToolbar == null) {
        break missingId;
      }

      id = R.id.fss_train_arrival;
      TextView fssTrainArrival = ViewBindings.findChildViewById(rootView, id);
      if (fssTrainArrival == null) {
        break missingId;
      }

      id = R.id.fss_train_departure;
      TextView fssTrainDeparture = ViewBindings.findChildViewById(rootView, id);
      if (fssTrainDeparture == null) {
        break missingId;
      }

      id = R.id.fss_train_direction_container;
      GridLayout fssTrainDirectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fssTrainDirectionContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_direction;
      ImageView ivArrowDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDirection == null) {
        break missingId;
      }

      id = R.id.wizard_train_layout_order_footer_button_binding;
      View wizardTrainLayoutOrderFooterButtonBinding = ViewBindings.findChildViewById(rootView, id);
      if (wizardTrainLayoutOrderFooterButtonBinding == null) {
        break missingId;
      }
      // Built only after the footer view was found; a null view never reaches the nested bind.
      WizardTrainLayoutOrderFooterButtonBinding binding_wizardTrainLayoutOrderFooterButtonBinding = WizardTrainLayoutOrderFooterButtonBinding.bind(wizardTrainLayoutOrderFooterButtonBinding);

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new WizardTrainFragmentSeatSelectionBinding((LinearLayout) rootView, cbNonRefundable,
          fssBduiBottom, fssBduiTop, fssBottomFade, fssCardView, fssNestedScrollView,
          binding_fssNewOrderParamsView, fssRecyclerView, fssToolbar, fssTrainArrival,
          fssTrainDeparture, fssTrainDirectionContainer, ivArrowDirection,
          binding_wizardTrainLayoutOrderFooterButtonBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // (package:type/entry), so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
