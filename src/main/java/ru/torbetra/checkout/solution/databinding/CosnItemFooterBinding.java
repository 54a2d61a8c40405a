/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its thirty-three required
 * child views as final public fields. Callers get an instance either from inflate, which inflates
 * the layout resource and hands the result to bind, or from bind directly on a view they already
 * inflated. bind resolves every child id in a fixed order. It either builds the binding in one
 * constructor call or throws on the first id it cannot find, so a returned binding never has a
 * null field. The object holds no state beyond these references and does no work after
 * construction.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.adapter.view.FooterPriceDetailsView;
import ru.torbetra.checkout.ui.base.view.PaymentMethodSelectorView;
import ru.torbetra.checkout.ui.base.view.PopupHintView;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RotatingArrowBorderlessButton;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField;
import ru.torbetra.design.FilledButton;

/**
 * Every field is final and assigned once in the private constructor, so the references stay fixed
 * for the life of the binding. The binding never queries the view tree again after bind returns,
 * so later changes to the tree are not reflected here.
 */
public final class CosnItemFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButton btnAcceptCoupon;

  @NonNull
  public final TextView btnTutuWalletSuggest;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references during
   * layout. Change visibility of those views through the group; a visibility set on one referenced
   * view directly can be overridden on the next layout pass.
   */
  @NonNull
  public final Group cashbackGroup;

  @NonNull
  public final View couponInputAndPriceDetailsSeparator;

  /**
   * A ComposeView shows nothing until setContent is called on it. This binding only finds the five
   * ComposeViews and never sets content on any of them.
   */
  @NonNull
  public final ComposeView cvCashback;

  @NonNull
  public final ComposeView cvProceedButtons;

  @NonNull
  public final ComposeView cvRecomendedCoupon;

  @NonNull
  public final ComposeView cvTutuPoints;

  @NonNull
  public final ComposeView hotelsPromoBanner;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivTutuWalletSuggestRubleIcon;

  @NonNull
  public final LinearLayout llSbpInfo;

  @NonNull
  public final View paymentMethodAndCouponInputSeparator;

  @NonNull
  public final View paymentOptionsAndCouponInputSeparator;

  @NonNull
  public final View priceDetailsAndAgreementSeparator;

  @NonNull
  public final RotatingArrowBorderlessButton rabbCouponExpandCollapse;

  @NonNull
  public final RoundedInputField rifCoupon;

  /**
   * This class attaches no adapter to either RecyclerView, so no rows appear until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvAgreements;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  /**
   * Same Group rule as cashbackGroup: set visibility on the group, not on the views it references.
   */
  @NonNull
  public final Group tutuPointsGroup;

  @NonNull
  public final View tutuPointsSeparator;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvTutuWalletSuggestTitle;

  @NonNull
  public final PopupHintView vAgreementPopupHint;

  @NonNull
  public final PopupHintView vCouponPopupHint;

  @NonNull
  public final PaymentMethodSelectorView vPaymentMethodSelector;

  @NonNull
  public final PopupHintView vPaymentMethodsPopupHint;

  @NonNull
  public final FooterPriceDetailsView vPriceDetails;

  @NonNull
  public final View vTutuWalletCashbackSeparator;

  @NonNull
  public final ConstraintLayout vTutuWalletSuggest;

  private CosnItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButton btnAcceptCoupon, @NonNull TextView btnTutuWalletSuggest,
      @NonNull Group cashbackGroup, @NonNull View couponInputAndPriceDetailsSeparator,
      @NonNull ComposeView cvCashback, @NonNull ComposeView cvProceedButtons,
      @NonNull ComposeView cvRecomendedCoupon, @NonNull ComposeView cvTutuPoints,
      @NonNull ComposeView hotelsPromoBanner, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivTutuWalletSuggestRubleIcon, @NonNull LinearLayout llSbpInfo,
      @NonNull View paymentMethodAndCouponInputSeparator,
      @NonNull View paymentOptionsAndCouponInputSeparator,
      @NonNull View priceDetailsAndAgreementSeparator,
      @NonNull RotatingArrowBorderlessButton rabbCouponExpandCollapse,
      @NonNull RoundedInputField rifCoupon, @NonNull RecyclerView rvAgreements,
      @NonNull RecyclerView rvPaymentOptions, @NonNull Group tutuPointsGroup,
      @NonNull View tutuPointsSeparator, @NonNull TextView tvCouponDescription,
      @NonNull TextView tvCouponMessage, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvTutuWalletSuggestTitle,
      @NonNull PopupHintView vAgreementPopupHint, @NonNull PopupHintView vCouponPopupHint,
      @NonNull PaymentMethodSelectorView vPaymentMethodSelector,
      @NonNull PopupHintView vPaymentMethodsPopupHint, @NonNull FooterPriceDetailsView vPriceDetails,
      @NonNull View vTutuWalletCashbackSeparator, @NonNull ConstraintLayout vTutuWalletSuggest) {
    this.rootView = rootView;
    this.btnAcceptCoupon = btnAcceptCoupon;
    this.btnTutuWalletSuggest = btnTutuWalletSuggest;
    this.cashbackGroup = cashbackGroup;
    this.couponInputAndPriceDetailsSeparator = couponInputAndPriceDetailsSeparator;
    this.cvCashback = cvCashback;
    this.cvProceedButtons = cvProceedButtons;
    this.cvRecomendedCoupon = cvRecomendedCoupon;
    this.cvTutuPoints = cvTutuPoints;
    this.hotelsPromoBanner = hotelsPromoBanner;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivTutuWalletSuggestRubleIcon = ivTutuWalletSuggestRubleIcon;
    this.llSbpInfo = llSbpInfo;
    this.paymentMethodAndCouponInputSeparator = paymentMethodAndCouponInputSeparator;
    this.paymentOptionsAndCouponInputSeparator = paymentOptionsAndCouponInputSeparator;
    this.priceDetailsAndAgreementSeparator = priceDetailsAndAgreementSeparator;
    this.rabbCouponExpandCollapse = rabbCouponExpandCollapse;
    this.rifCoupon = rifCoupon;
    this.rvAgreements = rvAgreements;
    this.rvPaymentOptions = rvPaymentOptions;
    this.tutuPointsGroup = tutuPointsGroup;
    this.tutuPointsSeparator = tutuPointsSeparator;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponMessage = tvCouponMessage;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTutuWalletSuggestTitle = tvTutuWalletSuggestTitle;
    this.vAgreementPopupHint = vAgreementPopupHint;
    this.vCouponPopupHint = vCouponPopupHint;
    this.vPaymentMethodSelector = vPaymentMethodSelector;
    this.vPaymentMethodsPopupHint = vPaymentMethodsPopupHint;
    this.vPriceDetails = vPriceDetails;
    this.vTutuWalletCashbackSeparator = vTutuWalletCashbackSeparator;
    this.vTutuWalletSuggest = vTutuWalletSuggest;
  }

  /**
   * Returns the exact view that was passed to bind. Add this view, not one of its children, when
   * placing the binding's content into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes, so the
   * root gets LayoutParams only when it is later added to a container.
   */
  @NonNull
  public static CosnItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. LayoutInflater then returns the
    // layout root itself rather than parent, and uses parent only to build matching LayoutParams;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.cosn_item_footer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing child therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The root's type is checked only at the final cast. A root that is not a ConstraintLayout fails
   * with ClassCastException, but only after all thirty-three ids were found.
   */
  @NonNull
  public static CosnItemFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared error code
    // below, with id still holding the id that failed.
    missingId: {
      // The lookup order below decides which id the error names. If cvCashback and rvAgreements
      // were both absent, the message would name cvCashback, because it is checked first.
      id = R.id.btnAcceptCoupon;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment. A child with the right id but a different class therefore
      // throws ClassCastException instead of reaching the null check.
      FilledButton btnAcceptCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCoupon == null) {
        break missingId;
      }

      id = R.id.btnTutuWalletSuggest;
      TextView btnTutuWalletSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnTutuWalletSuggest == null) {
        break missingId;
      }

      id = R.id.cashbackGroup;
      Group cashbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.couponInputAndPriceDetailsSeparator;
      View couponInputAndPriceDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (couponInputAndPriceDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.cvCashback;
      ComposeView cvCashback = ViewBindings.findChildViewById(rootView, id);
      if (cvCashback == null) {
        break missingId;
      }

      id = R.id.cvProceedButtons;
      ComposeView cvProceedButtons = ViewBindings.findChildViewById(rootView, id);
      if (cvProceedButtons == null) {
        break missingId;
      }

      id = R.id.cvRecomendedCoupon;
      ComposeView cvRecomendedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvRecomendedCoupon == null) {
        break missingId;
      }

      id = R.id.cvTutuPoints;
      ComposeView cvTutuPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvTutuPoints == null) {
        break missingId;
      }

      id = R.id.hotelsPromoBanner;
      ComposeView hotelsPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotelsPromoBanner == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivTutuWalletSuggestRubleIcon;
      ImageView ivTutuWalletSuggestRubleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTutuWalletSuggestRubleIcon == null) {
        break missingId;
      }

      id = R.id.llSbpInfo;
      LinearLayout llSbpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSbpInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethodAndCouponInputSeparator;
      View paymentMethodAndCouponInputSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAndCouponInputSeparator == null) {
        break missingId;
      }

      id = R.id.paymentOptionsAndCouponInputSeparator;
      View paymentOptionsAndCouponInputSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsAndCouponInputSeparator == null) {
        break missingId;
      }

      id = R.id.priceDetailsAndAgreementSeparator;
      View priceDetailsAndAgreementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsAndAgreementSeparator == null) {
        break missingId;
      }

      id = R.id.rabbCouponExpandCollapse;
      RotatingArrowBorderlessButton rabbCouponExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rabbCouponExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rifCoupon;
      RoundedInputField rifCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rifCoupon == null) {
        break missingId;
      }

      id = R.id.rvAgreements;
      RecyclerView rvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreements == null) {
        break missingId;
      }

      id = R.id.rvPaymentOptions;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tutuPointsGroup;
      Group tutuPointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutuPointsGroup == null) {
        break missingId;
      }

      id = R.id.tutuPointsSeparator;
      View tutuPointsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tutuPointsSeparator == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponMessage;
      TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvTutuWalletSuggestTitle;
      TextView tvTutuWalletSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutuWalletSuggestTitle == null) {
        break missingId;
      }

      id = R.id.vAgreementPopupHint;
      PopupHintView vAgreementPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vAgreementPopupHint == null) {
        break missingId;
      }

      id = R.id.vCouponPopupHint;
      PopupHintView vCouponPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vCouponPopupHint == null) {
        break missingId;
      }

      id = R.id.vPaymentMethodSelector;
      PaymentMethodSelectorView vPaymentMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodSelector == null) {
        break missingId;
      }

      id = R.id.vPaymentMethodsPopupHint;
      PopupHintView vPaymentMethodsPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentMethodsPopupHint == null) {
        break missingId;
      }

      id = R.id.vPriceDetails;
      FooterPriceDetailsView vPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (vPriceDetails == null) {
        break missingId;
      }

      id = R.id.vTutuWalletCashbackSeparator;
      View vTutuWalletCashbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTutuWalletCashbackSeparator == null) {
        break missingId;
      }

      id = R.id.vTutuWalletSuggest;
      ConstraintLayout vTutuWalletSuggest = ViewBindings.findChildViewById(rootView, id);
      if (vTutuWalletSuggest == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. This is the only place a binding is
      // constructed.
      return new CosnItemFooterBinding((ConstraintLayout) rootView, btnAcceptCoupon,
          btnTutuWalletSuggest, cashbackGroup, couponInputAndPriceDetailsSeparator, cvCashback,
          cvProceedButtons, cvRecomendedCoupon, cvTutuPoints, hotelsPromoBanner, ivPaymentIcon,
          ivTutuWalletSuggestRubleIcon, llSbpInfo, paymentMethodAndCouponInputSeparator,
          paymentOptionsAndCouponInputSeparator, priceDetailsAndAgreementSeparator,
          rabbCouponExpandCollapse, rifCoupon, rvAgreements, rvPaymentOptions, tutuPointsGroup,
          tutuPointsSeparator, tvCouponDescription, tvCouponMessage, tvPaymentMethod,
          tvPaymentTitle, tvTutuWalletSuggestTitle, vAgreementPopupHint, vCouponPopupHint,
          vPaymentMethodSelector, vPaymentMethodsPopupHint, vPriceDetails,
          vTutuWalletCashbackSeparator, vTutuWalletSuggest);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. This
    // line is reached only through a break, so id is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
