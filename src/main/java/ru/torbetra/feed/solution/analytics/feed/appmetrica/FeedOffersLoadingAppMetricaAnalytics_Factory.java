/*
 * Dagger factory for FeedOffersLoadingAppMetricaAnalytics, which needs only Analytics. get()
 * resolves the stored provider on every call and builds through newInstance. create() wraps a
 * provider into a fresh factory for wiring code, and newInstance() builds from an Analytics value
 * the caller already holds.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersLoadingAppMetricaAnalytics_Factory implements Factory<FeedOffersLoadingAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOffersLoadingAppMetricaAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOffersLoadingAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOffersLoadingAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOffersLoadingAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static FeedOffersLoadingAppMetricaAnalytics newInstance(Analytics analytics) {
    return new FeedOffersLoadingAppMetricaAnalytics(analytics);
  }
}
