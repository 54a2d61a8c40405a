/*
 * Builds TicketsSubscriptionAnalyticsImpl for Dagger from a single
 * TicketsSubscriptionUserWayAnalytics provider. create wraps the provider, and get resolves it and
 * passes the value to newInstance, which constructs a new implementation on every call.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.TicketsSubscriptionUserWayAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionAnalyticsImpl_Factory implements Factory<TicketsSubscriptionAnalyticsImpl> {
  // The only dependency, read lazily at each get rather than when the factory is created.
  private final Provider<TicketsSubscriptionUserWayAnalytics> userWayAnalyticsProvider;

  public TicketsSubscriptionAnalyticsImpl_Factory(
      Provider<TicketsSubscriptionUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TicketsSubscriptionAnalyticsImpl get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static TicketsSubscriptionAnalyticsImpl_Factory create(
      Provider<TicketsSubscriptionUserWayAnalytics> userWayAnalyticsProvider) {
    return new TicketsSubscriptionAnalyticsImpl_Factory(userWayAnalyticsProvider);
  }

  // Static, so the implementation can be built from an existing user-way analytics object without
  // a Provider.
  public static TicketsSubscriptionAnalyticsImpl newInstance(TicketsSubscriptionUserWayAnalytics userWayAnalytics) {
    return new TicketsSubscriptionAnalyticsImpl(userWayAnalytics);
  }
}
