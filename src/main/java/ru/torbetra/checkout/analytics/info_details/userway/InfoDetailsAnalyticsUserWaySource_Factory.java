/*
 * Builds InfoDetailsAnalyticsUserWaySource for Dagger from an info-details screen config and a
 * UserWay tracker. get resolves the config first and the tracker second, the same order the
 * constructor takes them, and passes both through newInstance.
 */
package ru.torbetra.checkout.analytics.info_details.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig;

public final class InfoDetailsAnalyticsUserWaySource_Factory implements Factory<InfoDetailsAnalyticsUserWaySource> {
  private final Provider<InfoDetailsScreenConfig> configProvider;

  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public InfoDetailsAnalyticsUserWaySource_Factory(
      Provider<InfoDetailsScreenConfig> configProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.configProvider = configProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InfoDetailsAnalyticsUserWaySource get() {
    // No instance is kept between calls. Each get resolves both providers afresh and constructs a
    // new source, so a config provider that returns different values gives each source its own
    // config.
    return newInstance(configProvider.get(), analyticsTrackerProvider.get());
  }

  public static InfoDetailsAnalyticsUserWaySource_Factory create(
      Provider<InfoDetailsScreenConfig> configProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new InfoDetailsAnalyticsUserWaySource_Factory(configProvider, analyticsTrackerProvider);
  }

  public static InfoDetailsAnalyticsUserWaySource newInstance(InfoDetailsScreenConfig config,
      UserWayAnalyticsTracker analyticsTracker) {
    return new InfoDetailsAnalyticsUserWaySource(config, analyticsTracker);
  }
}
