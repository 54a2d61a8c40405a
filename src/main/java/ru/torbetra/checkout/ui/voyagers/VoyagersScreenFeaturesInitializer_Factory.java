/*
 * Supplies VoyagersScreenFeaturesInitializer to Dagger with eighteen dependencies: a
 * CheckoutSolutionFeatureFlagProvider, a VoyagersScreenConfig and sixteen feature objects. The
 * constructor and create() only store the eighteen providers. get() resolves all of them one after
 * another and passes the results to newInstance(), which calls the initializer's constructor.
 * Nothing is resolved before get() runs, and nothing is cached between calls, so each call builds
 * a separate initializer.
 */
package ru.torbetra.checkout.ui.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig;
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature;
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature;
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature;
import ru.torbetra.checkout.ui.feature.login.LoginFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature;
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature;
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature;
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature;
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature;
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;

public final class VoyagersScreenFeaturesInitializer_Factory implements Factory<VoyagersScreenFeaturesInitializer> {
  /**
   * Despite its name, this field is a Provider of CheckoutSolutionFeatureFlagProvider. Calling
   * featureFlagProvider.get() yields the flag provider object itself, which newInstance() then
   * receives as a parameter of the same name.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  /**
   * This is resolved on every get() together with the features. The config object is always passed
   * second, right after the flag provider.
   */
  private final Provider<VoyagersScreenConfig> configProvider;

  /**
   * This field and the feature providers after it follow the order of the initializer's
   * constructor parameters. Keeping the fields, create(), get() and newInstance() aligned lets
   * each resolved value reach its matching parameter.
   */
  private final Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final Provider<BduiFeature> bduiFeatureProvider;

  private final Provider<CustomerFeature> customerFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<TariffsFeature> tariffsFeatureProvider;

  private final Provider<UpsalesFeature> upsalesFeatureProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<TutuPointsFeature> tutuPointsFeatureProvider;

  private final Provider<SuggestFeature> suggestFeatureProvider;

  private final Provider<CheckInFeature> checkInFeatureProvider;

  private final Provider<AgreementsFeature> agreementsFeatureProvider;

  private final Provider<WarningsFeature> warningsFeatureProvider;

  private final Provider<OrderPriceFeature> orderPriceFeatureProvider;

  private final Provider<OrderingFeature> orderingFeatureProvider;

  private final Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;

  private final Provider<PaymentOptionFeature> paymentOptionFeatureProvider;

  /**
   * Takes exactly the providers that create() receives, in the same order. None is checked for
   * null, so a missing provider shows up only as a NullPointerException inside get().
   */
  public VoyagersScreenFeaturesInitializer_Factory(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagersScreenConfig> configProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<CustomerFeature> customerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<TariffsFeature> tariffsFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<SuggestFeature> suggestFeatureProvider,
      Provider<CheckInFeature> checkInFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.configProvider = configProvider;
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
    this.customerFeatureProvider = customerFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.tariffsFeatureProvider = tariffsFeatureProvider;
    this.upsalesFeatureProvider = upsalesFeatureProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.tutuPointsFeatureProvider = tutuPointsFeatureProvider;
    this.suggestFeatureProvider = suggestFeatureProvider;
    this.checkInFeatureProvider = checkInFeatureProvider;
    this.agreementsFeatureProvider = agreementsFeatureProvider;
    this.warningsFeatureProvider = warningsFeatureProvider;
    this.orderPriceFeatureProvider = orderPriceFeatureProvider;
    this.orderingFeatureProvider = orderingFeatureProvider;
    this.paymentMethodsFeatureProvider = paymentMethodsFeatureProvider;
    this.paymentOptionFeatureProvider = paymentOptionFeatureProvider;
  }

  @Override
  public VoyagersScreenFeaturesInitializer get() {
    // One call makes eighteen provider lookups in argument order, from featureFlagProvider first
    // to paymentOptionFeatureProvider last. If a provider throws, the ones after it are never
    // queried and no initializer is built. For example, a failure in couponFeatureProvider, the
    // ninth argument, leaves the last nine providers untouched.
    return newInstance(featureFlagProvider.get(), configProvider.get(), offerDetailsFeatureProvider.get(), bduiFeatureProvider.get(), customerFeatureProvider.get(), loginFeatureProvider.get(), tariffsFeatureProvider.get(), upsalesFeatureProvider.get(), couponFeatureProvider.get(), tutuPointsFeatureProvider.get(), suggestFeatureProvider.get(), checkInFeatureProvider.get(), agreementsFeatureProvider.get(), warningsFeatureProvider.get(), orderPriceFeatureProvider.get(), orderingFeatureProvider.get(), paymentMethodsFeatureProvider.get(), paymentOptionFeatureProvider.get());
  }

  /**
   * This static entry point wraps the providers without calling any of them, so it builds none of
   * the eighteen dependencies. The returned factory can be asked for as many initializers as
   * needed.
   */
  public static VoyagersScreenFeaturesInitializer_Factory create(
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<VoyagersScreenConfig> configProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<CustomerFeature> customerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<TariffsFeature> tariffsFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<SuggestFeature> suggestFeatureProvider,
      Provider<CheckInFeature> checkInFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider) {
    // The new factory holds these exact provider references, so any scoping or reuse the providers
    // apply carries through to every later get().
    return new VoyagersScreenFeaturesInitializer_Factory(featureFlagProvider, configProvider, offerDetailsFeatureProvider, bduiFeatureProvider, customerFeatureProvider, loginFeatureProvider, tariffsFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, tutuPointsFeatureProvider, suggestFeatureProvider, checkInFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, orderingFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider);
  }

  /**
   * Builds an initializer from objects that are already resolved and bypasses the providers
   * entirely. The caller must supply all eighteen values in this order.
   */
  public static VoyagersScreenFeaturesInitializer newInstance(
      CheckoutSolutionFeatureFlagProvider featureFlagProvider, VoyagersScreenConfig config,
      OfferDetailsFeature offerDetailsFeature, BduiFeature bduiFeature,
      CustomerFeature customerFeature, LoginFeature loginFeature, TariffsFeature tariffsFeature,
      UpsalesFeature upsalesFeature, CouponFeature couponFeature,
      TutuPointsFeature tutuPointsFeature, SuggestFeature suggestFeature,
      CheckInFeature checkInFeature, AgreementsFeature agreementsFeature,
      WarningsFeature warningsFeature, OrderPriceFeature orderPriceFeature,
      OrderingFeature orderingFeature, PaymentMethodsFeature paymentMethodsFeature,
      PaymentOptionFeature paymentOptionFeature) {
    // Every parameter type here is distinct. If the constructor's parameters are reordered, added
    // or removed, this call stops compiling instead of passing a feature into the wrong position.
    return new VoyagersScreenFeaturesInitializer(featureFlagProvider, config, offerDetailsFeature, bduiFeature, customerFeature, loginFeature, tariffsFeature, upsalesFeature, couponFeature, tutuPointsFeature, suggestFeature, checkInFeature, agreementsFeature, warningsFeature, orderPriceFeature, orderingFeature, paymentMethodsFeature, paymentOptionFeature);
  }
}
