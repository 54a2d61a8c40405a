/*
 * Dagger factory of HotelsFeedMapRepoImpl: a new map repository on each get; the graph scopes it.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel;
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper;

/**
 * Creates the map repository from three providers: the on map request mapper, the fetcher typed
 * for the on map request and response models, and the offer mapper. get reads each provider and
 * hands the values to newInstance, which calls the repository's constructor. create wraps the
 * providers in a new factory. The fetcher's type arguments must match the repository's constructor
 * exactly, or the graph has no binding to supply it.
 */
public final class HotelsFeedMapRepoImpl_Factory implements Factory<HotelsFeedMapRepoImpl> {
  private final Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider;

  /**
   * The binding key includes both type arguments, so a fetcher bound for other request or response
   * models cannot satisfy this provider.
   */
  private final Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider;

  private final Provider<HotelOfferMapper> offerMapperProvider;

  public HotelsFeedMapRepoImpl_Factory(Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider, Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider, Provider<HotelOfferMapper> offerMapperProvider) {
    this.requestMapperProvider = requestMapperProvider;
    this.fetcherProvider = fetcherProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public HotelsFeedMapRepoImpl get() {
    // Providers are read in constructor order: request mapper, fetcher, offer mapper.
    return newInstance(requestMapperProvider.get(), fetcherProvider.get(), offerMapperProvider.get());
  }

  public static HotelsFeedMapRepoImpl_Factory create(Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider, Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider, Provider<HotelOfferMapper> offerMapperProvider) {
    return new HotelsFeedMapRepoImpl_Factory(requestMapperProvider, fetcherProvider, offerMapperProvider);
  }

  public static HotelsFeedMapRepoImpl newInstance(SearchHotelsOnMapRequestApiModelMapper requestMapper, HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel> fetcher, HotelOfferMapper offerMapper) {
    return new HotelsFeedMapRepoImpl(requestMapper, fetcher, offerMapper);
  }
}
