/*
 * Dagger factory for FeedOfferCardFunnelAnalytics, which needs only Analytics. get() resolves the
 * stored provider again on each call and builds through newInstance. create() wraps a provider
 * into a new factory, and newInstance() builds from an Analytics value already in hand.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferCardFunnelAnalytics_Factory implements Factory<FeedOfferCardFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedOfferCardFunnelAnalytics_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOfferCardFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeedOfferCardFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FeedOfferCardFunnelAnalytics_Factory(analyticsProvider);
  }

  public static FeedOfferCardFunnelAnalytics newInstance(Analytics analytics) {
    return new FeedOfferCardFunnelAnalytics(analytics);
  }
}
