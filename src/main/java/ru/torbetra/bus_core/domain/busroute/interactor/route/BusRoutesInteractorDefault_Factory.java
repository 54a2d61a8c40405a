/*
 * Builds the routes interactor for Dagger from four providers: the routes repository, the carrier
 * review mapper, and the two route mappers for replies with a date and without one. get() asks
 * each provider at call time and constructs a new interactor from the results. create() only
 * stores the providers, and newInstance() constructs from values already in hand. The constructor
 * arguments are passed by position, so their order here must match the interactor's constructor.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.route;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithDateDtoToDomain;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithoutDateDtoToDomain;
import ru.torbetra.bus_core.domain.carrier.CarrierReview;

public final class BusRoutesInteractorDefault_Factory implements Factory<BusRoutesInteractorDefault> {
  private final Provider<BusRoutesRepository> busRoutesRepositoryProvider;

  /**
   * Dagger keys this by the full generic type, so a binding must supply exactly
   * Mapper<CarrierReviewDto, CarrierReview>.
   */
  private final Provider<Mapper<CarrierReviewDto, CarrierReview>> carrierReviewToDomainProvider;

  /**
   * The two route mappers are separate types, so each needs its own binding and neither can stand
   * in for the other.
   */
  private final Provider<RoutesWithDateDtoToDomain> responseWithDateToBusRoutesProvider;

  private final Provider<RoutesWithoutDateDtoToDomain> responseWithoutDateToBusRoutesProvider;

  public BusRoutesInteractorDefault_Factory(
      Provider<BusRoutesRepository> busRoutesRepositoryProvider,
      Provider<Mapper<CarrierReviewDto, CarrierReview>> carrierReviewToDomainProvider,
      Provider<RoutesWithDateDtoToDomain> responseWithDateToBusRoutesProvider,
      Provider<RoutesWithoutDateDtoToDomain> responseWithoutDateToBusRoutesProvider) {
    this.busRoutesRepositoryProvider = busRoutesRepositoryProvider;
    this.carrierReviewToDomainProvider = carrierReviewToDomainProvider;
    this.responseWithDateToBusRoutesProvider = responseWithDateToBusRoutesProvider;
    this.responseWithoutDateToBusRoutesProvider = responseWithoutDateToBusRoutesProvider;
  }

  @Override
  public BusRoutesInteractorDefault get() {
    // No provider is asked before this call, so an exception thrown inside any provider comes out
    // of get().
    return newInstance(busRoutesRepositoryProvider.get(), carrierReviewToDomainProvider.get(), responseWithDateToBusRoutesProvider.get(), responseWithoutDateToBusRoutesProvider.get());
  }

  public static BusRoutesInteractorDefault_Factory create(
      Provider<BusRoutesRepository> busRoutesRepositoryProvider,
      Provider<Mapper<CarrierReviewDto, CarrierReview>> carrierReviewToDomainProvider,
      Provider<RoutesWithDateDtoToDomain> responseWithDateToBusRoutesProvider,
      Provider<RoutesWithoutDateDtoToDomain> responseWithoutDateToBusRoutesProvider) {
    return new BusRoutesInteractorDefault_Factory(busRoutesRepositoryProvider, carrierReviewToDomainProvider, responseWithDateToBusRoutesProvider, responseWithoutDateToBusRoutesProvider);
  }

  public static BusRoutesInteractorDefault newInstance(BusRoutesRepository busRoutesRepository,
      Mapper<CarrierReviewDto, CarrierReview> carrierReviewToDomain,
      RoutesWithDateDtoToDomain responseWithDateToBusRoutes,
      RoutesWithoutDateDtoToDomain responseWithoutDateToBusRoutes) {
    // Argument order follows the constructor: repository, review mapper, dated mapper, then
    // undated mapper.
    return new BusRoutesInteractorDefault(busRoutesRepository, carrierReviewToDomain, responseWithDateToBusRoutes, responseWithoutDateToBusRoutes);
  }
}
