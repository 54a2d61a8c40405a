/*
 * Builds OrderPriceAnalyticsUserWaySource from a provider of the visible screen and a provider of
 * the user way tracker. get resolves both providers on each call and passes them, screen first, to
 * newInstance. create and the public constructor only capture the providers.
 */
package ru.torbetra.checkout.analytics.feature.order_price.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class OrderPriceAnalyticsUserWaySource_Factory implements Factory<OrderPriceAnalyticsUserWaySource> {
  private final Provider<VisibleSource.Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public OrderPriceAnalyticsUserWaySource_Factory(Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.screenProvider = screenProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderPriceAnalyticsUserWaySource get() {
    // Nothing is cached here. Every get call queries both providers again, so whether two results
    // share a screen or tracker depends only on those providers.
    return newInstance(screenProvider.get(), analyticsTrackerProvider.get());
  }

  public static OrderPriceAnalyticsUserWaySource_Factory create(Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new OrderPriceAnalyticsUserWaySource_Factory(screenProvider, analyticsTrackerProvider);
  }

  public static OrderPriceAnalyticsUserWaySource newInstance(VisibleSource.Screen screen,
      UserWayAnalyticsTracker analyticsTracker) {
    return new OrderPriceAnalyticsUserWaySource(screen, analyticsTracker);
  }
}
