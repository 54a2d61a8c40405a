/*
 * Supplies AgreementsAnalyticsUserWaySource instances from two Providers, a VisibleSource.Screen
 * and a UserWayAnalyticsTracker. create stores them, and get resolves both on each call and hands
 * them to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.analytics.feature.agreements.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource.Screen;

public final class AgreementsAnalyticsUserWaySource_Factory implements Factory<AgreementsAnalyticsUserWaySource> {
  /**
   * Screen is resolved before the tracker in get, following the constructor's parameter order.
   */
  private final Provider<Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public AgreementsAnalyticsUserWaySource_Factory(Provider<Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.screenProvider = screenProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AgreementsAnalyticsUserWaySource get() {
    // Builds a new source on every call; neither Provider is read before this point.
    return newInstance(screenProvider.get(), analyticsTrackerProvider.get());
  }

  public static AgreementsAnalyticsUserWaySource_Factory create(
      Provider<Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new AgreementsAnalyticsUserWaySource_Factory(screenProvider, analyticsTrackerProvider);
  }

  public static AgreementsAnalyticsUserWaySource newInstance(Screen screen,
      UserWayAnalyticsTracker analyticsTracker) {
    return new AgreementsAnalyticsUserWaySource(screen, analyticsTracker);
  }
}
