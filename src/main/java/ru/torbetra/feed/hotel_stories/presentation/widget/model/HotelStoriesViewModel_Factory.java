/*
 * Builds HotelStoriesViewModel from four dependencies: an analytics coroutine scope, the stories
 * repository, the widget config, and the HotelStoriesAnalytics that the factory above produces.
 * The factory holds unresolved Providers, so it can be wired before any dependency exists. get()
 * resolves all four on every call and passes them to newInstance. create() and the public
 * constructor produce the same factory.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig;
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class HotelStoriesViewModel_Factory implements Factory<HotelStoriesViewModel> {
  /**
   * The four provider fields follow the ViewModel constructor's parameter order, and get() and
   * newInstance() rely on that same order.
   */
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<HotelStoriesRepo> storiesRepoProvider;

  private final Provider<HotelStoriesWidgetConfig> configProvider;

  private final Provider<HotelStoriesAnalytics> analyticsProvider;

  public HotelStoriesViewModel_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelStoriesRepo> storiesRepoProvider,
      Provider<HotelStoriesWidgetConfig> configProvider,
      Provider<HotelStoriesAnalytics> analyticsProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.storiesRepoProvider = storiesRepoProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoriesViewModel get() {
    // Providers are read left to right in constructor order, so a provider that throws stops
    // construction before the later ones are read. No result is kept, so each call returns a
    // distinct ViewModel.
    return newInstance(analyticsCoroutineScopeProvider.get(), storiesRepoProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static HotelStoriesViewModel_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelStoriesRepo> storiesRepoProvider,
      Provider<HotelStoriesWidgetConfig> configProvider,
      Provider<HotelStoriesAnalytics> analyticsProvider) {
    return new HotelStoriesViewModel_Factory(analyticsCoroutineScopeProvider, storiesRepoProvider, configProvider, analyticsProvider);
  }

  public static HotelStoriesViewModel newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      HotelStoriesRepo storiesRepo, HotelStoriesWidgetConfig config,
      HotelStoriesAnalytics analytics) {
    // No values are checked here; whatever the providers returned is passed straight to the
    // constructor.
    return new HotelStoriesViewModel(analyticsCoroutineScope, storiesRepo, config, analytics);
  }
}
