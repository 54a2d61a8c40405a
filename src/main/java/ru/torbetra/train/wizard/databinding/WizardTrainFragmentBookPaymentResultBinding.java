/*
 * Binds the wizard_train_fragment_book_payment_result layout. Four of its children are included
 * layouts, each wrapped in its own binding type by that type's bind; the rest are plain views such
 * as the toolbar, the scroll view and an EmptyWithActionView. bind checks eight ids in the order
 * the fields are declared and either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.EmptyWithActionView;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentBookPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain view fields, these four hold binding objects for included layouts; the
   * included root view itself is not kept as a separate field.
   */
  @NonNull
  public final WizardTrainViewBookPaymentSuccessLoadingBinding clPaymentSuccessResultLoading;

  @NonNull
  public final WizardTrainViewBookPaymentFailBinding cvPaymentFailResultInfo;

  @NonNull
  public final WizardTrainViewBookPaymentSuccessOrderDetailsBinding
      cvPaymentSuccessResultDetails;

  @NonNull
  public final WizardTrainViewBookPaymentSuccessInfoBinding cvPaymentSuccessResultInfo;

  @NonNull
  public final EmptyWithActionView evBookPaymentNoInternet;

  @NonNull
  public final LinearLayout llBookPayment;

  @NonNull
  public final ScrollView svBookPayment;

  @NonNull
  public final TutuToolbar toolbarBookPayment;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private WizardTrainFragmentBookPaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull WizardTrainViewBookPaymentSuccessLoadingBinding clPaymentSuccessResultLoading,
      @NonNull WizardTrainViewBookPaymentFailBinding cvPaymentFailResultInfo,
      @NonNull WizardTrainViewBookPaymentSuccessOrderDetailsBinding cvPaymentSuccessResultDetails,
      @NonNull WizardTrainViewBookPaymentSuccessInfoBinding cvPaymentSuccessResultInfo,
      @NonNull EmptyWithActionView evBookPaymentNoInternet, @NonNull LinearLayout llBookPayment,
      @NonNull ScrollView svBookPayment, @NonNull TutuToolbar toolbarBookPayment) {
    this.rootView = rootView;
    this.clPaymentSuccessResultLoading = clPaymentSuccessResultLoading;
    this.cvPaymentFailResultInfo = cvPaymentFailResultInfo;
    this.cvPaymentSuccessResultDetails = cvPaymentSuccessResultDetails;
    this.cvPaymentSuccessResultInfo = cvPaymentSuccessResultInfo;
    this.evBookPaymentNoInternet = evBookPaymentNoInternet;
    this.llBookPayment = llBookPayment;
    this.svBookPayment = svBookPayment;
    this.toolbarBookPayment = toolbarBookPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentBookPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentBookPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed layout id means this class fits only this layout. Passing a parent without
    // attaching still lets the root's layout attributes resolve against the parent's type.
    View root = inflater.inflate(R.layout.wizard_train_fragment_book_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentBookPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent:
      // clPaymentSuccessResultLoading is tested first.
      id = R.id.clPaymentSuccessResultLoading;
      // Included layouts are looked up as plain View and then wrapped by the matching binding
      // type's bind.
      View clPaymentSuccessResultLoading = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSuccessResultLoading == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so if it throws, that exception
      // reaches the caller instead of one for a missing id further down.
      WizardTrainViewBookPaymentSuccessLoadingBinding binding_clPaymentSuccessResultLoading = WizardTrainViewBookPaymentSuccessLoadingBinding.bind(clPaymentSuccessResultLoading);

      id = R.id.cvPaymentFailResultInfo;
      View cvPaymentFailResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentFailResultInfo == null) {
        break missingId;
      }
      WizardTrainViewBookPaymentFailBinding binding_cvPaymentFailResultInfo = WizardTrainViewBookPaymentFailBinding.bind(cvPaymentFailResultInfo);

      id = R.id.cvPaymentSuccessResultDetails;
      View cvPaymentSuccessResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentSuccessResultDetails == null) {
        break missingId;
      }
      WizardTrainViewBookPaymentSuccessOrderDetailsBinding binding_cvPaymentSuccessResultDetails = WizardTrainViewBookPaymentSuccessOrderDetailsBinding.bind(cvPaymentSuccessResultDetails);

      id = R.id.cvPaymentSuccessResultInfo;
      View cvPaymentSuccessResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentSuccessResultInfo == null) {
        break missingId;
      }
      WizardTrainViewBookPaymentSuccessInfoBinding binding_cvPaymentSuccessResultInfo = WizardTrainViewBookPaymentSuccessInfoBinding.bind(cvPaymentSuccessResultInfo);

      id = R.id.evBookPaymentNoInternet;
      // From here on the lookups are typed again, and each result is cast to its field's class on
      // assignment.
      EmptyWithActionView evBookPaymentNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (evBookPaymentNoInternet == null) {
        break missingId;
      }

      id = R.id.llBookPayment;
      LinearLayout llBookPayment = ViewBindings.findChildViewById(rootView, id);
      if (llBookPayment == null) {
        break missingId;
      }

      id = R.id.svBookPayment;
      ScrollView svBookPayment = ViewBindings.findChildViewById(rootView, id);
      if (svBookPayment == null) {
        break missingId;
      }

      id = R.id.toolbarBookPayment;
      TutuToolbar toolbarBookPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookPayment == null) {
        break missingId;
      }

      // All eight lookups passed, so the four nested bindings and the four views go into the
      // constructor in field order.
      return new WizardTrainFragmentBookPaymentResultBinding((LinearLayout) rootView,
          binding_clPaymentSuccessResultLoading, binding_cvPaymentFailResultInfo,
          binding_cvPaymentSuccessResultDetails, binding_cvPaymentSuccessResultInfo,
          evBookPaymentNoInternet, llBookPayment, svBookPayment, toolbarBookPayment);
    }
    // This is reached only through a break, so id is the first missing id; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
