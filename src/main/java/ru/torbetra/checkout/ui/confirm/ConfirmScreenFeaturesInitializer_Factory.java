/*
 * Builds a ConfirmScreenFeaturesInitializer from one screen config and fourteen feature objects,
 * each held behind its own javax.inject.Provider so that nothing is fetched until an instance is
 * asked for. The constructor and the static create only store the fifteen providers. get pulls one
 * value from every provider and hands them to the static newInstance, which is the single place
 * that calls the initializer's constructor. Callers that already hold the config and the features
 * can call newInstance directly and skip the providers. The providers are the only state, and they
 * never change after construction.
 */
package ru.torbetra.checkout.ui.confirm;

import dagger.internal.Factory;

import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig;
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeature;
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataFeature;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature;
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature;
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature;
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature;
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeature;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature;
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;

/**
 * Implements Dagger's Factory for the initializer, so a component can treat it as a Provider whose
 * get returns a newly built object on every call.
 */
public final class ConfirmScreenFeaturesInitializer_Factory implements Factory<ConfirmScreenFeaturesInitializer> {
  /**
   * Each of the fifteen provider fields is final and assigned once in the constructor, and their
   * order matches the order in which get reads them and newInstance passes them on.
   */
  private final javax.inject.Provider<ConfirmScreenConfig> configProvider;

  /**
   * The feature providers are read only inside get, never in the constructor, so building the
   * factory does not create any feature.
   */
  private final javax.inject.Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final javax.inject.Provider<ConfirmDataFeature> confirmDataFeatureProvider;

  private final javax.inject.Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider;

  private final javax.inject.Provider<BduiFeature> bduiFeatureProvider;

  private final javax.inject.Provider<UpsalesFeature> upsalesFeatureProvider;

  private final javax.inject.Provider<CouponFeature> couponFeatureProvider;

  private final javax.inject.Provider<TutuPointsFeature> tutuPointsFeatureProvider;

  private final javax.inject.Provider<AgreementsFeature> agreementsFeatureProvider;

  private final javax.inject.Provider<WarningsFeature> warningsFeatureProvider;

  private final javax.inject.Provider<OrderPriceFeature> orderPriceFeatureProvider;

  private final javax.inject.Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;

  private final javax.inject.Provider<PaymentOptionFeature> paymentOptionFeatureProvider;

  private final javax.inject.Provider<BookingTimerFeature> bookingTimerFeatureProvider;

  private final javax.inject.Provider<OrderingFeature> orderingFeatureProvider;

  /**
   * Does no null checks and calls no provider, so a null provider only shows up as a
   * NullPointerException when get runs.
   */
  public ConfirmScreenFeaturesInitializer_Factory(
      javax.inject.Provider<ConfirmScreenConfig> configProvider,
      javax.inject.Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      javax.inject.Provider<ConfirmDataFeature> confirmDataFeatureProvider,
      javax.inject.Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider,
      javax.inject.Provider<BduiFeature> bduiFeatureProvider,
      javax.inject.Provider<UpsalesFeature> upsalesFeatureProvider,
      javax.inject.Provider<CouponFeature> couponFeatureProvider,
      javax.inject.Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      javax.inject.Provider<AgreementsFeature> agreementsFeatureProvider,
      javax.inject.Provider<WarningsFeature> warningsFeatureProvider,
      javax.inject.Provider<OrderPriceFeature> orderPriceFeatureProvider,
      javax.inject.Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      javax.inject.Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      javax.inject.Provider<BookingTimerFeature> bookingTimerFeatureProvider,
      javax.inject.Provider<OrderingFeature> orderingFeatureProvider) {
    this.configProvider = configProvider;
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.confirmDataFeatureProvider = confirmDataFeatureProvider;
    this.submittedUserDataFeatureProvider = submittedUserDataFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
    this.upsalesFeatureProvider = upsalesFeatureProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.tutuPointsFeatureProvider = tutuPointsFeatureProvider;
    this.agreementsFeatureProvider = agreementsFeatureProvider;
    this.warningsFeatureProvider = warningsFeatureProvider;
    this.orderPriceFeatureProvider = orderPriceFeatureProvider;
    this.paymentMethodsFeatureProvider = paymentMethodsFeatureProvider;
    this.paymentOptionFeatureProvider = paymentOptionFeatureProvider;
    this.bookingTimerFeatureProvider = bookingTimerFeatureProvider;
    this.orderingFeatureProvider = orderingFeatureProvider;
  }

