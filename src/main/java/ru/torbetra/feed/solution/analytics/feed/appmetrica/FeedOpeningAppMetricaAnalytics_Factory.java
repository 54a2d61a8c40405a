/*
 * Dagger factory for FeedOpeningAppMetricaAnalytics. It stores one Analytics provider and resolves
 * it again on every get() before building through newInstance. create() wraps a provider into a
 * new factory, and newInstance() builds from an Analytics value the caller already has.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOpeningAppMetricaAnalytics_Factory implements Factory<FeedOpeningAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOpeningAppMetricaAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOpeningAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOpeningAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOpeningAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static FeedOpeningAppMetricaAnalytics newInstance(Analytics analytics) {
    return new FeedOpeningAppMetricaAnalytics(analytics);
  }
}
