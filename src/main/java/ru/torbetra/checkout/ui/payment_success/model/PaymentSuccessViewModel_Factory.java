/*
 * Assembles PaymentSuccessViewModel from twelve Providers. They cover screen config, the
 * interactor, the view-state builder and reducer, the UI-effect builder, analytics and its scope,
 * telemetry, a SolutionScreenInputOutput typed with the screen's input and output,
 * OfferDetailsFeature, BduiFeature and a features initializer. create() and the constructor only
 * keep the Providers, and get() resolves every one and passes the results to newInstance, which
 * forwards them to the view model constructor. Nothing is cached, so how long each dependency
 * lives depends on its Provider. Adding a view model dependency means changing the field list,
 * both Provider parameter lists, get() and newInstance at the same position.
 */
package ru.torbetra.checkout.ui.payment_success.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics;
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig;
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractor;
import ru.torbetra.checkout.telemetry.payment_success.PaymentSuccessTelemetry;
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature;
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenFeaturesInitializer;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessUiEffectBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessViewStateBuilder;
import ru.torbetra.checkout.ui.payment_success.reducer.PaymentSuccessViewStateReducer;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
  /**
   * Fields follow the same order as the constructor parameters, and get() relies on that order to
   * line up its arguments.
   */
  private final Provider<PaymentSuccessScreenConfig> configProvider;

  private final Provider<PaymentSuccessInteractor> interactorProvider;

  private final Provider<PaymentSuccessViewStateBuilder> viewStateBuilderProvider;

  private final Provider<PaymentSuccessViewStateReducer> viewStateReducerProvider;

  private final Provider<PaymentSuccessUiEffectBuilder> uiEffectBuilderProvider;

  private final Provider<PaymentSuccessAnalytics> analyticsProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<PaymentSuccessTelemetry> telemetryProvider;

  /**
   * Typed with both the screen input and the screen output types, so only a
   * SolutionScreenInputOutput with that exact pairing can be bound here.
   */
  private final Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider;

  private final Provider<OfferDetailsFeature> offerDetailsFeatureProvider;

  private final Provider<BduiFeature> bduiFeatureProvider;

  private final Provider<PaymentSuccessScreenFeaturesInitializer> featuresInitializerProvider;

  /**
   * No null checks: a missing Provider shows up as a NullPointerException on the first get(), not
   * here.
   */
  public PaymentSuccessViewModel_Factory(Provider<PaymentSuccessScreenConfig> configProvider,
      Provider<PaymentSuccessInteractor> interactorProvider,
      Provider<PaymentSuccessViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentSuccessViewStateReducer> viewStateReducerProvider,
      Provider<PaymentSuccessUiEffectBuilder> uiEffectBuilderProvider,
      Provider<PaymentSuccessAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentSuccessTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<PaymentSuccessScreenFeaturesInitializer> featuresInitializerProvider) {
    this.configProvider = configProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.uiEffectBuilderProvider = uiEffectBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.telemetryProvider = telemetryProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.offerDetailsFeatureProvider = offerDetailsFeatureProvider;
    this.bduiFeatureProvider = bduiFeatureProvider;
    this.featuresInitializerProvider = featuresInitializerProvider;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in the order shown,
    // config first and features initializer last; this matters only if a Provider has side
    // effects. Every call makes a new view model, so two calls give two instances and 24 Provider
    // calls.
    return newInstance(configProvider.get(), interactorProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), uiEffectBuilderProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), telemetryProvider.get(), inputOutputProvider.get(), offerDetailsFeatureProvider.get(), bduiFeatureProvider.get(), featuresInitializerProvider.get());
  }

  /**
   * Static entry point that wraps the Providers without resolving any of them.
   */
  public static PaymentSuccessViewModel_Factory create(
      Provider<PaymentSuccessScreenConfig> configProvider,
      Provider<PaymentSuccessInteractor> interactorProvider,
      Provider<PaymentSuccessViewStateBuilder> viewStateBuilderProvider,
      Provider<PaymentSuccessViewStateReducer> viewStateReducerProvider,
      Provider<PaymentSuccessUiEffectBuilder> uiEffectBuilderProvider,
      Provider<PaymentSuccessAnalytics> analyticsProvider,
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<PaymentSuccessTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider,
      Provider<OfferDetailsFeature> offerDetailsFeatureProvider,
      Provider<BduiFeature> bduiFeatureProvider,
      Provider<PaymentSuccessScreenFeaturesInitializer> featuresInitializerProvider) {
    return new PaymentSuccessViewModel_Factory(configProvider, interactorProvider, viewStateBuilderProvider, viewStateReducerProvider, uiEffectBuilderProvider, analyticsProvider, analyticsScopeProvider, telemetryProvider, inputOutputProvider, offerDetailsFeatureProvider, bduiFeatureProvider, featuresInitializerProvider);
  }

  /**
   * Skips the Providers and takes dependencies that are already resolved; this is the only place
   * this factory calls the view model constructor, so the parameter order here must match it.
   */
  public static PaymentSuccessViewModel newInstance(PaymentSuccessScreenConfig config,
      PaymentSuccessInteractor interactor, PaymentSuccessViewStateBuilder viewStateBuilder,
      PaymentSuccessViewStateReducer viewStateReducer,
      PaymentSuccessUiEffectBuilder uiEffectBuilder, PaymentSuccessAnalytics analytics,
      CheckoutScreenAnalyticsScope analyticsScope, PaymentSuccessTelemetry telemetry,
      SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> inputOutput,
      OfferDetailsFeature offerDetailsFeature, BduiFeature bduiFeature,
      PaymentSuccessScreenFeaturesInitializer featuresInitializer) {
    return new PaymentSuccessViewModel(config, interactor, viewStateBuilder, viewStateReducer, uiEffectBuilder, analytics, analyticsScope, telemetry, inputOutput, offerDetailsFeature, bduiFeature, featuresInitializer);
  }
}
