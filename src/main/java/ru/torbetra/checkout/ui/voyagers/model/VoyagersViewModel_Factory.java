/*
 * Supplies VoyagersViewModel to Dagger by holding 35 providers, one per constructor argument, and
 * resolving all of them each time a view model is requested. Construction runs in three steps:
 * create() or the constructor stores the providers, get() calls every provider in field order, and
 * newInstance() passes the resolved objects to the view model constructor by position. The
 * dependencies fall into groups: checkout feature objects, view-state building and reduction,
 * domain access, analytics and telemetry, mappers and builders, and the SavedStateHandle. Nothing
 * is cached between calls, so every get() yields a separate view model.
 */
package ru.torbetra.checkout.ui.voyagers.model;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig;
import ru.torbetra.checkout.domain.base.TopUpChecker;
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor;
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry;
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder;
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder;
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
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder;
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature;
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature;
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature;
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder;
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper;
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper;
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Implements Dagger's Factory, so a component can keep this single object and call get() whenever
 * a VoyagersViewModel is needed. All fields are final, so the factory never changes after
 * construction.
 */
public final class VoyagersViewModel_Factory implements Factory<VoyagersViewModel> {
  /**
   * Stored unresolved, like every field here, so building this factory never reads the config. The
   * config is obtained only when get() runs.
   */
  private final Provider<VoyagersScreenConfig> configProvider;

  /**
   * Holds a provider whose resolved type itself ends in Provider. get() unwraps this outer javax
   * Provider once, and the view model receives the CheckoutSolutionFeatureFlagProvider object,
   * which newInstance still names featureFlagProvider.
   */
  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  /**
   * The sixteen feature providers from here through bduiFeatureProvider are each resolved
   * separately on every get(). This class adds no scoping, so whether two view models share a
   * feature object depends only on how each feature is bound.
   */
  private final Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final Provider<CustomerFeature> customerFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<TariffsFeature> tariffsFeatureProvider;

  private final Provider<UpsalesFeature> upsalesFeatureProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<SuggestFeature> suggestFeatureProvider;

  private final Provider<CheckInFeature> checkInFeatureProvider;

  private final Provider<AgreementsFeature> agreementsFeatureProvider;

  private final Provider<WarningsFeature> warningsFeatureProvider;

  private final Provider<OrderPriceFeature> orderPriceFeatureProvider;

  private final Provider<OrderingFeature> orderingFeatureProvider;

  private final Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider;

  private final Provider<PaymentOptionFeature> paymentOptionFeatureProvider;

  private final Provider<TutuPointsFeature> tutuPointsFeatureProvider;

  private final Provider<BduiFeature> bduiFeatureProvider;

  /**
   * Comes after all feature fields, and get() calls providers in field order. If resolving the
   * initializer has side effects, every feature object has already been obtained by then.
   */
  private final Provider<VoyagersScreenFeaturesInitializer> featuresInitializerProvider;

  /**
   * Requested anew on each get() like every other dependency. A pool that persists across view
   * models can only come from a scoped binding, because this factory keeps nothing between calls.
   */
  private final Provider<VoyagerSlotPool> voyagerSlotPoolProvider;

  /**
   * The view-state builder, reducer and UI-effect builder are three separate bindings. The factory
   * only forwards them, so how they cooperate is decided entirely inside VoyagersViewModel.
   */
  private final Provider<VoyagersViewStateBuilder> viewStateBuilderProvider;

  private final Provider<VoyagersViewStateReducer> viewStateReducerProvider;

  private final Provider<VoyagersUiEffectBuilder> uiEffectBuilderProvider;

  /**
   * Interactor, analytics, analytics scope and telemetry are resolved in this order, after the UI
   * builders and before the screen input/output.
   */
  private final Provider<VoyagersInteractor> interactorProvider;

  private final Provider<VoyagersAnalytics> analyticsProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<VoyagersTelemetry> telemetryProvider;

  /**
   * The binding is matched on the full parameterized type. The graph must therefore provide
   * exactly SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>; a binding with
   * other type arguments does not satisfy this field.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider;

  /**
   * The two mappers and the three builders that follow are obtained late in get(), so a failure in
   * any earlier provider means they are never requested.
   */
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  private final Provider<VoyagerItemsMapper> voyagerItemsMapperProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<SuggestUiStateBuilder> suggestUiStateBuilderProvider;

  private final Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider;

  /**
   * TopUpChecker is a domain dependency passed straight through; the factory never calls it.
   */
  private final Provider<TopUpChecker> topUpCheckerProvider;

