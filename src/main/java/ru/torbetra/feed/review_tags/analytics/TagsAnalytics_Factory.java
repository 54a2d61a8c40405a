/*
 * Supplies TagsAnalytics for dependency injection by pulling a TagsUserWayAnalytics from its
 * provider and passing it to the constructor through newInstance.
 */
package ru.torbetra.feed.review_tags.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.review_tags.analytics.userway.TagsUserWayAnalytics;

public final class TagsAnalytics_Factory implements Factory<TagsAnalytics> {
  private final Provider<TagsUserWayAnalytics> userWayAnalyticsProvider;

  public TagsAnalytics_Factory(Provider<TagsUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TagsAnalytics get() {
    // The provider is asked again on every call, so whether separate TagsAnalytics objects share
    // one TagsUserWayAnalytics depends on that provider, not on this factory.
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static TagsAnalytics_Factory create(
      Provider<TagsUserWayAnalytics> userWayAnalyticsProvider) {
    return new TagsAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static TagsAnalytics newInstance(TagsUserWayAnalytics userWayAnalytics) {
    return new TagsAnalytics(userWayAnalytics);
  }
}
