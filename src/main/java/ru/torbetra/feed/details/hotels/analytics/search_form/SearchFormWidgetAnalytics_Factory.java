/*
 * Supplies SearchFormWidgetAnalytics to Dagger by reading three providers on each get(): the
 * analytics coroutine scope, the user-way analytics and the search params holder. It passes them
 * to newInstance, which calls the constructor. create and the constructor only keep the providers,
 * so nothing is resolved until get() runs.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.search_form.userway.SearchFormWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class SearchFormWidgetAnalytics_Factory implements Factory<SearchFormWidgetAnalytics> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  /**
   * Supplies the SearchFormWidgetUserWayAnalytics that the widget analytics is built on. This
   * factory holds only the provider, so the user-way object's own dependencies are resolved behind
   * that provider.
   */
  private final Provider<SearchFormWidgetUserWayAnalytics> userWayProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  public SearchFormWidgetAnalytics_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SearchFormWidgetUserWayAnalytics> userWayProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayProvider = userWayProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public SearchFormWidgetAnalytics get() {
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayProvider.get(), searchParamsHolderProvider.get());
  }

  public static SearchFormWidgetAnalytics_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SearchFormWidgetUserWayAnalytics> userWayProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider) {
    return new SearchFormWidgetAnalytics_Factory(analyticsCoroutineScopeProvider, userWayProvider, searchParamsHolderProvider);
  }

  /**
   * Direct construction path that takes ready values, for callers that already hold the scope,
   * user-way and holder objects, with no provider lookup in between.
   */
  public static SearchFormWidgetAnalytics newInstance(
      AnalyticsCoroutineScope analyticsCoroutineScope, SearchFormWidgetUserWayAnalytics userWay,
      HotelDetailsSearchParamsHolder searchParamsHolder) {
    return new SearchFormWidgetAnalytics(analyticsCoroutineScope, userWay, searchParamsHolder);
  }
}
