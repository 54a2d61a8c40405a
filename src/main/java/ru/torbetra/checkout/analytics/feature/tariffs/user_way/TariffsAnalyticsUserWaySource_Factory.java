/*
 * Builds TariffsAnalyticsUserWaySource objects for Dagger from a tracker provider and a screen
 * provider. It takes the tracker first, whereas the submitted-user-data factory takes the screen
 * first.
 */
package ru.torbetra.checkout.analytics.feature.tariffs.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class TariffsAnalyticsUserWaySource_Factory implements Factory<TariffsAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public TariffsAnalyticsUserWaySource_Factory(Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.trackerProvider = trackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public TariffsAnalyticsUserWaySource get() {
    // Each call resolves the tracker and then the screen, and constructs a new object through
    // newInstance().
    return newInstance(trackerProvider.get(), screenProvider.get());
  }

  public static TariffsAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new TariffsAnalyticsUserWaySource_Factory(trackerProvider, screenProvider);
  }

  /**
   * Argument order must follow the constructor, tracker then screen; swapping them would not
   * compile because the two types differ.
   */
  public static TariffsAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker tracker,
      VisibleSource.Screen screen) {
    return new TariffsAnalyticsUserWaySource(tracker, screen);
  }
}
