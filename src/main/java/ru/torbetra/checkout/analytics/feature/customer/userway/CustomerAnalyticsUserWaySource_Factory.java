/*
 * Supplies CustomerAnalyticsUserWaySource objects from three lazily resolved dependencies: the
 * screen being reported, the user-way tracker and a formatter for error ids. Construction only
 * stores the providers. get() resolves all three on each call and delegates to newInstance, so
 * each call builds a separate source.
 */
package ru.torbetra.checkout.analytics.feature.customer.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class CustomerAnalyticsUserWaySource_Factory implements Factory<CustomerAnalyticsUserWaySource> {
  /**
   * The screen comes first here, unlike the login and coupon funnel factories, where the tracker
   * leads. Keep this order in step with the CustomerAnalyticsUserWaySource constructor.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserWayErrorIdFormatter> errorIdFormatterProvider;

  public CustomerAnalyticsUserWaySource_Factory(Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider) {
    this.screenProvider = screenProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorIdFormatterProvider = errorIdFormatterProvider;
  }

  @Override
  public CustomerAnalyticsUserWaySource get() {
    // Each call evaluates the three providers left to right before constructing.
    return newInstance(screenProvider.get(), analyticsTrackerProvider.get(), errorIdFormatterProvider.get());
  }

  public static CustomerAnalyticsUserWaySource_Factory create(
      Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserWayErrorIdFormatter> errorIdFormatterProvider) {
    return new CustomerAnalyticsUserWaySource_Factory(screenProvider, analyticsTrackerProvider, errorIdFormatterProvider);
  }

  public static CustomerAnalyticsUserWaySource newInstance(VisibleSource.Screen screen,
      UserWayAnalyticsTracker analyticsTracker, UserWayErrorIdFormatter errorIdFormatter) {
    return new CustomerAnalyticsUserWaySource(screen, analyticsTracker, errorIdFormatter);
  }
}
