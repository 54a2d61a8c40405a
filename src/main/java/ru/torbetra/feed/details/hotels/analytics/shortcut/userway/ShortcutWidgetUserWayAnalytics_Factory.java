/*
 * Creates ShortcutWidgetUserWayAnalytics from a widget config, the Analytics object and a search
 * id provider. The constructor or create stores the three providers, each get() resolves all three
 * once, and they are passed in constructor order to newInstance.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class ShortcutWidgetUserWayAnalytics_Factory implements Factory<ShortcutWidgetUserWayAnalytics> {
  private final Provider<ShortcutWidgetConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Named after the SearchIdProvider type it supplies, so this is a Provider of a provider. get()
   * unwraps only the outer one and passes the SearchIdProvider object itself to the constructor.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public ShortcutWidgetUserWayAnalytics_Factory(Provider<ShortcutWidgetConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public ShortcutWidgetUserWayAnalytics get() {
    return newInstance(configProvider.get(), analyticsProvider.get(), searchIdProvider.get());
  }

  public static ShortcutWidgetUserWayAnalytics_Factory create(
      Provider<ShortcutWidgetConfig> configProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new ShortcutWidgetUserWayAnalytics_Factory(configProvider, analyticsProvider, searchIdProvider);
  }

  public static ShortcutWidgetUserWayAnalytics newInstance(ShortcutWidgetConfig config,
      Analytics analytics, SearchIdProvider searchIdProvider) {
    return new ShortcutWidgetUserWayAnalytics(config, analytics, searchIdProvider);
  }
}
