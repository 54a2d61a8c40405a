/*
 * Produces CheckInFeature objects for Dagger from seven dependencies: a state builder, a state
 * reducer, analytics, telemetry, a validator, the cart repository and a dispatchers provider. The
 * providers are captured at construction and resolved only inside get. get queries each provider
 * once and passes the results to newInstance in the same order as the CheckInFeature constructor
 * parameters. Nothing is cached, so each get returns a distinct feature.
 */
package ru.torbetra.checkout.ui.feature.check_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.telemetry.feature.check_in.CheckInFeatureTelemetry;
import ru.torbetra.checkout.ui.feature.check_in.builder.CheckInFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.check_in.reducer.CheckInFeatureStateReducer;
import ru.torbetra.checkout.ui.feature.check_in.validator.CheckInFeatureValidator;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CheckInFeature_Factory implements Factory<CheckInFeature> {
  private final Provider<CheckInFeatureStateBuilder> stateBuilderProvider;

  private final Provider<CheckInFeatureStateReducer> stateReducerProvider;

  private final Provider<CheckInFeatureAnalytics> analyticsProvider;

  private final Provider<CheckInFeatureTelemetry> telemetryProvider;

  private final Provider<CheckInFeatureValidator> validatorProvider;

  /**
   * Provides the CartRepo passed to the feature as its sixth argument, between the validator and
   * the dispatchers.
   */
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CheckInFeature_Factory(Provider<CheckInFeatureStateBuilder> stateBuilderProvider,
      Provider<CheckInFeatureStateReducer> stateReducerProvider,
      Provider<CheckInFeatureAnalytics> analyticsProvider,
      Provider<CheckInFeatureTelemetry> telemetryProvider,
      Provider<CheckInFeatureValidator> validatorProvider, Provider<CartRepo> cartRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.validatorProvider = validatorProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CheckInFeature get() {
    // All seven providers are invoked on every call. If any of them throws, construction stops and
    // no feature is returned.
    return newInstance(stateBuilderProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), telemetryProvider.get(), validatorProvider.get(), cartRepoProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static wiring entry that stores the providers unresolved, so creating the factory does not
   * require the dependencies to exist yet.
   */
  public static CheckInFeature_Factory create(
      Provider<CheckInFeatureStateBuilder> stateBuilderProvider,
      Provider<CheckInFeatureStateReducer> stateReducerProvider,
      Provider<CheckInFeatureAnalytics> analyticsProvider,
      Provider<CheckInFeatureTelemetry> telemetryProvider,
      Provider<CheckInFeatureValidator> validatorProvider, Provider<CartRepo> cartRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CheckInFeature_Factory(stateBuilderProvider, stateReducerProvider, analyticsProvider, telemetryProvider, validatorProvider, cartRepoProvider, dispatchersProvider);
  }

  /**
   * Builds the feature from ready instances; keep this argument list aligned with the
   * CheckInFeature constructor when adding a dependency.
   */
  public static CheckInFeature newInstance(CheckInFeatureStateBuilder stateBuilder,
      CheckInFeatureStateReducer stateReducer, CheckInFeatureAnalytics analytics,
      CheckInFeatureTelemetry telemetry, CheckInFeatureValidator validator, CartRepo cartRepo,
      DispatchersProvider dispatchers) {
    return new CheckInFeature(stateBuilder, stateReducer, analytics, telemetry, validator, cartRepo, dispatchers);
  }
}
