/*
 * Builds HotelsFeedFiltersEventHandler objects for Dagger from a HotelsFeedCoreFiltersApi provider
 * and a FeedFiltersAnalytics provider. get() asks both providers and passes their values to
 * newInstance, so each call gives a new handler. Unlike the other filter factories, the filters
 * API comes before analytics here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedFiltersEventHandler_Factory implements Factory<HotelsFeedFiltersEventHandler> {
  // Both provider fields are final and are read only in get().
  private final Provider<HotelsFeedCoreFiltersApi> filtersApiProvider;

  private final Provider<FeedFiltersAnalytics> filtersAnalyticsProvider;

  public HotelsFeedFiltersEventHandler_Factory(
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<FeedFiltersAnalytics> filtersAnalyticsProvider) {
    this.filtersApiProvider = filtersApiProvider;
    this.filtersAnalyticsProvider = filtersAnalyticsProvider;
  }

  @Override
  public HotelsFeedFiltersEventHandler get() {
    // The filters API provider is asked before the analytics provider; if either throws, no
    // handler is built.
    return newInstance(filtersApiProvider.get(), filtersAnalyticsProvider.get());
  }

  public static HotelsFeedFiltersEventHandler_Factory create(
      Provider<HotelsFeedCoreFiltersApi> filtersApiProvider,
      Provider<FeedFiltersAnalytics> filtersAnalyticsProvider) {
    // Returns a new factory on each call, over the same providers.
    return new HotelsFeedFiltersEventHandler_Factory(filtersApiProvider, filtersAnalyticsProvider);
  }

  public static HotelsFeedFiltersEventHandler newInstance(HotelsFeedCoreFiltersApi filtersApi,
      FeedFiltersAnalytics filtersAnalytics) {
    // The argument order must match the handler's constructor: the filters API first, then
    // analytics.
    return new HotelsFeedFiltersEventHandler(filtersApi, filtersAnalytics);
  }
}
