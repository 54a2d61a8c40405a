/*
 * Builds BaseOfferDetailsFeatureAnalyticsUserWaySource from a VisibleSource.Screen and a
 * UserWayAnalyticsTracker. Unlike the AppMetrica source factory, this one needs providers, so
 * create returns a new factory on every call instead of a shared instance.
 */
package ru.torbetra.checkout.analytics.base.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory implements Factory<BaseOfferDetailsFeatureAnalyticsUserWaySource> {
  /**
   * The screen is injected, so which screen the source reports is decided by the graph that binds
   * VisibleSource.Screen, not by this factory.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory(Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.screenProvider = screenProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BaseOfferDetailsFeatureAnalyticsUserWaySource get() {
    // The screen is resolved first, then the tracker, and a new source is built on every call.
    return newInstance(screenProvider.get(), trackerProvider.get());
  }

  public static BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory create(
      Provider<VisibleSource.Screen> screenProvider, Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new BaseOfferDetailsFeatureAnalyticsUserWaySource_Factory(screenProvider, trackerProvider);
  }

  public static BaseOfferDetailsFeatureAnalyticsUserWaySource newInstance(VisibleSource.Screen screen,
      UserWayAnalyticsTracker tracker) {
    return new BaseOfferDetailsFeatureAnalyticsUserWaySource(screen, tracker);
  }
}
