/*
 * Builds TutuPointsFeature objects for Dagger from four providers: a points repository, analytics,
 * a state reducer and a state builder. The providers are stored at construction and read only when
 * get runs. get then hands their results to newInstance, which calls the feature's constructor. No
 * instance is cached here, so each get call yields a new feature.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;

public final class TutuPointsFeature_Factory implements Factory<TutuPointsFeature> {
  private final Provider<TutuPointsRepo> repoProvider;

  private final Provider<TutuPointsFeatureAnalytics> analyticsProvider;

  private final Provider<TutuPointsFeatureStateReducer> reducerProvider;

  private final Provider<TutuPointsFeatureStateBuilder> builderProvider;

  public TutuPointsFeature_Factory(Provider<TutuPointsRepo> repoProvider,
      Provider<TutuPointsFeatureAnalytics> analyticsProvider,
      Provider<TutuPointsFeatureStateReducer> reducerProvider,
      Provider<TutuPointsFeatureStateBuilder> builderProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.reducerProvider = reducerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public TutuPointsFeature get() {
    // Asks each provider exactly once per call, in constructor order. Whether the repo, analytics,
    // reducer or builder is shared between features depends on how those providers are scoped.
    return newInstance(repoProvider.get(), analyticsProvider.get(), reducerProvider.get(), builderProvider.get());
  }

  public static TutuPointsFeature_Factory create(Provider<TutuPointsRepo> repoProvider,
      Provider<TutuPointsFeatureAnalytics> analyticsProvider,
      Provider<TutuPointsFeatureStateReducer> reducerProvider,
      Provider<TutuPointsFeatureStateBuilder> builderProvider) {
    return new TutuPointsFeature_Factory(repoProvider, analyticsProvider, reducerProvider, builderProvider);
  }

  /**
   * Lets callers construct a feature directly from ready instances without any providers, for
   * example in tests.
   */
  public static TutuPointsFeature newInstance(TutuPointsRepo repo, TutuPointsFeatureAnalytics analytics,
      TutuPointsFeatureStateReducer reducer, TutuPointsFeatureStateBuilder builder) {
    return new TutuPointsFeature(repo, analytics, reducer, builder);
  }
}
