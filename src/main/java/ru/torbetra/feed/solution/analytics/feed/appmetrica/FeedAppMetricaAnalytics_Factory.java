/*
 * Dagger factory for FeedAppMetricaAnalytics that stores the Analytics provider and, on each
 * get(), resolves it and constructs a new instance. Any ScreenScope caching happens outside this
 * factory, since get() always constructs anew.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAppMetricaAnalytics_Factory implements Factory<FeedAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedAppMetricaAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static FeedAppMetricaAnalytics newInstance(Analytics analytics) {
    return new FeedAppMetricaAnalytics(analytics);
  }
}
