/*
 * Creates GalleryAnalytics for Dagger from a coroutine scope and a GalleryUserWayAnalytics. Each
 * dependency sits behind a Provider, so the values are fetched only when get() runs, not when the
 * factory itself is built.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class GalleryAnalytics_Factory implements Factory<GalleryAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<GalleryUserWayAnalytics> userWayProvider;

  public GalleryAnalytics_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<GalleryUserWayAnalytics> userWayProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
  }

  @Override
  public GalleryAnalytics get() {
    // Fetches the scope first and then the user-way object, and builds a new GalleryAnalytics on
    // every call. Nothing is cached in this factory.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get());
  }

  /**
   * Static entry point that wraps the two providers exactly as the public constructor does.
   */
  public static GalleryAnalytics_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<GalleryUserWayAnalytics> userWayProvider) {
    return new GalleryAnalytics_Factory(analyticsCoroutineScopeProvider, userWayProvider);
  }

  public static GalleryAnalytics newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      GalleryUserWayAnalytics userWay) {
    return new GalleryAnalytics(analyticsCoroutineScope, userWay);
  }
}
