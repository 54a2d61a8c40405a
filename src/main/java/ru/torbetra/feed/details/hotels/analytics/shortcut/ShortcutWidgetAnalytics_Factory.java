/*
 * Wraps a single provider of ShortcutWidgetUserWayAnalytics and, on every get(), resolves it and
 * wraps the result in a new ShortcutWidgetAnalytics through newInstance. create and the
 * constructor only store the provider.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.ShortcutWidgetUserWayAnalytics;

public final class ShortcutWidgetAnalytics_Factory implements Factory<ShortcutWidgetAnalytics> {
  private final Provider<ShortcutWidgetUserWayAnalytics> userWayAnalyticsProvider;

  public ShortcutWidgetAnalytics_Factory(
      Provider<ShortcutWidgetUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public ShortcutWidgetAnalytics get() {
    // A null provider passed to the constructor is not checked there; it only throws
    // NullPointerException here, on the first build.
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static ShortcutWidgetAnalytics_Factory create(
      Provider<ShortcutWidgetUserWayAnalytics> userWayAnalyticsProvider) {
    return new ShortcutWidgetAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static ShortcutWidgetAnalytics newInstance(ShortcutWidgetUserWayAnalytics userWayAnalytics) {
    return new ShortcutWidgetAnalytics(userWayAnalytics);
  }
}
