/*
 * Builds GetHotelOrderCancellationConditionsUseCaseImpl for Dagger from a HotelOrderRepo. The
 * factory keeps the repo provider and resolves it on each get. It then passes the result through
 * newInstance into the use case constructor.
 */
package ru.torbetra.user_space.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.repo.HotelOrderRepo;

public final class GetHotelOrderCancellationConditionsUseCaseImpl_Factory implements Factory<GetHotelOrderCancellationConditionsUseCaseImpl> {
  private final Provider<HotelOrderRepo> hotelOrderRepoProvider;

  public GetHotelOrderCancellationConditionsUseCaseImpl_Factory(
      Provider<HotelOrderRepo> hotelOrderRepoProvider) {
    this.hotelOrderRepoProvider = hotelOrderRepoProvider;
  }

  @Override
  public GetHotelOrderCancellationConditionsUseCaseImpl get() {
    // Each get asks the provider again. A provider that caches shares one repo across use cases,
    // while one that does not gives each use case its own repo.
    return newInstance(hotelOrderRepoProvider.get());
  }

  public static GetHotelOrderCancellationConditionsUseCaseImpl_Factory create(
      Provider<HotelOrderRepo> hotelOrderRepoProvider) {
    return new GetHotelOrderCancellationConditionsUseCaseImpl_Factory(hotelOrderRepoProvider);
  }

  public static GetHotelOrderCancellationConditionsUseCaseImpl newInstance(
      HotelOrderRepo hotelOrderRepo) {
    return new GetHotelOrderCancellationConditionsUseCaseImpl(hotelOrderRepo);
  }
}
