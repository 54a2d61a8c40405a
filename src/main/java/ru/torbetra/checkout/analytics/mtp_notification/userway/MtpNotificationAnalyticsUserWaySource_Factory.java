/*
 * Creates MtpNotificationAnalyticsUserWaySource for Dagger from a UserWay tracker and an Mtp
 * notification screen config. get resolves the tracker, then the config, and hands both to
 * newInstance, which invokes the constructor, so each call gives a new source.
 */
package ru.torbetra.checkout.analytics.mtp_notification.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig;

public final class MtpNotificationAnalyticsUserWaySource_Factory implements Factory<MtpNotificationAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  private final Provider<MtpNotificationScreenConfig> configProvider;

  public MtpNotificationAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<MtpNotificationScreenConfig> configProvider) {
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MtpNotificationAnalyticsUserWaySource get() {
    // The tracker is resolved before the config, in the constructor's order. The factory stores
    // only providers, so the config is read anew on every call rather than captured once at
    // creation.
    return newInstance(trackerProvider.get(), configProvider.get());
  }

  public static MtpNotificationAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<MtpNotificationScreenConfig> configProvider) {
    return new MtpNotificationAnalyticsUserWaySource_Factory(trackerProvider, configProvider);
  }

  public static MtpNotificationAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker tracker,
      MtpNotificationScreenConfig config) {
    return new MtpNotificationAnalyticsUserWaySource(tracker, config);
  }
}
