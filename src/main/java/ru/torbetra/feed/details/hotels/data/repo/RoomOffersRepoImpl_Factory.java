/*
 * Builds RoomOffersRepoImpl from a SearchInHotelFetcher, a room offer mapper and an analytics
 * parameter mapper. It uses the same fetcher type as ReservationOfferFilterStateRepoImpl_Factory.
 * Both repositories read through one fetcher only if the supplied provider returns a single scoped
 * instance. Otherwise each get() here yields a repository with its own fetcher.
 */
package ru.torbetra.feed.details.hotels.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferAnalyticParamMapper;
import ru.torbetra.feed.details.hotels.data.mappers.RoomOfferMapper;

public final class RoomOffersRepoImpl_Factory implements Factory<RoomOffersRepoImpl> {
  private final Provider<SearchInHotelFetcher> fetcherProvider;

  private final Provider<RoomOfferMapper> roomOfferMapperProvider;

  private final Provider<ReservationOfferAnalyticParamMapper> analyticParamsMapperProvider;

  public RoomOffersRepoImpl_Factory(Provider<SearchInHotelFetcher> fetcherProvider,
      Provider<RoomOfferMapper> roomOfferMapperProvider,
      Provider<ReservationOfferAnalyticParamMapper> analyticParamsMapperProvider) {
    this.fetcherProvider = fetcherProvider;
    this.roomOfferMapperProvider = roomOfferMapperProvider;
    this.analyticParamsMapperProvider = analyticParamsMapperProvider;
  }

  @Override
  public RoomOffersRepoImpl get() {
    // Every dependency is resolved fresh on each call, in the order fetcher, room offer mapper,
    // analytics mapper.
    return newInstance(fetcherProvider.get(), roomOfferMapperProvider.get(), analyticParamsMapperProvider.get());
  }

  public static RoomOffersRepoImpl_Factory create(Provider<SearchInHotelFetcher> fetcherProvider,
      Provider<RoomOfferMapper> roomOfferMapperProvider,
      Provider<ReservationOfferAnalyticParamMapper> analyticParamsMapperProvider) {
    return new RoomOffersRepoImpl_Factory(fetcherProvider, roomOfferMapperProvider, analyticParamsMapperProvider);
  }

  public static RoomOffersRepoImpl newInstance(SearchInHotelFetcher fetcher,
      RoomOfferMapper roomOfferMapper, ReservationOfferAnalyticParamMapper analyticParamsMapper) {
    return new RoomOffersRepoImpl(fetcher, roomOfferMapper, analyticParamsMapper);
  }
}
