/*
 * Builds ConfirmDataFeature objects for Dagger from four providers: dispatchers, analytics, a
 * state builder and a state reducer. create only wraps the providers in a new factory and does not
 * call them. get pulls one value from each provider in constructor order and passes them to
 * newInstance. Callers that already hold the four objects can call newInstance directly and skip
 * the providers.
 */
package ru.torbetra.checkout.ui.feature.confirm_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalytics;
import ru.torbetra.checkout.ui.feature.confirm_data.state.builder.ConfirmDataStateBuilder;
import ru.torbetra.checkout.ui.feature.confirm_data.state.reducer.ConfirmDataStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ConfirmDataFeature_Factory implements Factory<ConfirmDataFeature> {
  /**
   * The providers are stored unresolved, so each get call asks them again, and whether features
   * built here share dependencies depends on how these providers are bound.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ConfirmDataAnalytics> analyticsProvider;

  private final Provider<ConfirmDataStateBuilder> stateBuilderProvider;

  private final Provider<ConfirmDataStateReducer> stateReducerProvider;

  public ConfirmDataFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ConfirmDataAnalytics> analyticsProvider,
      Provider<ConfirmDataStateBuilder> stateBuilderProvider,
      Provider<ConfirmDataStateReducer> stateReducerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
  }

  @Override
  public ConfirmDataFeature get() {
    // The providers are called left to right, and if one throws, the feature is never constructed.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), stateBuilderProvider.get(), stateReducerProvider.get());
  }

  public static ConfirmDataFeature_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ConfirmDataAnalytics> analyticsProvider,
      Provider<ConfirmDataStateBuilder> stateBuilderProvider,
      Provider<ConfirmDataStateReducer> stateReducerProvider) {
    return new ConfirmDataFeature_Factory(dispatchersProvider, analyticsProvider, stateBuilderProvider, stateReducerProvider);
  }

  public static ConfirmDataFeature newInstance(DispatchersProvider dispatchersProvider,
      ConfirmDataAnalytics analytics, ConfirmDataStateBuilder stateBuilder,
      ConfirmDataStateReducer stateReducer) {
    return new ConfirmDataFeature(dispatchersProvider, analytics, stateBuilder, stateReducer);
  }
}
