/*
 * Builds GetHotelOrderUseCaseImpl for Dagger from a HotelOrderRepo and a HotelOrderBuilder. The
 * factory holds both providers and resolves them on each get, in the order of the constructor's
 * arguments. It then hands the results to newInstance.
 */
package ru.torbetra.user_space.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderBuilder;
import ru.torbetra.user_space.core.domain.repo.HotelOrderRepo;

public final class GetHotelOrderUseCaseImpl_Factory implements Factory<GetHotelOrderUseCaseImpl> {
  private final Provider<HotelOrderRepo> hotelOrderRepoProvider;

  private final Provider<HotelOrderBuilder> hotelOrderBuilderProvider;

  public GetHotelOrderUseCaseImpl_Factory(Provider<HotelOrderRepo> hotelOrderRepoProvider,
      Provider<HotelOrderBuilder> hotelOrderBuilderProvider) {
    this.hotelOrderRepoProvider = hotelOrderRepoProvider;
    this.hotelOrderBuilderProvider = hotelOrderBuilderProvider;
  }

  @Override
  public GetHotelOrderUseCaseImpl get() {
    // The repo provider is resolved before the builder provider, and both results go straight into
    // the constructor in that order.
    return newInstance(hotelOrderRepoProvider.get(), hotelOrderBuilderProvider.get());
  }

  public static GetHotelOrderUseCaseImpl_Factory create(
      Provider<HotelOrderRepo> hotelOrderRepoProvider,
      Provider<HotelOrderBuilder> hotelOrderBuilderProvider) {
    return new GetHotelOrderUseCaseImpl_Factory(hotelOrderRepoProvider, hotelOrderBuilderProvider);
  }

  /**
   * Swapping the two arguments would not compile because their types differ, but the order here
   * must still match the constructor's.
   */
  public static GetHotelOrderUseCaseImpl newInstance(HotelOrderRepo hotelOrderRepo,
      HotelOrderBuilder hotelOrderBuilder) {
    return new GetHotelOrderUseCaseImpl(hotelOrderRepo, hotelOrderBuilder);
  }
}
