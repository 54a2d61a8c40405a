/*
 * Builds ReservationOfferFilterStateRepoImpl from a SearchInHotelFetcher and a filter state
 * mapper. Both are taken from providers on each get(), so whether this repository shares its
 * fetcher with others depends on how the fetcher provider is scoped.
 */
package ru.torbetra.feed.details.hotels.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferFilterStateMapper;

public final class ReservationOfferFilterStateRepoImpl_Factory implements Factory<ReservationOfferFilterStateRepoImpl> {
  private final Provider<SearchInHotelFetcher> fetcherProvider;

  private final Provider<ReservationOfferFilterStateMapper> filterStateMapperProvider;

  public ReservationOfferFilterStateRepoImpl_Factory(Provider<SearchInHotelFetcher> fetcherProvider,
      Provider<ReservationOfferFilterStateMapper> filterStateMapperProvider) {
    this.fetcherProvider = fetcherProvider;
    this.filterStateMapperProvider = filterStateMapperProvider;
  }

  @Override
  public ReservationOfferFilterStateRepoImpl get() {
    // Asks the fetcher provider first and the mapper provider second, matching newInstance's
    // order.
    return newInstance(fetcherProvider.get(), filterStateMapperProvider.get());
  }

  public static ReservationOfferFilterStateRepoImpl_Factory create(
      Provider<SearchInHotelFetcher> fetcherProvider,
      Provider<ReservationOfferFilterStateMapper> filterStateMapperProvider) {
    return new ReservationOfferFilterStateRepoImpl_Factory(fetcherProvider, filterStateMapperProvider);
  }

  public static ReservationOfferFilterStateRepoImpl newInstance(SearchInHotelFetcher fetcher,
      ReservationOfferFilterStateMapper filterStateMapper) {
    return new ReservationOfferFilterStateRepoImpl(fetcher, filterStateMapper);
  }
}
