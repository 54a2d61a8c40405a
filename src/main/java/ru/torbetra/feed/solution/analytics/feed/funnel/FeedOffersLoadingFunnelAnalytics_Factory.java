/*
 * Dagger factory for FeedOffersLoadingFunnelAnalytics, which has a single Analytics dependency.
 * get() resolves the stored provider on every call and builds through newInstance. create() wraps
 * a provider into a fresh factory for wiring code, and newInstance() builds from an Analytics
 * value the caller holds.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersLoadingFunnelAnalytics_Factory implements Factory<FeedOffersLoadingFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOffersLoadingFunnelAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOffersLoadingFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOffersLoadingFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOffersLoadingFunnelAnalytics_Factory(analyticsProvider);
  }

  public static FeedOffersLoadingFunnelAnalytics newInstance(Analytics analytics) {
    return new FeedOffersLoadingFunnelAnalytics(analytics);
  }
}
