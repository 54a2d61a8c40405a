/*
 * Dagger factory of OffersModule.provideGetPagingHotelOffersUc: the paging use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;

/**
 * Wraps OffersModule.provideGetPagingHotelOffersUc, handing it the interactor on each get(). No
 * use case is cached here, so every call builds a new one.
 */
public final class OffersModule_ProvideGetPagingHotelOffersUcFactory implements Factory<GetPagingHotelOffersUc> {
  private final OffersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * Stores the module and the provider; the interactor is not requested until get().
   */
  public OffersModule_ProvideGetPagingHotelOffersUcFactory(OffersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPagingHotelOffersUc get() {
    // Asks the provider each time, then lets the module build the use case from that interactor.
    return provideGetPagingHotelOffersUc(module, interactorProvider.get());
  }

  public static OffersModule_ProvideGetPagingHotelOffersUcFactory create(OffersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new OffersModule_ProvideGetPagingHotelOffersUcFactory(module, interactorProvider);
  }

  public static GetPagingHotelOffersUc provideGetPagingHotelOffersUc(OffersModule instance, HotelsFeedInteractor interactor) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPagingHotelOffersUc(interactor));
  }
}
