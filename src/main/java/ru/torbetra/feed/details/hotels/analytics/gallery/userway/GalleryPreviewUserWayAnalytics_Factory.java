/*
 * Supplies GalleryPreviewUserWayAnalytics to Dagger from three providers: the hotel details flow
 * config, Analytics and SearchIdProvider. get() reads each provider once and passes the values to
 * newInstance, whose parameter order matches the target constructor.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class GalleryPreviewUserWayAnalytics_Factory implements Factory<GalleryPreviewUserWayAnalytics> {
  private final Provider<HotelDetailsFlowConfig> flowConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public GalleryPreviewUserWayAnalytics_Factory(Provider<HotelDetailsFlowConfig> flowConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider) {
    this.flowConfigProvider = flowConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public GalleryPreviewUserWayAnalytics get() {
    // The providers are queried left to right, flow config first. All three parameter types
    // differ, so passing them in the wrong order fails to compile instead of wiring the wrong
    // values.
    return newInstance(flowConfigProvider.get(), analyticsProvider.get(), searchIdProvider.get());
  }

  public static GalleryPreviewUserWayAnalytics_Factory create(
      Provider<HotelDetailsFlowConfig> flowConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new GalleryPreviewUserWayAnalytics_Factory(flowConfigProvider, analyticsProvider, searchIdProvider);
  }

  /**
   * Uses the given values as they are, without consulting any provider, and returns a new object
   * on each call.
   */
  public static GalleryPreviewUserWayAnalytics newInstance(HotelDetailsFlowConfig flowConfig,
      Analytics analytics, SearchIdProvider searchIdProvider) {
    return new GalleryPreviewUserWayAnalytics(flowConfig, analytics, searchIdProvider);
  }
}
