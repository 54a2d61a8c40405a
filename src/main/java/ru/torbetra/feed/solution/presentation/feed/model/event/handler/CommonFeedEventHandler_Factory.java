/*
 * Builds CommonFeedEventHandler objects for Dagger from two providers, one of FeedAnalytics and
 * one of FeedOffersSubscriptionEventHandler. FeedOffersSubscriptionEventHandler_Factory can supply
 * the second. get() asks both providers in that order and passes their values to newInstance, so
 * each call gives a new handler.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonFeedEventHandler_Factory implements Factory<CommonFeedEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<FeedAnalytics> analyticsProvider;

  private final Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider;

  public CommonFeedEventHandler_Factory(
      Provider<FeedAnalytics> analyticsProvider,
      Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.offersSubscriptionEventHandlerProvider = offersSubscriptionEventHandlerProvider;
  }

  @Override
  public CommonFeedEventHandler get() {
    // The analytics provider is asked before the subscription handler provider; if either throws,
    // no handler is built.
    return newInstance(analyticsProvider.get(), offersSubscriptionEventHandlerProvider.get());
  }

  public static CommonFeedEventHandler_Factory create(
      Provider<FeedAnalytics> analyticsProvider,
      Provider<FeedOffersSubscriptionEventHandler> offersSubscriptionEventHandlerProvider) {
    // Returns a new factory on each call, over the same providers.
    return new CommonFeedEventHandler_Factory(analyticsProvider, offersSubscriptionEventHandlerProvider);
  }

  public static CommonFeedEventHandler newInstance(FeedAnalytics analytics,
      FeedOffersSubscriptionEventHandler offersSubscriptionEventHandler) {
    // The argument order must match CommonFeedEventHandler's constructor: analytics first, then
    // the subscription handler.
    return new CommonFeedEventHandler(analytics, offersSubscriptionEventHandler);
  }
}
