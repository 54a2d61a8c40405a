/*
 * Supplies a HotelFiltersScreenDependencies object to a Dagger graph by delegating to
 * FeedSolutionScreenDependenciesModule.provideHotelFiltersScreenDependencies. The constructor or
 * create() stores the module and nine providers without resolving any of them. Each get() then
 * pulls one value from every provider and passes them, in the module method's parameter order,
 * through the static provideHotelFiltersScreenDependencies. That static method calls the module
 * and rejects a null result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Holds no cached result, so every get() call runs the module method again and may return a new
 * dependencies object.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideHotelFiltersScreenDependenciesFactory implements Factory<HotelFiltersScreenDependencies> {
  /**
   * The module instance whose provide method does the actual construction; it is shared by every
   * get() call on this factory.
   */
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Typed on the exact input/output pair of the hotel filters screen, so the graph must bind this
   * parameterised SolutionScreenInputOutput and not a raw or differently typed one.
   */
  private final Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider;

  private final Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider;

  private final Provider<HotelsFeedCoreSortingApi> hotelsSortingsApiProvider;

  private final Provider<HotelsFeedCoreSummaryApi> hotelsSummaryApiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Yields the SearchIdProvider object itself, not a search id; the module receives that provider
   * object unchanged.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public FeedSolutionScreenDependenciesModule_ProvideHotelFiltersScreenDependenciesFactory(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider,
      Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider,
      Provider<HotelsFeedCoreSortingApi> hotelsSortingsApiProvider,
      Provider<HotelsFeedCoreSummaryApi> hotelsSummaryApiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.hotelsFiltersApiProvider = hotelsFiltersApiProvider;
    this.hotelsSortingsApiProvider = hotelsSortingsApiProvider;
    this.hotelsSummaryApiProvider = hotelsSummaryApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public HotelFiltersScreenDependencies get() {
    // Provider values are requested left to right in the module method's parameter order, once per
    // call; if any provider throws, the later providers are not queried and the module method is
    // never reached.
    return provideHotelFiltersScreenDependencies(module, analyticsProvider.get(), priceFormatterProvider.get(), inputOutputProvider.get(), hotelsFiltersApiProvider.get(), hotelsSortingsApiProvider.get(), hotelsSummaryApiProvider.get(), dispatchersProvider.get(), abCampaignsManagerProvider.get(), searchIdProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is resolved here, so building
   * the factory never triggers construction of its dependencies.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideHotelFiltersScreenDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> inputOutputProvider,
      Provider<HotelsFeedCoreFiltersApi> hotelsFiltersApiProvider,
      Provider<HotelsFeedCoreSortingApi> hotelsSortingsApiProvider,
      Provider<HotelsFeedCoreSummaryApi> hotelsSummaryApiProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideHotelFiltersScreenDependenciesFactory(module, analyticsProvider, priceFormatterProvider, inputOutputProvider, hotelsFiltersApiProvider, hotelsSortingsApiProvider, hotelsSummaryApiProvider, dispatchersProvider, abCampaignsManagerProvider, searchIdProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values, for example
   * when a component inlines the binding.
   */
  public static HotelFiltersScreenDependencies provideHotelFiltersScreenDependencies(
      FeedSolutionScreenDependenciesModule instance, Analytics analytics,
      PriceFormatter priceFormatter,
      SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> inputOutput,
      HotelsFeedCoreFiltersApi hotelsFiltersApi, HotelsFeedCoreSortingApi hotelsSortingsApi,
      HotelsFeedCoreSummaryApi hotelsSummaryApi, DispatchersProvider dispatchers,
      SolutionAbCampaignsManager abCampaignsManager, SearchIdProvider searchIdProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null HotelFiltersScreenDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFiltersScreenDependencies(analytics, priceFormatter, inputOutput, hotelsFiltersApi, hotelsSortingsApi, hotelsSummaryApi, dispatchers, abCampaignsManager, searchIdProvider));
  }
}