  /**
   * Each call does fifteen provider lookups and one construction. For example, two calls to get
   * make thirty provider calls and return two distinct initializers. The features inside them are
   * whatever the providers hand back, whether shared or new.
   */
  @Override
  public ConfirmScreenFeaturesInitializer get() {
    // Java evaluates the arguments left to right, so the config is fetched first and the ordering
    // feature last. If any provider throws, the ones after it are never called and no initializer
    // is built.
    return newInstance(configProvider.get(), offerDetailsFeatureProvider.get(), confirmDataFeatureProvider.get(), submittedUserDataFeatureProvider.get(), bduiFeatureProvider.get(), upsalesFeatureProvider.get(), couponFeatureProvider.get(), tutuPointsFeatureProvider.get(), agreementsFeatureProvider.get(), warningsFeatureProvider.get(), orderPriceFeatureProvider.get(), paymentMethodsFeatureProvider.get(), paymentOptionFeatureProvider.get(), bookingTimerFeatureProvider.get(), orderingFeatureProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it adds no caching or scoping, so
   * each call returns a new factory over the same providers.
   */
  public static ConfirmScreenFeaturesInitializer_Factory create(
      javax.inject.Provider<ConfirmScreenConfig> configProvider,
      javax.inject.Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      javax.inject.Provider<ConfirmDataFeature> confirmDataFeatureProvider,
      javax.inject.Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider,
      javax.inject.Provider<BduiFeature> bduiFeatureProvider,
      javax.inject.Provider<UpsalesFeature> upsalesFeatureProvider,
      javax.inject.Provider<CouponFeature> couponFeatureProvider,
      javax.inject.Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      javax.inject.Provider<AgreementsFeature> agreementsFeatureProvider,
      javax.inject.Provider<WarningsFeature> warningsFeatureProvider,
      javax.inject.Provider<OrderPriceFeature> orderPriceFeatureProvider,
      javax.inject.Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      javax.inject.Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      javax.inject.Provider<BookingTimerFeature> bookingTimerFeatureProvider,
      javax.inject.Provider<OrderingFeature> orderingFeatureProvider) {
    return new ConfirmScreenFeaturesInitializer_Factory(configProvider, offerDetailsFeatureProvider, confirmDataFeatureProvider, submittedUserDataFeatureProvider, bduiFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, tutuPointsFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, bookingTimerFeatureProvider, orderingFeatureProvider);
  }

  /**
   * Takes already resolved values instead of providers, so get and any direct caller share one
   * construction path. The parameters are passed to the initializer's constructor unchanged and in
   * the same order.
   */
  public static ConfirmScreenFeaturesInitializer newInstance(ConfirmScreenConfig config,
      OfferDetailsFeature offerDetailsFeature, ConfirmDataFeature confirmDataFeature,
      SubmittedUserDataFeature submittedUserDataFeature, BduiFeature bduiFeature,
      UpsalesFeature upsalesFeature, CouponFeature couponFeature,
      TutuPointsFeature tutuPointsFeature, AgreementsFeature agreementsFeature,
      WarningsFeature warningsFeature, OrderPriceFeature orderPriceFeature,
      PaymentMethodsFeature paymentMethodsFeature, PaymentOptionFeature paymentOptionFeature,
      BookingTimerFeature bookingTimerFeature, OrderingFeature orderingFeature) {
    // Every call creates a new ConfirmScreenFeaturesInitializer; nothing here keeps or reuses an
    // earlier one.
    return new ConfirmScreenFeaturesInitializer(config, offerDetailsFeature, confirmDataFeature, submittedUserDataFeature, bduiFeature, upsalesFeature, couponFeature, tutuPointsFeature, agreementsFeature, warningsFeature, orderPriceFeature, paymentMethodsFeature, paymentOptionFeature, bookingTimerFeature, orderingFeature);
  }
}
