/*
 * Builds PromoAnalyticsUserWaySource objects from a PromoScreenConfig and a
 * UserWayAnalyticsTracker. Unlike the other user-way source factories, this one needs the screen
 * config as well as the tracker. get resolves both providers and newInstance forwards them to the
 * constructor in that order.
 */
package ru.torbetra.wallet.solution.analytics.promo.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig;

public final class PromoAnalyticsUserWaySource_Factory implements Factory<PromoAnalyticsUserWaySource> {
  private final Provider<PromoScreenConfig> configProvider;

  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public PromoAnalyticsUserWaySource_Factory(Provider<PromoScreenConfig> configProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PromoAnalyticsUserWaySource get() {
    // The config is resolved before the tracker. A new source is made on each call, and nothing is
    // kept between calls.
    return newInstance(configProvider.get(), trackerProvider.get());
  }

  public static PromoAnalyticsUserWaySource_Factory create(
      Provider<PromoScreenConfig> configProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new PromoAnalyticsUserWaySource_Factory(configProvider, trackerProvider);
  }

  public static PromoAnalyticsUserWaySource newInstance(PromoScreenConfig config,
      UserWayAnalyticsTracker tracker) {
    return new PromoAnalyticsUserWaySource(config, tracker);
  }
}
