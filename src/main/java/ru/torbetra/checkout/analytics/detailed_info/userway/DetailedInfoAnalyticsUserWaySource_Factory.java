/*
 * Builds DetailedInfoAnalyticsUserWaySource for Dagger from two Providers, the user-way analytics
 * tracker and the detailed-info screen config. get asks the tracker provider and then the config
 * provider, and newInstance passes both to the constructor in that order. Nothing is cached
 * between get calls.
 */
package ru.torbetra.checkout.analytics.detailed_info.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig;

public final class DetailedInfoAnalyticsUserWaySource_Factory implements Factory<DetailedInfoAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the screen config that the built source receives as its second constructor argument.
   */
  private final Provider<DetailedInfoScreenConfig> configProvider;

  public DetailedInfoAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<DetailedInfoScreenConfig> configProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Asks both providers again on every call, so whether the tracker or config is shared depends on
   * how those providers are bound.
   */
  @Override
  public DetailedInfoAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), configProvider.get());
  }

  public static DetailedInfoAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<DetailedInfoScreenConfig> configProvider) {
    return new DetailedInfoAnalyticsUserWaySource_Factory(analyticsTrackerProvider, configProvider);
  }

  public static DetailedInfoAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker, DetailedInfoScreenConfig config) {
    return new DetailedInfoAnalyticsUserWaySource(analyticsTracker, config);
  }
}
