/*
 * Supplies TagsUserWayAnalytics for dependency injection from three providers: a TagsConfig, an
 * Analytics instance and a SearchIdProvider. create only stores the providers, and each get
 * resolves all three and passes them to newInstance, which calls the constructor. Callers that
 * already hold the three dependencies can use newInstance directly.
 */
package ru.torbetra.feed.review_tags.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.presentation.base.TagsConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TagsUserWayAnalytics_Factory implements Factory<TagsUserWayAnalytics> {
  private final Provider<TagsConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public TagsUserWayAnalytics_Factory(Provider<TagsConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public TagsUserWayAnalytics get() {
    // The providers are resolved in constructor-argument order on every call and nothing is
    // cached, so each get returns a new TagsUserWayAnalytics.
    return newInstance(configProvider.get(), analyticsProvider.get(), searchIdProvider.get());
  }

  public static TagsUserWayAnalytics_Factory create(Provider<TagsConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    return new TagsUserWayAnalytics_Factory(configProvider, analyticsProvider, searchIdProvider);
  }

  public static TagsUserWayAnalytics newInstance(TagsConfig config, Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new TagsUserWayAnalytics(config, analytics, searchIdProvider);
  }
}
