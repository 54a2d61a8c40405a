/*
 * Produces SearchFormViewModel instances from five providers covering the search params, state
 * building, output handling and analytics. create() and the constructor store the providers
 * unresolved. get() resolves all five on each call and delegates to newInstance(), which invokes
 * the view model constructor. This is a provider-based route to the same constructor that
 * DaggerSearchFormWidgetComponent calls directly with its own collaborators.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.search_form.SearchFormWidgetAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class SearchFormViewModel_Factory implements Factory<SearchFormViewModel> {
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<SearchFormWidgetStateBuilder> stateBuilderProvider;

  private final Provider<SearchFormWidgetOutputHandler> outputHandlerProvider;

  private final Provider<SearchFormWidgetAnalytics> analyticsProvider;

  /**
   * The scope provider is resolved on every get(). If it is bound as memoized, several view models
   * end up sharing one scope.
   */
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  public SearchFormViewModel_Factory(Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchFormWidgetStateBuilder> stateBuilderProvider,
      Provider<SearchFormWidgetOutputHandler> outputHandlerProvider,
      Provider<SearchFormWidgetAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public SearchFormViewModel get() {
    // Providers are resolved in parameter order, so an exception from an earlier provider stops
    // the later ones from being queried.
    return newInstance(searchParamsHolderProvider.get(), stateBuilderProvider.get(), outputHandlerProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get());
  }

  public static SearchFormViewModel_Factory create(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchFormWidgetStateBuilder> stateBuilderProvider,
      Provider<SearchFormWidgetOutputHandler> outputHandlerProvider,
      Provider<SearchFormWidgetAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    return new SearchFormViewModel_Factory(searchParamsHolderProvider, stateBuilderProvider, outputHandlerProvider, analyticsProvider, analyticsScopeProvider);
  }

  public static SearchFormViewModel newInstance(
      HotelDetailsSearchParamsHolder searchParamsHolder,
      SearchFormWidgetStateBuilder stateBuilder, SearchFormWidgetOutputHandler outputHandler,
      SearchFormWidgetAnalytics analytics, AnalyticsCoroutineScope analyticsScope) {
    // The argument order matches the SearchFormViewModel constructor used in
    // DaggerSearchFormWidgetComponent.getViewModel().
    return new SearchFormViewModel(searchParamsHolder, stateBuilder, outputHandler, analytics, analyticsScope);
  }
}
