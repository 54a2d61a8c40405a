/*
 * Builds WarningsFeature objects for Dagger's object graph from five providers: a state builder, a
 * state reducer, analytics, the cart repository and the dispatchers provider. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them to newInstance, the single place that calls the WarningsFeature
 * constructor. create() is a static alias for the constructor, and newInstance also serves callers
 * that already hold the five dependencies.
 */
package ru.torbetra.checkout.ui.feature.warnings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class WarningsFeature_Factory implements Factory<WarningsFeature> {
  private final Provider<WarningsFeatureStateBuilder> stateBuilderProvider;

  private final Provider<WarningsFeatureStateReducer> stateReducerProvider;

  private final Provider<WarningsFeatureAnalytics> analyticsProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Providers are kept unresolved, so building the factory costs nothing. A null provider is not
   * rejected here and only fails with a NullPointerException when get() dereferences it.
   */
  public WarningsFeature_Factory(Provider<WarningsFeatureStateBuilder> stateBuilderProvider,
      Provider<WarningsFeatureStateReducer> stateReducerProvider,
      Provider<WarningsFeatureAnalytics> analyticsProvider, Provider<CartRepo> cartRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call asks every provider anew and returns a new WarningsFeature, so whether the state
   * builder or cart repository is shared between features depends on how those providers are
   * bound.
   */
  @Override
  public WarningsFeature get() {
    return newInstance(stateBuilderProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), cartRepoProvider.get(), dispatchersProvider.get());
  }

  public static WarningsFeature_Factory create(
      Provider<WarningsFeatureStateBuilder> stateBuilderProvider,
      Provider<WarningsFeatureStateReducer> stateReducerProvider,
      Provider<WarningsFeatureAnalytics> analyticsProvider, Provider<CartRepo> cartRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new WarningsFeature_Factory(stateBuilderProvider, stateReducerProvider, analyticsProvider, cartRepoProvider, dispatchersProvider);
  }

  public static WarningsFeature newInstance(WarningsFeatureStateBuilder stateBuilder,
      WarningsFeatureStateReducer stateReducer, WarningsFeatureAnalytics analytics,
      CartRepo cartRepo, DispatchersProvider dispatchers) {
    return new WarningsFeature(stateBuilder, stateReducer, analytics, cartRepo, dispatchers);
  }
}
