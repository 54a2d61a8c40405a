/*
 * Creates GalleryUserWayAnalytics for Dagger from an Analytics provider and a SearchIdProvider
 * provider. get() resolves both and calls newInstance, which can also be called directly with
 * ready values.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class GalleryUserWayAnalytics_Factory implements Factory<GalleryUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Calling get() on this provider returns the SearchIdProvider object itself, not a search id.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public GalleryUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public GalleryUserWayAnalytics get() {
    // Analytics is resolved before the SearchIdProvider, and a new GalleryUserWayAnalytics is
    // constructed on every call.
    return newInstance(analyticsProvider.get(), searchIdProvider.get());
  }

  public static GalleryUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new GalleryUserWayAnalytics_Factory(analyticsProvider, searchIdProvider);
  }

  public static GalleryUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider) {
    return new GalleryUserWayAnalytics(analytics, searchIdProvider);
  }
}
