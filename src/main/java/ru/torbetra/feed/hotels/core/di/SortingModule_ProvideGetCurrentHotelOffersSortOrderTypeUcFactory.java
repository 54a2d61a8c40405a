/*
 * Dagger factory of SortingModule.provideGetCurrentHotelOffersSortOrderTypeUc: the current order use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;

/**
 * Wraps SortingModule.provideGetCurrentHotelOffersSortOrderTypeUc. The same type is a dependency
 * of the apply and reset factories in this package.
 */
public final class SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory implements Factory<GetCurrentHotelOffersSortOrderTypeUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * Stores the module and the provider; the interactor is not requested until get().
   */
  public SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCurrentHotelOffersSortOrderTypeUc get() {
    // This factory builds a new use case on every call. Any sharing comes from how the component
    // wraps it.
    return provideGetCurrentHotelOffersSortOrderTypeUc(module, interactorProvider.get());
  }

  public static SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory create(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory(module, interactorProvider);
  }

  public static GetCurrentHotelOffersSortOrderTypeUc provideGetCurrentHotelOffersSortOrderTypeUc(SortingModule instance, HotelsFeedInteractor interactor) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentHotelOffersSortOrderTypeUc(interactor));
  }
}
