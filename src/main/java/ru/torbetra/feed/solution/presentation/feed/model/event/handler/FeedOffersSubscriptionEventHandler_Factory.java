/*
 * Builds FeedOffersSubscriptionEventHandler objects for Dagger from a single FeedAnalytics
 * provider. get() asks the provider and passes its value to newInstance, so each call gives a new
 * handler.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersSubscriptionEventHandler_Factory implements Factory<FeedOffersSubscriptionEventHandler> {
  private final Provider<FeedAnalytics> analyticsProvider;

  public FeedOffersSubscriptionEventHandler_Factory(
      Provider<FeedAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedOffersSubscriptionEventHandler get() {
    // The provider is asked again on every call; nothing is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static FeedOffersSubscriptionEventHandler_Factory create(
      Provider<FeedAnalytics> analyticsProvider) {
    return new FeedOffersSubscriptionEventHandler_Factory(analyticsProvider);
  }

  public static FeedOffersSubscriptionEventHandler newInstance(FeedAnalytics analytics) {
    // Can be called with a ready analytics object and no provider.
    return new FeedOffersSubscriptionEventHandler(analytics);
  }
}
