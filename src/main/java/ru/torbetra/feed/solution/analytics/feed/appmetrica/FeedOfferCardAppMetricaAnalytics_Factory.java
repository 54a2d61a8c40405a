/*
 * Dagger factory for FeedOfferCardAppMetricaAnalytics, which has one dependency. get() resolves
 * the stored Analytics provider on each call and hands the value to newInstance. create() wraps a
 * provider into a new factory, and newInstance() builds directly from an Analytics the caller
 * already holds.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferCardAppMetricaAnalytics_Factory implements Factory<FeedOfferCardAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOfferCardAppMetricaAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOfferCardAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOfferCardAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOfferCardAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static FeedOfferCardAppMetricaAnalytics newInstance(Analytics analytics) {
    return new FeedOfferCardAppMetricaAnalytics(analytics);
  }
}
