/*
 * Builds TariffsFeature from dispatchers, a TariffsStateBuilder, a TariffsRepo, analytics and a
 * TariffsStateReducer. The builder and reducer come from the two sibling factories in this
 * package. Providers are bound once through create. get resolves all five and passes them to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.ui.feature.tariffs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalytics;
import ru.torbetra.checkout.core.domain.repo.TariffsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class TariffsFeature_Factory implements Factory<TariffsFeature> {
  /**
   * Unlike PaymentOptionFeature_Factory, the dispatchers come first here, because every list in
   * this file follows TariffsFeature's constructor order.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TariffsStateBuilder> stateBuilderProvider;

  private final Provider<TariffsRepo> repoProvider;

  private final Provider<TariffsAnalytics> analyticsProvider;

  private final Provider<TariffsStateReducer> reducerProvider;

  public TariffsFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<TariffsStateBuilder> stateBuilderProvider, Provider<TariffsRepo> repoProvider,
      Provider<TariffsAnalytics> analyticsProvider, Provider<TariffsStateReducer> reducerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public TariffsFeature get() {
    // All five providers are asked again on each call, in constructor order. A fresh state builder
    // is produced per feature unless its provider is scoped.
    return newInstance(dispatchersProvider.get(), stateBuilderProvider.get(), repoProvider.get(), analyticsProvider.get(), reducerProvider.get());
  }

  public static TariffsFeature_Factory create(
      javax.inject.Provider<DispatchersProvider> dispatchersProvider,
      javax.inject.Provider<TariffsStateBuilder> stateBuilderProvider,
      javax.inject.Provider<TariffsRepo> repoProvider,
      javax.inject.Provider<TariffsAnalytics> analyticsProvider,
      javax.inject.Provider<TariffsStateReducer> reducerProvider) {
    return new TariffsFeature_Factory(dispatchersProvider, stateBuilderProvider, repoProvider, analyticsProvider, reducerProvider);
  }

  /**
   * Callers may use this directly to build a feature without any providers, passing ready objects
   * in the same order as the constructor.
   */
  public static TariffsFeature newInstance(DispatchersProvider dispatchersProvider,
      TariffsStateBuilder stateBuilder, TariffsRepo repo, TariffsAnalytics analytics,
      TariffsStateReducer reducer) {
    return new TariffsFeature(dispatchersProvider, stateBuilder, repo, analytics, reducer);
  }
}
