/*
 * Builds GalleryPreviewScreenAnalytics for Dagger by pairing an AnalyticsCoroutineScope with a
 * GalleryPreviewUserWayAnalytics. The factory stores both providers once. Each get() resolves them
 * and delegates to newInstance, the only place in this class where the target constructor is
 * called.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryPreviewUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class GalleryPreviewScreenAnalytics_Factory implements Factory<GalleryPreviewScreenAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<GalleryPreviewUserWayAnalytics> userWayProvider;

  public GalleryPreviewScreenAnalytics_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<GalleryPreviewUserWayAnalytics> userWayProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
  }

  @Override
  public GalleryPreviewScreenAnalytics get() {
    // Provider lookups happen here rather than in the constructor, so an exception from a provider
    // is thrown only when an instance is requested. Each request yields a separate object.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get());
  }

  public static GalleryPreviewScreenAnalytics_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<GalleryPreviewUserWayAnalytics> userWayProvider) {
    return new GalleryPreviewScreenAnalytics_Factory(analyticsCoroutineScopeProvider, userWayProvider);
  }

  public static GalleryPreviewScreenAnalytics newInstance(
      AnalyticsCoroutineScope analyticsCoroutineScope, GalleryPreviewUserWayAnalytics userWay) {
    return new GalleryPreviewScreenAnalytics(analyticsCoroutineScope, userWay);
  }
}