  /**
   * Last in every argument list, so it is the final provider called in get(). If any earlier
   * provider throws, the handle is never requested and no view model is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only copies references and performs no null checks. A null provider therefore surfaces as a
   * NullPointerException at the first get(), not when the factory is built.
   */
  public VoyagersViewModel_Factory(Provider<VoyagersScreenConfig> configProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<CustomerFeature> customerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<TariffsFeature> tariffsFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<SuggestFeature> suggestFeatureProvider,
      Provider<CheckInFeature> checkInFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<VoyagersScreenFeaturesInitializer> featuresInitializerProvider,
      Provider<VoyagerSlotPool> voyagerSlotPoolProvider,
      Provider<VoyagersViewStateBuilder> viewStateBuilderProvider,
      Provider<VoyagersViewStateReducer> viewStateReducerProvider,
      Provider<VoyagersUiEffectBuilder> uiEffectBuilderProvider,
      Provider<VoyagersInteractor> interactorProvider,
      Provider<VoyagersAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<VoyagersTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider,
      Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<VoyagerItemsMapper> voyagerItemsMapperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<SuggestUiStateBuilder> suggestUiStateBuilderProvider,
      Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider,
      Provider<TopUpChecker> topUpCheckerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configProvider = configProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.customerFeatureProvider = customerFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.tariffsFeatureProvider = tariffsFeatureProvider;
    this.upsalesFeatureProvider = upsalesFeatureProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.suggestFeatureProvider = suggestFeatureProvider;
    this.checkInFeatureProvider = checkInFeatureProvider;
    this.agreementsFeatureProvider = agreementsFeatureProvider;
    this.warningsFeatureProvider = warningsFeatureProvider;
    this.orderPriceFeatureProvider = orderPriceFeatureProvider;
    this.orderingFeatureProvider = orderingFeatureProvider;
    this.paymentMethodsFeatureProvider = paymentMethodsFeatureProvider;
    this.paymentOptionFeatureProvider = paymentOptionFeatureProvider;
    this.tutuPointsFeatureProvider = tutuPointsFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
    this.featuresInitializerProvider = featuresInitializerProvider;
    this.voyagerSlotPoolProvider = voyagerSlotPoolProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.uiEffectBuilderProvider = uiEffectBuilderProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.telemetryProvider = telemetryProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.voyagerMapperProvider = voyagerMapperProvider;
    this.voyagerItemsMapperProvider = voyagerItemsMapperProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.suggestUiStateBuilderProvider = suggestUiStateBuilderProvider;
    this.cashbackInfoDetailsBuilderProvider = cashbackInfoDetailsBuilderProvider;
    this.topUpCheckerProvider = topUpCheckerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all 35 providers and builds one new view model. Java evaluates arguments
   * left to right, so providers are called in exactly the order the fields are declared.
   */
  @Override
  public VoyagersViewModel get() {
    // Example: if tariffsFeatureProvider throws, configProvider through loginFeatureProvider have
    // already been called, upsalesFeatureProvider onward never are, and the exception leaves get()
    // with no VoyagersViewModel constructed. Objects already obtained are simply dropped.
    return newInstance(configProvider.get(), featureFlagProvider.get(), offerDetailsFeatureProvider.get(), customerFeatureProvider.get(), loginFeatureProvider.get(), tariffsFeatureProvider.get(), upsalesFeatureProvider.get(), couponFeatureProvider.get(), suggestFeatureProvider.get(), checkInFeatureProvider.get(), agreementsFeatureProvider.get(), warningsFeatureProvider.get(), orderPriceFeatureProvider.get(), orderingFeatureProvider.get(), paymentMethodsFeatureProvider.get(), paymentOptionFeatureProvider.get(), tutuPointsFeatureProvider.get(), bduiFeatureProvider.get(), featuresInitializerProvider.get(), voyagerSlotPoolProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), uiEffectBuilderProvider.get(), interactorProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), telemetryProvider.get(), inputOutputProvider.get(), voyagerMapperProvider.get(), voyagerItemsMapperProvider.get(), notificationBuilderProvider.get(), suggestUiStateBuilderProvider.get(), cashbackInfoDetailsBuilderProvider.get(), topUpCheckerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers. Two factories
   * built from the same providers resolve the same bindings and differ only in identity.
   */
  public static VoyagersViewModel_Factory create(Provider<VoyagersScreenConfig> configProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<CustomerFeature> customerFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<TariffsFeature> tariffsFeatureProvider,
      Provider<UpsalesFeature> upsalesFeatureProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<SuggestFeature> suggestFeatureProvider,
      Provider<CheckInFeature> checkInFeatureProvider,
      Provider<AgreementsFeature> agreementsFeatureProvider,
      Provider<WarningsFeature> warningsFeatureProvider,
      Provider<OrderPriceFeature> orderPriceFeatureProvider,
      Provider<OrderingFeature> orderingFeatureProvider,
      Provider<PaymentMethodsFeature> paymentMethodsFeatureProvider,
      Provider<PaymentOptionFeature> paymentOptionFeatureProvider,
      Provider<TutuPointsFeature> tutuPointsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<VoyagersScreenFeaturesInitializer> featuresInitializerProvider,
      Provider<VoyagerSlotPool> voyagerSlotPoolProvider,
      Provider<VoyagersViewStateBuilder> viewStateBuilderProvider,
      Provider<VoyagersViewStateReducer> viewStateReducerProvider,
      Provider<VoyagersUiEffectBuilder> uiEffectBuilderProvider,
      Provider<VoyagersInteractor> interactorProvider,
      Provider<VoyagersAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<VoyagersTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider,
      Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<VoyagerItemsMapper> voyagerItemsMapperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<SuggestUiStateBuilder> suggestUiStateBuilderProvider,
      Provider<CashbackInfoDetailsBuilder> cashbackInfoDetailsBuilderProvider,
      Provider<TopUpChecker> topUpCheckerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers in the constructor's parameter order, which is also the order the
    // fields are declared and resolved.
    return new VoyagersViewModel_Factory(configProvider, featureFlagProvider, offerDetailsFeatureProvider, customerFeatureProvider, loginFeatureProvider, tariffsFeatureProvider, upsalesFeatureProvider, couponFeatureProvider, suggestFeatureProvider, checkInFeatureProvider, agreementsFeatureProvider, warningsFeatureProvider, orderPriceFeatureProvider, orderingFeatureProvider, paymentMethodsFeatureProvider, paymentOptionFeatureProvider, tutuPointsFeatureProvider, bduiFeatureProvider, featuresInitializerProvider, voyagerSlotPoolProvider, viewStateBuilderProvider, viewStateReducerProvider, uiEffectBuilderProvider, interactorProvider, analyticsProvider, analyticsScopeProvider, telemetryProvider, inputOutputProvider, voyagerMapperProvider, voyagerItemsMapperProvider, notificationBuilderProvider, suggestUiStateBuilderProvider, cashbackInfoDetailsBuilderProvider, topUpCheckerProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from 35 ready objects without any provider graph, for example in a test.
   * Every parameter has a distinct type, so putting an argument in the wrong position fails to
   * compile rather than wiring the wrong object.
   */
  public static VoyagersViewModel newInstance(VoyagersScreenConfig config,
      CheckoutSolutionFeatureFlagProvider featureFlagProvider,
      OfferDetailsFeature offerDetailsFeature, CustomerFeature customerFeature,
      LoginFeature loginFeature, TariffsFeature tariffsFeature, UpsalesFeature upsalesFeature,
      CouponFeature couponFeature, SuggestFeature suggestFeature, CheckInFeature checkInFeature,
      AgreementsFeature agreementsFeature, WarningsFeature warningsFeature,
      OrderPriceFeature orderPriceFeature, OrderingFeature orderingFeature,
      PaymentMethodsFeature paymentMethodsFeature, PaymentOptionFeature paymentOptionFeature,
      TutuPointsFeature tutuPointsFeature, BduiFeature bduiFeature,
      VoyagersScreenFeaturesInitializer featuresInitializer, VoyagerSlotPool voyagerSlotPool,
      VoyagersViewStateBuilder viewStateBuilder, VoyagersViewStateReducer viewStateReducer,
      VoyagersUiEffectBuilder uiEffectBuilder, VoyagersInteractor interactor,
      VoyagersAnalytics analytics, CheckoutScreenAnalyticsScope analyticsScope,
      VoyagersTelemetry telemetry,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> inputOutput,
      VoyagerMapper voyagerMapper, VoyagerItemsMapper voyagerItemsMapper,
      NotificationBuilder notificationBuilder, SuggestUiStateBuilder suggestUiStateBuilder,
      CashbackInfoDetailsBuilder cashbackInfoDetailsBuilder, TopUpChecker topUpChecker,
      SavedStateHandle savedStateHandle) {
    // Forwards every argument unchanged and in the same order. The VoyagersViewModel constructor
    // signature, this parameter list, the field list and the get() call must all change together.
    return new VoyagersViewModel(config, featureFlagProvider, offerDetailsFeature, customerFeature, loginFeature, tariffsFeature, upsalesFeature, couponFeature, suggestFeature, checkInFeature, agreementsFeature, warningsFeature, orderPriceFeature, orderingFeature, paymentMethodsFeature, paymentOptionFeature, tutuPointsFeature, bduiFeature, featuresInitializer, voyagerSlotPool, viewStateBuilder, viewStateReducer, uiEffectBuilder, interactor, analytics, analyticsScope, telemetry, inputOutput, voyagerMapper, voyagerItemsMapper, notificationBuilder, suggestUiStateBuilder, cashbackInfoDetailsBuilder, topUpChecker, savedStateHandle);
  }
}
