/*
 * Builds RatingsAppMetricaAnalytics from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Holds a single Analytics provider. get() asks it for a value and passes that value to
 * newInstance, which calls the constructor directly. create() wraps a provider without calling it,
 * so no Analytics is fetched until get() runs.
 */
public final class RatingsAppMetricaAnalytics_Factory implements Factory<RatingsAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RatingsAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RatingsAppMetricaAnalytics get() {
    // The provider is called once per get(), so sharing of Analytics is up to the provider.
    return newInstance(analyticsProvider.get());
  }

  public static RatingsAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new RatingsAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static RatingsAppMetricaAnalytics newInstance(Analytics analytics) {
    return new RatingsAppMetricaAnalytics(analytics);
  }
}
