/*
 * Builds ConfirmViewModel instances for Dagger by holding one Provider for each constructor
 * dependency: the confirm-screen features, the screen initializer and config, view-state and
 * UI-effect builders, interactor, analytics, telemetry, the screen input/output channel, a
 * SavedStateHandle and two seat mappers. The constructor and the static create() only store the
 * providers, and nothing is resolved until get() runs. Each get() pulls one value from every
 * provider and passes the 29 results to newInstance(), the only place that calls the view model's
 * constructor. Callers that already hold the dependencies can call newInstance() directly and skip
 * the providers.
 */
package ru.torbetra.checkout.ui.confirm.model;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics;
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig;
import ru.torbetra.checkout.domain.base.TopUpChecker;
import ru.torbetra.checkout.domain.confirm.ConfirmInteractor;
import ru.torbetra.checkout.telemetry.confirm.ConfirmTelemetry;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmUiEffectBuilder;
import ru.torbetra.checkout.ui.confirm.builder.ConfirmViewStateBuilder;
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
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsUserRoutesMapper;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  /**
   * All 29 provider fields are final and set only by the constructor, so a given factory always
   * resolves the same providers. They are declared in the same order as the ConfirmViewModel
   * constructor's parameters.
   */
  private final Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final Provider<ConfirmDataFeature> confirmDataFeatureProvider;

  private final Provider<UpsalesFeature> upsalesFeatureProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<OrderPriceFeature> orderPriceFeatureProvider;

  private final Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;

  private final Provider<PaymentOptionFeature> paymentOptionFeatureProvider;

  private final Provider<TutuPointsFeature> tutuPointsFeatureProvider;

  private final Provider<AgreementsFeature> agreementsFeatureProvider;

  private final Provider<WarningsFeature> warningsFeatureProvider;

  private final Provider<OrderingFeature> orderingFeatureProvider;

  private final Provider<BookingTimerFeature> bookingTimerFeatureProvider;

  private final Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider;

  /**
   * This is the last of the fourteen Feature-typed providers. The fields after it supply the
   * initializer, config, builders, analytics, telemetry and the other collaborators passed
   * alongside the features.
   */
  private final Provider<BduiFeature> bduiFeatureProvider;

  private final Provider<ConfirmScreenFeaturesInitializer> featuresInitializerProvider;

  private final Provider<ConfirmScreenConfig> configProvider;

  private final Provider<ConfirmViewStateBuilder> viewStateBuilderProvider;

  private final Provider<ConfirmInteractor> interactorProvider;

  private final Provider<ConfirmAnalytics> analyticsProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<ConfirmTelemetry> telemetryProvider;

  /**
   * The provider is typed with both ConfirmScreenInput and ConfirmScreenOutput, so only an
   * input/output channel parameterised with exactly this screen's pair can be supplied here.
   */
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider;

  private final Provider<ConfirmUiEffectBuilder> uiEffectBuilderProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider;

  private final Provider<TopUpChecker> topUpCheckerProvider;

  /**
   * The handle comes through a provider like every other dependency, so each new view model
   * receives whatever this provider returns at the moment get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider;

  /**
   * This is the last field and matches the last constructor parameter of ConfirmViewModel. A new
   * dependency would need a field here, a constructor and create() parameter, and an argument in
   * get() and newInstance().
   */
  private final Provider<AviaSeatsUserRoutesMapper> aviaSeatsUserRoutesMapperProvider;

  /**
   * The constructor stores the providers without calling any of them, so building the factory is
   * cheap and has no side effects. It does not check for null providers; a null one fails with a
   * NullPointerException only when get() dereferences it.
   */
  public ConfirmViewModel_Factory(Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<ConfirmDataFeature> confirmDataFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<BookingTimerFeature> bookingTimerFeatureProvider,
      Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<ConfirmScreenFeaturesInitializer> featuresInitializerProvider,
      Provider<ConfirmScreenConfig> configProvider,
      Provider<ConfirmViewStateBuilder> viewStateBuilderProvider,
      Provider<ConfirmInteractor> interactorProvider, Provider<ConfirmAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<ConfirmTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider,
      Provider<ConfirmUiEffectBuilder> uiEffectBuilderProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider,
      Provider<TopUpChecker> topUpCheckerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider,
      Provider<AviaSeatsUserRoutesMapper> aviaSeatsUserRoutesMapperProvider) {
    // Each assignment matches its parameter one to one. Every parameter has a distinct type, so
    // swapping two assignments would not compile.
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.confirmDataFeatureProvider = confirmDataFeatureProvider;
    this.upsalesFeatureProvider = upsalesFeatureProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.orderPriceFeatureProvider = orderPriceFeatureProvider;
    this.paymentMethodsFeatureProvider = paymentMethodsFeatureProvider;
    this.paymentOptionFeatureProvider = paymentOptionFeatureProvider;
    this.tutuPointsFeatureProvider = tutuPointsFeatureProvider;
    this.agreementsFeatureProvider = agreementsFeatureProvider;
    this.warningsFeatureProvider = warningsFeatureProvider;
    this.orderingFeatureProvider = orderingFeatureProvider;
    this.bookingTimerFeatureProvider = bookingTimerFeatureProvider;
    this.submittedUserDataFeatureProvider = submittedUserDataFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
    this.featuresInitializerProvider = featuresInitializerProvider;
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.telemetryProvider = telemetryProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.uiEffectBuilderProvider = uiEffectBuilderProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.cashbackInfoDetailsBuilderProvider = cashbackInfoDetailsBuilderProvider;
    this.topUpCheckerProvider = topUpCheckerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aviaSeatsPassengerMapperProvider = aviaSeatsPassengerMapperProvider;
    this.aviaSeatsUserRoutesMapperProvider = aviaSeatsUserRoutesMapperProvider;
  }

  /**
   * Each call resolves every provider and constructs a fresh ConfirmViewModel. For example, two
   * get() calls yield two separate view models and 58 provider lookups. Whether those view models
   * share dependency instances depends on what each provider returns.
   */
  @Override
  public ConfirmViewModel get() {
    // Java evaluates the arguments left to right, so offerDetailsFeatureProvider is queried first
    // and aviaSeatsUserRoutesMapperProvider last. This fixes the order of any side effects the
    // providers have. If a provider throws, the providers after it are never called and no view
    // model is built.
    return newInstance(offerDetailsFeatureProvider.get(), confirmDataFeatureProvider.get(), upsalesFeatureProvider.get(), couponFeatureProvider.get(), orderPriceFeatureProvider.get(), paymentMethodsFeatureProvider.get(), paymentOptionFeatureProvider.get(), tutuPointsFeatureProvider.get(), agreementsFeatureProvider.get(), warningsFeatureProvider.get(), orderingFeatureProvider.get(), bookingTimerFeatureProvider.get(), submittedUserDataFeatureProvider.get(), bduiFeatureProvider.get(), featuresInitializerProvider.get(), configProvider.get(), viewStateBuilderProvider.get(), interactorProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), telemetryProvider.get(), inputOutputProvider.get(), uiEffectBuilderProvider.get(), notificationBuilderProvider.get(), cashbackInfoDetailsBuilderProvider.get(), topUpCheckerProvider.get(), savedStateHandleProvider.get(), aviaSeatsPassengerMapperProvider.get(), aviaSeatsUserRoutesMapperProvider.get());
  }

  /**
   * This static entry does the same as the constructor and returns a new factory on each call. The
   * no-argument TimerFormatter_Factory.create() can share one instance, but this factory carries
   * per-call providers and so cannot.
   */
  public static ConfirmViewModel_Factory create(
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<ConfirmDataFeature> confirmDataFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<BookingTimerFeature> bookingTimerFeatureProvider,
      Provider<SubmittedUserDataFeature> submittedUserDataFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<ConfirmScreenFeaturesInitializer> featuresInitializerProvider,
      Provider<ConfirmScreenConfig> configProvider,
      Provider<ConfirmViewStateBuilder> viewStateBuilderProvider,
      Provider<ConfirmInteractor> interactorProvider, Provider<ConfirmAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<ConfirmTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider,
      Provider<ConfirmUiEffectBuilder> uiEffectBuilderProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider,
      Provider<TopUpChecker> topUpCheckerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider,
      Provider<AviaSeatsUserRoutesMapper> aviaSeatsUserRoutesMapperProvider) {
    // Arguments are forwarded in the constructor's parameter order, so the stored fields line up
    // with the providers the caller passed.
    return new ConfirmViewModel_Factory(offerDetailsFeatureProvider, confirmDataFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, orderPriceFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, tutuPointsFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderingFeatureProvider, bookingTimerFeatureProvider, submittedUserDataFeatureProvider, bduiFeatureProvider, featuresInitializerProvider, configProvider, viewStateBuilderProvider, interactorProvider, analyticsProvider, analyticsScopeProvider, telemetryProvider, inputOutputProvider, uiEffectBuilderProvider, notificationBuilderProvider, cashbackInfoDetailsBuilderProvider, topUpCheckerProvider, savedStateHandleProvider, aviaSeatsPassengerMapperProvider, aviaSeatsUserRoutesMapperProvider);
  }

  /**
   * This builds the view model straight from already-resolved dependencies, bypassing the
   * providers entirely. get() delegates here, so any change to ConfirmViewModel's parameters must
   * be mirrored in this signature, in get(), in create(), in the constructor and in the fields.
   */
  public static ConfirmViewModel newInstance(OfferDetailsFeature offerDetailsFeature,
      ConfirmDataFeature confirmDataFeature, UpsalesFeature upsalesFeature,
      CouponFeature couponFeature, OrderPriceFeature orderPriceFeature,
      PaymentMethodsFeature paymentMethodsFeature, PaymentOptionFeature paymentOptionFeature,
      TutuPointsFeature tutuPointsFeature, AgreementsFeature agreementsFeature,
      WarningsFeature warningsFeature, OrderingFeature orderingFeature,
      BookingTimerFeature bookingTimerFeature, SubmittedUserDataFeature submittedUserDataFeature,
      BduiFeature bduiFeature, ConfirmScreenFeaturesInitializer featuresInitializer,
      ConfirmScreenConfig config, ConfirmViewStateBuilder viewStateBuilder,
      ConfirmInteractor interactor, ConfirmAnalytics analytics,
      CheckoutScreenAnalyticsScope analyticsScope, ConfirmTelemetry telemetry,
      SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> inputOutput,
      ConfirmUiEffectBuilder uiEffectBuilder, NotificationBuilder notificationBuilder,
      CashbackInfoDetailsBuilder cashbackInfoDetailsBuilder, TopUpChecker topUpChecker,
      SavedStateHandle savedStateHandle, AviaSeatsPassengerMapper aviaSeatsPassengerMapper,
      AviaSeatsUserRoutesMapper aviaSeatsUserRoutesMapper) {
    // The 29 values are passed in the order received, with nothing added, dropped or transformed.
    // The view model's state therefore depends only on these arguments and not on the factory.
    return new ConfirmViewModel(offerDetailsFeature, confirmDataFeature, upsalesFeature, couponFeature, orderPriceFeature, paymentMethodsFeature, paymentOptionFeature, tutuPointsFeature, agreementsFeature, warningsFeature, orderingFeature, bookingTimerFeature, submittedUserDataFeature, bduiFeature, featuresInitializer, config, viewStateBuilder, interactor, analytics, analyticsScope, telemetry, inputOutput, uiEffectBuilder, notificationBuilder, cashbackInfoDetailsBuilder, topUpChecker, savedStateHandle, aviaSeatsPassengerMapper, aviaSeatsUserRoutesMapper);
  }
}
