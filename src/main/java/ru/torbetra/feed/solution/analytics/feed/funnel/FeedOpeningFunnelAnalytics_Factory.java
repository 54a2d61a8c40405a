/*
 * Dagger factory for FeedOpeningFunnelAnalytics, which needs only Analytics. Every get() resolves
 * the stored provider again and builds through newInstance. create() wraps a provider into a new
 * factory, and newInstance() builds from an Analytics value the caller already has.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOpeningFunnelAnalytics_Factory implements Factory<FeedOpeningFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOpeningFunnelAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOpeningFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOpeningFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOpeningFunnelAnalytics_Factory(analyticsProvider);
  }

  public static FeedOpeningFunnelAnalytics newInstance(Analytics analytics) {
    return new FeedOpeningFunnelAnalytics(analytics);
  }
}
