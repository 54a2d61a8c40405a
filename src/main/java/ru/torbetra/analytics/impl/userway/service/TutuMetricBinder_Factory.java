/*
 * Dagger Factory that builds a TutuMetricBinder from an OnlineAnalyticsInteractor; it can reach
 * the package-private constructor because it sits in the same package. get reads the Provider on
 * each call and goes through newInstance, so every call creates a new binder. create wraps the
 * Provider.
 */
package ru.torbetra.analytics.impl.userway.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor;

public final class TutuMetricBinder_Factory implements Factory<TutuMetricBinder> {
  private final Provider<OnlineAnalyticsInteractor> analyticsInteractorProvider;

  public TutuMetricBinder_Factory(
      Provider<OnlineAnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public TutuMetricBinder get() {
    return newInstance(analyticsInteractorProvider.get());
  }

  public static TutuMetricBinder_Factory create(
      Provider<OnlineAnalyticsInteractor> analyticsInteractorProvider) {
    return new TutuMetricBinder_Factory(analyticsInteractorProvider);
  }

  public static TutuMetricBinder newInstance(OnlineAnalyticsInteractor analyticsInteractor) {
    return new TutuMetricBinder(analyticsInteractor);
  }
}
