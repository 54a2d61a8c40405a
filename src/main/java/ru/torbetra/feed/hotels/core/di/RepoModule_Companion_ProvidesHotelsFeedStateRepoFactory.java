/*
 * Exposes the RepoModule companion's providesHotelsFeedStateRepo binding as a Dagger factory for
 * the HotelsFeedStateRepo interface. It holds providers for the request mapper, both the current
 * and Old hotels-with-summary fetchers, the state mapper and the feature config. get() resolves
 * all five and delegates to the module method, which receives the config alongside both fetchers.
 * The result is checked for null before it reaches the graph, so a module method that returns null
 * fails here instead of later.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;

public final class RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory implements Factory<HotelsFeedStateRepo> {
  private final Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider;

  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider;

  /**
   * Both fetcher providers are kept, and get() resolves each one on every call. Both fetcher types
   * must therefore be bound in the graph, and both are obtained per get() whatever the module
   * method then does with them.
   */
  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherOldProvider;

  private final Provider<HotelsFeedStateMapper> stateMapperProvider;

  /**
   * The config is resolved on each call, like the other dependencies, so every get() passes the
   * module method whatever this provider currently returns.
   */
  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  public RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherOldProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.offersFetcherOldProvider = offersFetcherOldProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
  }

  @Override
  public HotelsFeedStateRepo get() {
    // Argument order is request mapper, current fetcher, Old fetcher, state mapper, config. The
    // two fetchers have different types, so swapping them fails to compile.
    return providesHotelsFeedStateRepo(fetcherRequestMapperProvider.get(), offersFetcherProvider.get(), offersFetcherOldProvider.get(), stateMapperProvider.get(), hotelsFeedFeatureConfigProvider.get());
  }

  public static RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory create(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcherOld> offersFetcherOldProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    return new RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory(fetcherRequestMapperProvider, offersFetcherProvider, offersFetcherOldProvider, stateMapperProvider, hotelsFeedFeatureConfigProvider);
  }

  /**
   * Static entry point for callers that hold concrete dependencies. It forwards them by position
   * to RepoModule.Companion, so the parameter order here must stay in step with the module method.
   */
  public static HotelsFeedStateRepo providesHotelsFeedStateRepo(
      SearchHotelsRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsWithSummaryResponseApiModelFetcher offersFetcher,
      SearchHotelsWithSummaryResponseApiModelFetcherOld offersFetcherOld,
      HotelsFeedStateMapper stateMapper,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails immediately at this call site.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.providesHotelsFeedStateRepo(fetcherRequestMapper, offersFetcher, offersFetcherOld, stateMapper, hotelsFeedFeatureConfig));
  }
}
