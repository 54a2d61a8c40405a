/*
 * Builds TicketsSubscriptionUserWayAnalytics objects under Dagger's Factory contract. It holds one
 * provider for Analytics and one for SearchIdProvider, and resolves neither until get() is called.
 * get() pulls an Analytics first, then a SearchIdProvider, and passes both to newInstance, the
 * only place here that calls the constructor. create() is a static route to the same factory as
 * the public constructor.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionUserWayAnalytics_Factory implements Factory<TicketsSubscriptionUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public TicketsSubscriptionUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public TicketsSubscriptionUserWayAnalytics get() {
    // Both providers are queried on every call; this factory caches nothing.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static TicketsSubscriptionUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new TicketsSubscriptionUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider);
  }

  public static TicketsSubscriptionUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new TicketsSubscriptionUserWayAnalytics(analytics, searchIdProvider);
  }
}
