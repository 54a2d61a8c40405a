/*
 * Creates SearchFormWidgetDependencies from six injected providers. The constructor and create()
 * only store the providers without calling them. get() resolves each one in the constructor's
 * parameter order and passes the results to newInstance(), which calls the
 * SearchFormWidgetDependencies constructor directly. Every get() call therefore builds a new
 * dependencies object, reusing whatever instances the providers themselves return.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class SearchFormWidgetDependencies_Factory implements Factory<SearchFormWidgetDependencies> {
  /**
   * Providers are held unresolved and queried only inside get(). An exception from any of them
   * surfaces at get() time, not when the factory is built.
   */
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public SearchFormWidgetDependencies_Factory(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public SearchFormWidgetDependencies get() {
    // Each invocation makes six provider calls, one per provider. Whether they return shared or
    // fresh objects depends on how each provider is bound.
    return newInstance(searchParamsHolderProvider.get(), dateFormatterProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), searchIdProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers build the factory without using new.
   */
  public static SearchFormWidgetDependencies_Factory create(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new SearchFormWidgetDependencies_Factory(searchParamsHolderProvider, dateFormatterProvider, dispatchersProvider, analyticsProvider, searchIdProvider, abCampaignsManagerProvider);
  }

  /**
   * Bypasses providers entirely, so callers that already hold the six objects can build the
   * dependencies directly. The argument order here must match the SearchFormWidgetDependencies
   * constructor.
   */
  public static SearchFormWidgetDependencies newInstance(
      HotelDetailsSearchParamsHolder searchParamsHolder,
      ThreeLetterMonthDateFormatter dateFormatter, DispatchersProvider dispatchersProvider,
      Analytics analytics, SearchIdProvider searchIdProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new SearchFormWidgetDependencies(searchParamsHolder, dateFormatter, dispatchersProvider, analytics, searchIdProvider, abCampaignsManager);
  }
}
