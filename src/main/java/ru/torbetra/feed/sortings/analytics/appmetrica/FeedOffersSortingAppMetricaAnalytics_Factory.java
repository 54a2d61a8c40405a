/*
 * Makes FeedOffersSortingAppMetricaAnalytics from an analytics provider; get fetches the analytics
 * and builds a new instance on each call, keeping none.
 */
package ru.torbetra.feed.sortings.analytics.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersSortingAppMetricaAnalytics_Factory implements Factory<FeedOffersSortingAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOffersSortingAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOffersSortingAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOffersSortingAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOffersSortingAppMetricaAnalytics_Factory(analyticsProvider);
  }

  // Builds directly from a ready analytics value, for callers that already hold one.
  public static FeedOffersSortingAppMetricaAnalytics newInstance(Analytics analytics) {
    return new FeedOffersSortingAppMetricaAnalytics(analytics);
  }
}
